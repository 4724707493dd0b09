// Stand-in for CameraX's Camera2CameraControlImpl (not served by Maven Central; no camera here).
package camera2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A camera's control: its crop region (zoom.impl), characteristics, capture result listeners, the
 * AF modes it has, and the repeating request it resubmits when a setting changes.
 */
public final class CameraController {
    /**
     * Where zoom is applied.
     */
    public static final class Zoom {
        public final ZoomImpl impl;

        Zoom(ZoomImpl impl) {
            this.impl = impl;
        }
    }

    /**
     * The sensor region a zoom crops to.
     */
    public static final class ZoomImpl {
        public Rect cropRegion;

        ZoomImpl(Rect cropRegion) {
            this.cropRegion = cropRegion;
        }

        public Rect getCropRegion() {
            return cropRegion;
        }
    }

    /**
     * The values a camera reports about itself.
     */
    public static final class Characteristics {
        public final HashMap<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

        public Object get(CameraCharacteristics.Key<?> key) {
            return values.get(key);
        }
    }

    public final Zoom zoom;
    public final Characteristics characteristics = new Characteristics();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final int[] afModes;
    public long sessionUpdateId;

    public CameraController(Rect sensorRegion, int[] afModes) {
        this.zoom = new Zoom(new ZoomImpl(sensorRegion));
        this.afModes = afModes;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Resubmits the repeating request; the id of the update is returned.
     */
    public long submitUpdate() {
        // Here this only bumps and returns the id, and no request goes to any camera; CameraX
        // rebuilds the session's repeating request and submits it.
        return ++sessionUpdateId;
    }

    /**
     * The AF mode the camera uses when asked for mode: mode itself when it has it, else its first
     * mode, else 0 (off).
     */
    public int matchAfMode(int mode) {
        for (int candidate : afModes) {
            if (candidate == mode) {
                return mode;
            }
        }
        // If mode is missing, this falls back to the first listed mode; CameraX tries
        // continuous-picture, then auto, then off.
        return afModes.length > 0 ? afModes[0] : 0;
    }
}
