/*
 * Base for strategies that build objects without a constructor; create may throw if the platform
 * method fails.
 */
package instantiation;

/**
 * Makes an instance of a type without calling one of its constructors; each subclass knows one
 * platform method that does it.
 */
public abstract class Creator {
    public abstract Object create(Class type) throws Exception;
}
