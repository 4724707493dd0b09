package io.flutter.plugin.editing;

/** TODO */
public interface a_2 {
}
