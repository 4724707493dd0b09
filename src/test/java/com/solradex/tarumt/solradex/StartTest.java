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
}
