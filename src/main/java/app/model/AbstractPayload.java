/*
 * Declares an abstract base type whose subclasses must each supply their own toString.
 */
package app.model;

public abstract class AbstractPayload {

    @Override
    public abstract String toString();


}
