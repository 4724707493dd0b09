/*
 * Checks how MainActivity's engine starts and ends. Both channels answer unknown methods with a
 * null envelope, shown as not implemented, and stopping the host clears importSender. A pending
 * scan fails with cancelled when cancel arrives or the engine goes away. A second scan sent while
 * one is pending gets busy.
 */
package com.solradex.tarumt.solradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testhost.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void engineBindsBothChannelsAndAnswersUnknownMethodsNotImplemented() {
        Host host = new Host().start(MainActivity.class);
        assertNull(host.call("apths/evmero", "cancel", null).value());
        assertEquals("not implemented", host.call("apths/evmero", "nosuchmethod", null).text());
        assertEquals("not implemented", host.call("apths/settings", "nosuchmethod", null).text());
        host.stop();
        assertNull(((MainActivity) host.activity).importSender);
    }

    @Test
    public void cancelAndTheEngineGoingAwayFailThePendingCall() {
        Host host = new Host().start(MainActivity.class);
        Host.Call scan = host.send("apths/evmero", "scan", null);
        assertNull(host.call("apths/evmero", "cancel", null).value());
        assertEquals("cancelled", scan.errorCode());

        Host.Call second = host.send("apths/evmero", "scan", null);
        assertEquals("busy", host.call("apths/evmero", "scan", null).errorCode());
        host.stop();
        assertEquals("cancelled", second.errorCode());
    }
}
