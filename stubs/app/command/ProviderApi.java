// Stand-in for the ProcessCameraProvider host API of camera_android_camerax (Flutter plug-in, not served by any registry here).
package app.command;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import domain.Selector;

import provider.Entry;
import provider.VoidValue;

/**
 * The camera provider calls Dart makes: the cameras there are, binding use cases to a camera and
 * unbinding them. host holds the plug-in's context.
 */
public class ProviderApi {
    /** The plug-in's host: the context the provider works in. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    public final Host host;

    public ProviderApi(Context context) {
        this.host = new Host(context);
    }

    /** The cameras the provider has bound. */
    public static List availableOf(VoidValue provider) {
        // Lists only cameras with bound use cases, unlike CameraX's ProcessCameraProvider, whose
        // getAvailableCameraInfos lists every camera on the device.
        return new ArrayList(provider.state.registry.entries());
    }

    /** Binds useCases to the camera selector asks for; the bound camera. */
    public Entry bind(VoidValue provider, Selector selector, List useCases) {
        Entry entry = new Entry(selector);
        entry.useCases.addAll(useCases);
        provider.state.registry.entries().add(entry);
        return entry;
    }

    /** Unbinds useCases from every camera; a camera left without use cases goes. */
    public static void unbind(VoidValue provider, List useCases) {
        Iterator<Entry> entries = provider.state.registry.entries().iterator();
        while (entries.hasNext()) {
            Entry entry = entries.next();
            entry.useCases.removeAll(useCases);
            if (entry.useCases.isEmpty()) {
                entries.remove();
            }
        }
    }
}
