// Stand-in for flutter_local_notifications' permission request listener.
package com.dexterous.flutterlocalnotifications;

/** Z with the outcome, D when another request is still running. */
public interface f_2 {
    void z(boolean granted);

    void D();
}
