package io.flutter.plugin.editing;

/** TODO */
public class ScribePlugin {
}
