package io.flutter.plugin.editing;

/** TODO */
public class j_2 {
}
