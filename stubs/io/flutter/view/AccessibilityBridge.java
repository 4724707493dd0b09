package io.flutter.view;

/** TODO */
public class AccessibilityBridge {
}
