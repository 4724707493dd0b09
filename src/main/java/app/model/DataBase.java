/*
 * Abstract base that requires every subclass to implement its own toString.
 */
package app.model;

public abstract class DataBase {
    @Override
    public abstract String toString();
}
