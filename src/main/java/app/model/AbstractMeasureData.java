/*
 * Declares an abstract base type whose subclasses must each supply their own toString.
 */
package app.model;

public abstract class AbstractMeasureData {

    @Override
    public abstract String toString();


}
