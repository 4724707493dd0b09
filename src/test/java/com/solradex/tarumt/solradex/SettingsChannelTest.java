/*
 * Checks the settings channel's openAppSettings. It answers success with null and starts the
 * application-details settings page for the app's own package. When no installed activity takes
 * that intent, it answers settings_unavailable instead.
 */
package com.solradex.tarumt.solradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testhost.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsChannelTest {
    @Test
    public void openAppSettingsStartsThisAppsDetailsPage() {
        Host host = new Host().start(MainActivity.class);
        assertNull(host.call("apths/settings", "openAppSettings", null).value());
        // startedActivities reports each started intent as its action and its data URI, separated
        // by a space.
        assertEquals(Collections.singletonList(
                "android.settings.APPLICATION_DETAILS_SETTINGS package:com.solradex.tarumt.solradex"),
                host.startedActivities());
    }

    @Test
    public void answersAnErrorWhenNoActivityTakesTheIntent() {
        Host host = new Host().start(MainActivity.class);
        // With the check on, starting an intent that no installed activity takes throws, as on a phone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("settings_unavailable", host.call("apths/settings", "openAppSettings", null).errorCode());
    }
}
