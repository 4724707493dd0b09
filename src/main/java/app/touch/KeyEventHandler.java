/*
 * Callback interface that receives an Android KeyEvent together with a d0_2 responder.
 */
package app.touch;

import android.view.KeyEvent;

import jd.d0_2;

public interface KeyEventHandler {
    void handleKeyEvent(KeyEvent event, d0_2 responder);
}
