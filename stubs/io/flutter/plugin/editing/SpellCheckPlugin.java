package io.flutter.plugin.editing;

/** TODO */
public class SpellCheckPlugin {
}
