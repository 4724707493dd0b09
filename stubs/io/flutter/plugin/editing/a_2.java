// Stand-in for a Flutter callback interface implemented by the merged handlers.
package io.flutter.plugin.editing;

/** One callback with no arguments. */
public interface a_2 {
    void e();
}
