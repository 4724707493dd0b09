package com.evmero.protocol.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's copy of the text reminders set on each watch, by watch address: DataPacketSender
 * keeps it in step with what it writes, so that the check value it sends covers the whole list.
 */
public final class b_2 {
    private static b_2 instance;
    private static final HashMap<String, List> reminders = new HashMap<>();

    public static b_2 q(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /**
     * The reminders of the watch at mac, empty at first.
     */
    public static List v(String mac) {
        return reminders.computeIfAbsent(mac, key -> new ArrayList());
    }
}
