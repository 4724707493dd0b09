/*
 * A single-method listener, so a lambda can implement it.
 */
package w9;

import app.protocol2.ErrorInfo;

/** The Jieli RCSP command-result callback: onCommandResponse gets the error a command reported. */
public interface Provider {
    void onCommandResponse(ErrorInfo errorInfo);
}
