/*
 * Bundles small callbacks and static helpers. The final id, set at construction, decides what
 * apply returns: a one-item list, a simple class name, a copied list of entry values, or TRUE for
 * any other id. The other interface methods ignore id. The static methods read Insets sides,
 * return camera2 CaptureRequest and CameraCharacteristics keys, or cast to DynamicRangeProfiles.
 * The rest build a message from their arguments and always throw.
 */
package app.bluetooth.callback;

import android.graphics.Insets;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.view.View;

import java.io.FileNotFoundException;

import bounds.BoundsFilter;
import convert.Converter;
import entries.ValueEntry;
import lists.ListFactory;
import collect.ListTransforms;
import mapper.Mapper;
import media.ItemSource;
import media.ValueHolder;

import no.nordicsemi.android.ble.p_2;

import parts.Component;
import receiver.Receiver;
import views.ViewFilter;
import wrapper.Wrapper;

public final class CallbackDispatcher implements ObjectAction, CallbackAction, BoundsFilter, ViewFilter, Mapper, Receiver, Converter {
    public final int id;

    /**
     * Sets id to 15, so apply takes its default branch; the source argument is not stored.
     */
    public CallbackDispatcher(p_2 source) {
        this.id = 15;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static CameraCharacteristics.Key getZoomRatioRangeKey() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    public static CaptureRequest.Key getZoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static DynamicRangeProfiles toDynamicRangeProfiles(Object obj) {
        return (DynamicRangeProfiles) obj;
    }

    public static void throwTypeBindingsError(int count, Object type, Object params) {
        // Concatenates type, params and count with no separators; type Foo, params [] and count 2
        // give "Cannot create TypeBindings for class Foo[]2".
        String message = "Cannot create TypeBindings for class " + type + params + count;
        throw new IllegalArgumentException(message);
    }

    public static void throwWithIndex(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentText(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwFileNotFound(Object obj, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void rethrowWithMessage(String message, Throwable e) {
        throw new RuntimeException(message, e);
    }

    public static void rethrow(Throwable e) {
        throw new RuntimeException(e);
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static CaptureRequest.Key getFlashStrengthKey() {
        return CaptureRequest.FLASH_STRENGTH_LEVEL;
    }

    public static void throwWithValue(Object obj, String prefix) {
        String message = new StringBuilder(prefix).append(obj).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public boolean isAccepted(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    /**
     * Only checks its argument, and nothing else happens. The cast throws ClassCastException for
     * anything that isn't a ValueHolder, and getClass throws NullPointerException when its value
     * is null.
     */
    @Override
    public void accept(Object obj) {
        ((ValueHolder) obj).value.getClass();
    }

    @Override
    public Object apply(Object obj) {
        // Id 17 wraps the Wrapper's item in a list, and 22 returns a Component's simple class
        // name. Id 23 maps the ItemSource content's items through an id-25 dispatcher, which takes
        // each ValueEntry's value, then copies the result.
        switch (this.id) {
            case 17:
                return ListFactory.listOf(((Wrapper) obj).item);
            case 22:
                Component component = (Component) obj;
                component.getClass();
                return component.getClass().getSimpleName();
            case 23:
                return ListFactory.copyOf(ListTransforms.transform(((ItemSource) obj).getContent().items, new CallbackDispatcher(25)));
            case 25:
                return ((ValueEntry) obj).value;
            default:
                // Any other id lands here, including 0 from perform and 15 from the p_2
                // constructor. The Void cast throws ClassCastException unless the argument is null
                // or a Void, and only then is TRUE returned.
                Void ignored = (Void) obj;
                return Boolean.TRUE;
        }
    }

    @Override
    public boolean matches(View view) {
        return view.hasFocus();
    }

    /**
     * Hands the ProxyTask a dispatcher with id 0, whose apply takes the default branch and returns
     * TRUE.
     */
    @Override
    public void perform(Object obj) {
        ((ProxyTask) obj).dispatch(new CallbackDispatcher(0));
    }

    public CallbackDispatcher(int i) {
        this.id = i;
    }
}
