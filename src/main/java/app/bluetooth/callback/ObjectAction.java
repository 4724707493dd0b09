/*
 * A one-method action run against whatever target it is given.
 */
package app.bluetooth.callback;

/**
 * Does its work on the object it is given.
 */
public interface ObjectAction {
    void perform(Object target);
}
