package io.flutter.plugin.editing;

/** TODO */
public class f_2 {
}
