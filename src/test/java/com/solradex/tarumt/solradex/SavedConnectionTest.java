/*
 * Drives MainActivity's saved-watch calls through Host, one reply at a time. remember stores one
 * record per account, connection reads it back without the pin, markSynced adds lastSync and
 * forget removes only that account's record. The tests also require that records sit in the
 * watch_connections preferences in a form showing neither pin nor name. Every bad argument,
 * unknown account or unreadable record must come back as the connection_storage error.
 */
package com.solradex.tarumt.solradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testhost.Host;

@RunWith(RobolectricTestRunner.class)
public class SavedConnectionTest {
    private Host host;

    /**
     * Runs before each test, so call always has a started activity to send to.
     */
    @Before
    public void start() {
        host = new Host().start(MainActivity.class);
    }

    /**
     * Sends on the channel and runs the looper for up to two minutes or until the reply arrives;
     * json is parsed by Host.args, which accepts single quotes and bare keys.
     */
    private Host.Call call(String method, String json) throws Exception {
        return host.call("apths/evmero", method, Host.args(json));
    }

    @Test
    public void remembersMarksAndForgetsOneWatchPerAccount() throws Exception {
        assertNull(call("remember", "{accountId:'a', address:'00:11:22:33:44:55', name:'Watch', pin:'1234'}").value());
        assertNull(call("remember", "{accountId:'b', address:'66:77:88:99:AA:BB', name:'Other', pin:'4321'}").value());
        // The reply holds address, name and a null lastSync, and never the pin.
        assertEquals("{\"address\":\"00:11:22:33:44:55\",\"name\":\"Watch\",\"lastSync\":null}",
                call("connection", "{accountId:'a'}").text());

        assertNull(call("markSynced", "{accountId:'a', at:1700000000000}").value());
        assertEquals(1700000000000L, ((Map) call("connection", "{accountId:'a'}").value()).get("lastSync"));
        // Remembering again replaces the record whole, so lastSync is gone.
        call("remember", "{accountId:'a', address:'00:11:22:33:44:55', name:'Watch', pin:'1234'}");
        assertNull(((Map) call("connection", "{accountId:'a'}").value()).get("lastSync"));

        assertNull(call("forget", "{accountId:'a'}").value());
        assertNull(call("connection", "{accountId:'a'}").value());
        assertEquals("Other", ((Map) call("connection", "{accountId:'b'}").value()).get("name"));
    }

    @Test
    public void storesThePinSealed() throws Exception {
        call("remember", "{accountId:'a', address:'00:11:22:33:44:55', name:'Watch', pin:'9876'}");
        Map<String, ?> stored = host.activity.getSharedPreferences("watch_connections", Context.MODE_PRIVATE).getAll();
        assertEquals(1, stored.size());
        assertFalse(stored.toString().contains("9876"));
        assertFalse(stored.toString().contains("Watch"));
    }

    @Test
    public void refusesBadInputAndUnreadableRecordsAsStorageErrors() throws Exception {
        // Each entry has one fault: five address groups, a blank name, an 81-character name, a
        // three-digit pin, or no accountId.
        String[] bad = {
                "{accountId:'a', address:'00:11:22:33:44', name:'Watch', pin:'1234'}",
                "{accountId:'a', address:'00:11:22:33:44:55', name:'  ', pin:'1234'}",
                "{accountId:'a', address:'00:11:22:33:44:55', name:'" + "n".repeat(81) + "', pin:'1234'}",
                "{accountId:'a', address:'00:11:22:33:44:55', name:'Watch', pin:'123'}",
                "{address:'00:11:22:33:44:55', name:'Watch', pin:'1234'}",
        };
        for (String args : bad) {
            assertEquals(args, "connection_storage", call("remember", args).errorCode());
        }
        // At 80 characters, the longest name allowed, the call succeeds.
        assertNull(call("remember", "{accountId:'a', address:'00:11:22:33:44:55', name:'" + "n".repeat(80) + "', pin:'1234'}").value());
        assertEquals("connection_storage", call("markSynced", "{accountId:'nobody', at:1}").errorCode());

        // Overwrites account a's record, kept under watch_connection: plus the id, with a value
        // the store did not write, so reading it back must fail.
        host.activity.getSharedPreferences("watch_connections", Context.MODE_PRIVATE).edit()
                .putString("watch_connection:a", "bm90IHNlYWxlZA==").commit();
        assertEquals("connection_storage", call("connection", "{accountId:'a'}").errorCode());
    }
}
