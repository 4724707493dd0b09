/*
 * Checks the two kinds of SavedStateSaver on a set-up FlutterActivity: kind 0 saves the result
 * registry into a Bundle, and kind 1 stops the fragments and saves nothing.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.touch.FlutterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateSaverTest {
    private final FlutterActivity activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();

    @Test
    public void registryStateKeepsEachCodeWithItsKeyAndCopiesPendingResults() {
        ResultRegistry registry = activity.registry;
        registry.keyToCode.put("camera", 7);
        registry.keyToCode.put("files", 3);
        registry.launchedKeys.add("files");
        // camera has a pending result, and files is marked as launched.
        registry.pendingResult.putInt("camera", Activity.RESULT_OK);

        Bundle saved = new SavedStateSaver(activity, 0).saveState();
        // Clearing after the save shows that the bundle holds its own copy of the pending results.
        registry.pendingResult.clear();

        // Codes and keys come out as parallel lists in the same order: 7 with camera, 3 with
        // files.
        assertEquals(Arrays.asList(7, 3), saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(Arrays.asList("camera", "files"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        // Only keys in launchedKeys appear here.
        assertEquals(Arrays.asList("files"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        assertEquals(Activity.RESULT_OK, saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT").getInt("camera"));
    }

    @Test
    public void fragmentStateStopsTheFragmentsAndSavesNothing() {
        List<Lifecycle.Event> events = new ArrayList<>();
        activity.lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> events.add(event));

        Bundle saved = new SavedStateSaver(activity, 1).saveState();

        assertTrue(saved.isEmpty());
        // This kind of save dispatches exactly one ON_STOP.
        assertEquals(Arrays.asList(Lifecycle.Event.ON_STOP), events);
    }
}
