package app.touch;

import android.view.KeyEvent;

import app.keyboard.KeyEventResponder;

/**
 * Handles one key event, given the responder passed alongside it.
 */
public interface KeyEventHandler {
    void handleKeyEvent(KeyEvent event, KeyEventResponder responder);
}
