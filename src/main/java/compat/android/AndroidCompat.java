/*
 * Gathers stateless static helpers around Android platform calls: attribution contexts and
 * adaptive icons, photo-picker availability and MIME types, window inset flags and surface frame
 * rates. It also holds comparison checks that throw IllegalArgumentException naming the value. The
 * photo-picker checks combine Build.VERSION.SDK_INT with SdkExtensions extension levels, and the
 * helpers can be called in any order.
 */
package compat.android;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import app.bluetooth.callback.CallbackDispatcher;

import extension.ExtensionRequirement;
import extension.FeatureInfo;

import feature.FeatureRegistry;
import feature.FeatureTable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import w3.Logger;

public abstract class AndroidCompat {
    /**
     * This helper and the next two wrap platform methods added in API level 30, so callers must
     * check the SDK level first.
     */
    public static Context attributionContext(Context base, String attributionTag) { return base.createAttributionContext(attributionTag); }

    public static Icon adaptiveIconFromUri(Uri uri) { return Icon.createWithAdaptiveBitmapContentUri(uri); }

    public static String attributionTag(Context ctx) { return ctx.getAttributionTag(); }

    /** Returns 2 when the entry's required SDK extension version is available, else 1. */
    public static int pickerSupportLevel(int sdkExtVersion) {
        // Looks the argument up as a key in FeatureTable.entries; a missing entry, or one without
        // a requirement, yields 1.
        FeatureRegistry.INSTANCE.getClass();
        Object table = FeatureTable.entries;
        table.getClass();
        FeatureInfo descriptor = (FeatureInfo) ((Map) table).get(sdkExtVersion);
        if (descriptor != null) {
            ExtensionRequirement requirement = descriptor.requirement;
            // Level 2 also needs API 34 or later and an SDK-34 extension version of at least
            // minVersion; with minVersion 13, extension version 15 returns 2 and 12 returns 1.
            if (requirement != null && 34 <= Build.VERSION.SDK_INT && requirement.minVersion.intValue() <= SdkExtensions.getExtensionVersion(34)) {
                return 2;
            }
        }
        return 1;
    }

    public static ResolveInfo findPhotoPickerActivity(Context context) {
        context.getClass();
        // resolveActivity returns null when no activity handles the picker action.
        return context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    public static String mimeTypeFor(MediaKind mediaType) {
        mediaType.getClass();
        if (mediaType instanceof ImageMedia) return "image/*";
        if (mediaType instanceof VideoMedia) return "video/*";
        // Mixed image and video media returns null, and any other MediaKind subclass throws
        // NoWhenBranchMatchedException.
        if (mediaType instanceof ImageAndVideoMedia) return null;
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Each of these three checks compares the extension version for UPSIDE_DOWN_CAKE (API 34) with
     * a threshold; SdkExtensions needs API 30 or later.
     */
    public static final boolean isPickerVersion13() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) >= 13;
    }

    public static final boolean isPickerVersion15() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) >= 15;
    }

    public static final boolean isPickerVersion16() {
        // API 36 or later passes without reading the extension version.
        return Build.VERSION.SDK_INT >= 36 || SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) >= 16;
    }

    /**
     * API 33 or later always qualifies, while API 30-32 needs an R extension level of at least 2;
     * API 31 with level 1 returns false.
     */
    public static boolean isPhotoPickerAvailable() { return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2); }

    /**
     * Both bounds are inclusive, and the lower bound is checked first.
     */
    public static final void requireInRange(Comparable value, Comparable minimumValue, Comparable maximumValue, String name) { requireAtLeast(value, minimumValue, name); requireAtMost(value, maximumValue, name); }

    public static final void requireNonNegative(String name, double value) {
        // NaN fails this comparison as well, so it is reported as negative, while -0.0 passes.
        if (value >= 0.0) {
            return;
        }
        CallbackDispatcher.throwIllegalArgumentMessage(name.concat(" must not be negative"));
    }

    public static final void requireAtLeast(Comparable value, Comparable minimumValue, String name) {
        // For name "count", minimum 1 and value 0 the message reads "count must not be less than
        // 1, currently 0.".
        if (value.compareTo(minimumValue) < 0) throw new IllegalArgumentException((name + " must not be less than " + minimumValue + ", currently " + value + '.').toString());
    }

    public static final void requireAtMost(Comparable value, Comparable maximumValue, String name) {
        if (value.compareTo(maximumValue) > 0) throw new IllegalArgumentException((name + " must not be more than " + maximumValue + ", currently " + value + '.').toString());
    }

    /** Builds a map from each int value to its string key. */
    public static final LinkedHashMap invertMap(Map map) {
        Iterable entries = map.entrySet();
        // The capacity comes from the entry count but never drops below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap inverted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object entry : entries) {
            // Values must be Numbers and keys Strings or the casts throw; when two keys share a
            // value, the later entry in iteration order wins.
            inverted.put(((Number) ((Map.Entry) entry).getValue()).intValue(), (String) ((Map.Entry) entry).getKey());
        }
        return inverted;
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // The legacy visibility flags are updated first, then the API-30 window call is made with
        // the same boolean.
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (decorFitsSystemWindows) {
            // Fitting the decor clears the stable-layout flag and passes the same boolean to
            // setDecorFitsSystemWindows.
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            // Otherwise the stable-layout flag is set and the other visibility bits are left as
            // they were.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(flags);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setDecorFits(Window window, boolean fits) { window.setDecorFitsSystemWindows(fits); }

    public static void setFrameRateCompat(Surface surface, float frameRate) {
        // Only a rate of exactly 0 uses default compatibility; any other rate, such as 30f, is
        // marked as a fixed source.
        final int compatibility = (frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Logger.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
