/*
 * Abstract base whose subclasses must each supply their own toString.
 */
package app.model;

public abstract class OriginDataBase {
    @Override
    public abstract String toString();
}
