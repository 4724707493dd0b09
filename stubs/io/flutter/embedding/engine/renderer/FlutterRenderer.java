// Stand-in for Flutter's FlutterRenderer (no registry serves Flutter; there is no Dart VM here).
package io.flutter.embedding.engine.renderer;

import io.flutter.embedding.engine.FlutterJNI;

/** Draws the Flutter UI; touch input goes to the engine through flutterJNI. */
public class FlutterRenderer {
    public final FlutterJNI flutterJNI;

    public FlutterRenderer(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }
}
