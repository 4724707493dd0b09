/*
 * Wraps one float measurement, fixed when the object is built.
 */
package app.bridge;

/**
 * A single measured value.
 */
public final class Reading {
    public final float value;

    public Reading(float value) {
        this.value = value;
    }
}
