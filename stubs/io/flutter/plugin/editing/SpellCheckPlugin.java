// Stand-in for Flutter's SpellCheckPlugin (the spell checker session is the platform's, not rebuilt).
package io.flutter.plugin.editing;

/** Starts a spell check of text in locale; the result is answered through result. */
public interface SpellCheckPlugin {
    void initiateSpellCheck(String locale, String text, platformview.OutputListener result);
}
