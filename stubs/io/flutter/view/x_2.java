// Stand-in for a Flutter engine callback interface implemented by the merged handlers.
package io.flutter.view;

/** One callback with no arguments. */
public interface x_2 {
    void c();
}
