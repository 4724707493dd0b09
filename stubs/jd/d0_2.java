package jd;

/**
 * Stand-in for Flutter's key event responder: f hears whether the framework handled the key.
 */
public interface d0_2 {
    void f(boolean handled);
}
