/*
 * Bundles many unrelated callback and helper roles into one class, where the constructor used and
 * the kind field decide which role an instance plays, and primary and secondary hold whatever
 * objects that constructor stored. The main paths are: decoding attribute lists from a
 * BluetoothDevice into the shared wa.g_2 status record and notifying fb callbacks; parsing WebVTT
 * text and its CSS style blocks into cues; scanning a byte window for a timestamp near a seek
 * target; tracking camera use cases by name; and forwarding fragment lifecycle events to a parent
 * manager. The result and failure callbacks a, d and onFailure switch on kind, so each method
 * works only on an instance whose fields hold the types it casts to. getInstance gives one shared
 * instance.
 */
package app.dispatch;

import app.task.u1_2;
import app.task.v_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import c1.c0_2;
import c1.e0_2;
import c1.w_2;

import c4.h0_2;
import c4.k0_2;
import c4.n0_2;
import c4.r0_2;
import c4.s0_2;
import c4.t0_2;

import d2.g0_2;

import e0.c3_2;
import e0.d0_2;
import e0.d1_2;
import e0.e1_2;
import e0.e2_2;
import e0.l1;
import e0.l2;
import e0.m1_2;
import e0.m2_2;
import e0.w2;
import e0.z2_2;

import app.command.b1_2;
import app.command.o1;

import app.bluetooth.callback.MultiHandler;
import app.health.bridge.HealthRecordEntry;
import app.health.bridge.TransferThread;
import app.health.bridge.WatchOpImpl;
import app.protocol3.FileStartPacket;
import ble.command.RequestBuilder;
import device2.GetFieldTask;
import fileop.FileInfo;

import f6.b0_2;

import h4.s_2;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.touch.y_2;
import app.touch.z_2;

import t3.f0;

import w3.r_2;

import x2.q0_2;

import y.f1_2;
import y.s1_2;
import y.z0;

/**
 * Each method casts primary and secondary to the types its own constructor stored. Calling a
 * method on an instance built by a different constructor therefore ends in ClassCastException or
 * NullPointerException rather than a wrong result. Instances of kind 28 and the default kind of a
 * are chained: one instance holds another in secondary.
 */
public final class SessionDispatcher implements r1.c_2, c0_2, i0.c_2, zc.h_2, m1_2, d1_2, v5.l_2, y4.i_2, b0_2, s_2, ba.c_2 {
    /**
     * getInstance writes this once, under the class lock. It is volatile so that a thread which
     * reads it as non-null also sees the fully constructed object.
     */
    public static volatile SessionDispatcher instance;
    public static bd.a_2 sharedHandle;
    /**
     * Set by every constructor and never changed afterwards. a, d and onFailure switch on it, and
     * any value their cases do not list falls to that method's default branch.
     */
    public final int kind;
    /**
     * What these two hold depends on the constructor: a map, list, parser buffer, context, camera
     * id, image reader or another dispatcher. clear sets both to null.
     */
    public Object primary;
    public Object secondary;

    /**
     * Builds a quality lookup that can override provider for quality levels 4 and 1. secondary
     * ends up as a HashMap of quality to e1_2 profiles, or stays null. lookupSource, m and q read
     * it before falling back to provider. The quirks list and the camera id decide whether any
     * override is made.
     */
    public SessionDispatcher(d0_2 cameraInfo, d1_2 provider, e2_2 quirks) {
        kind = 21;
        this.primary = provider;
        // secondary is set only when quirks holds at least one ExtraSupportedQualityQuirk. With
        // none, secondary stays null, and lookupSource always asks provider.
        ArrayList quirkList = quirks.d(ExtraSupportedQualityQuirk.class);
        if (!quirkList.isEmpty()) {
            boolean single = quirkList.size() == 1;
            Map extraProfiles = null;
            a.a_2.i(null, single);
            ((ExtraSupportedQualityQuirk) quirkList.get(0)).getClass();
            // The scaled override is built for a single brand and model, checked against
            // Build.BRAND and Build.MODEL without regard to case. Every other device gets an empty
            // map. That still makes secondary non-null, but it changes no lookup.
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                // Both conditions must hold: camera id "1", and a provider that has no quality 4.
                // Otherwise extraProfiles stays null and secondary is left unset.
                if ("1".equals(cameraInfo.f()) && !provider.q(4)) {
                    e1_2 profiles = provider.m(1);
                    e0.j_2 videoProfile;
                    // Only the first video profile of quality 1 is used. A null profile set or an
                    // empty list means no override.
                    if (profiles != null && !profiles.c().isEmpty()) {
                        videoProfile = (e0.j_2) profiles.c().get(0);
                    } else {
                        videoProfile = null;
                    }
                    if (videoProfile != null) {
                        c1.d0_2 encoderInfo = e0_2.a(videoProfile.b);
                        // When e0_2.a returns no info for videoProfile.b, v0.k_2.e is used as the
                        // range passed to the bitrate calculation.
                        Range frameRateRange = encoderInfo != null ? encoderInfo.c() : v0.k_2.e;
                        Size targetSize = n0.b_2.d;
                        // b1.f_2.d derives a new bitrate from the profile's own values and the
                        // target size n0.b_2.d. The scaled profile copies every other field but
                        // bitrate, width and height.
                        int bitrate = b1.f_2.d(videoProfile.c, videoProfile.h, videoProfile.h, videoProfile.d,
                                videoProfile.d, targetSize.getWidth(), videoProfile.e, targetSize.getHeight(),
                                videoProfile.f, frameRateRange);
                        e0.j_2 scaledProfile = new e0.j_2(videoProfile.a, videoProfile.b, bitrate, videoProfile.d,
                                targetSize.getWidth(), targetSize.getHeight(), videoProfile.g, videoProfile.h,
                                videoProfile.i, videoProfile.j);
                        e0.i_2 encoderProfiles = e0.i_2.e(profiles.d(), profiles.a(), profiles.b(),
                                Collections.singletonList(scaledProfile));
                        HashMap profileMap = new HashMap<>();
                        extraProfiles = profileMap;
                        // Quality 4 is always mapped to the scaled profiles. Quality 1 is replaced
                        // as well, but only when the target area exceeds the original one. For
                        // example, an original 320×240 (area 76800) is replaced if the target has
                        // more pixels.
                        profileMap.put(4, encoderProfiles);
                        Size originalSize = videoProfile.a();
                        int targetArea = targetSize.getHeight() * targetSize.getWidth();
                        if (targetArea > originalSize.getHeight() * originalSize.getWidth()) {
                            profileMap.put(1, encoderProfiles);
                        }
                    }
                }
            } else {
                extraProfiles = Collections.EMPTY_MAP;
            }
            if (extraProfiles != null) {
                // Copying into a new HashMap gives a mutable map of its own, even when
                // extraProfiles is Collections.EMPTY_MAP.
                secondary = new HashMap<>(extraProfiles);
            }
        }
    }

    /**
     * Returns a new a4.b_2 whose map keeps only the entries of attributes.a whose key appears in
     * keys. The source map is not changed. Example: entries {x:1, y:2} with keys [y, z] give
     * {y:2}. Keys in the list that are absent from the map add nothing, and duplicate keys have no
     * effect.
     */
    public static a4.b_2 retainKeys(a4.b_2 attributes, List keys) {
        attributes.getClass();
        Map source = attributes.a;
        HashMap retained = new HashMap<>(source);
        HashSet keySet = new HashSet<>(keys);
        for (String key : (Set<String>) source.keySet()) {
            if (!keySet.contains(key)) {
                retained.remove(key);
            }
        }
        return new a4.b_2(retained);
    }

    /**
     * Lazily creates a kind 0 instance with double-checked locking. Only the first caller to take
     * the class lock while instance is null builds it. Kind 0 goes to the default branch of the
     * int constructor, so the singleton holds a synchronized map and a synchronized list.
     */
    public static SessionDispatcher getInstance() {
        if (instance == null) {
            synchronized (SessionDispatcher.class) {
                if (instance == null) {
                    instance = new SessionDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * Maps parallel lists of data type names and access modes to permission strings. accessModes
     * must have at least as many entries as types, because entry i is read by index. Mode 0 adds
     * the read permission, 1 adds the write permission, and any other value adds both. A single
     * unknown type makes the whole call return null rather than a partial list.
     */
    public static ArrayList buildPermissions(ArrayList types, ArrayList accessModes) {
        ArrayList permissions = new ArrayList<>();
        Iterator iterator = types.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            String type = (String) iterator.next();
            // WORKOUT_ROUTE is not looked up in b7.a_2.a; its permissions come from the q0_2
            // class. Mode 1 and modes 2 and up also add the exercise-route write permission
            // string.
            if (kotlin.jvm.internal.Intrinsics.areEqual(type, "WORKOUT_ROUTE")) {
                int access = ((Number) accessModes.get(index)).intValue();
                String readPermission = hf.c_2.Q(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(q0_2.class));
                String writePermission = hf.c_2.W(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(q0_2.class));
                if (access != 0) {
                    if (access != 1) {
                        permissions.add(readPermission);
                        permissions.add(writePermission);
                        permissions.add("android.permission.health.WRITE_EXERCISE_ROUTE");
                    } else {
                        permissions.add("android.permission.health.WRITE_EXERCISE_ROUTE");
                        permissions.add(writePermission);
                    }
                } else {
                    permissions.add(readPermission);
                }
            } else {
                // Any type that is neither WORKOUT_ROUTE nor a key of b7.a_2.a is logged, and the
                // method returns null at once, discarding the permissions gathered so far.
                HashMap recordTypes = b7.a_2.a;
                if (!recordTypes.containsKey(type)) {
                    Log.w("FLUTTER_HEALTH::ERROR", "Datatype " + type + " not found in HC");
                    return null;
                }
                int access = ((Number) accessModes.get(index)).intValue();
                Object recordType = recordTypes.get(type);
                recordType.getClass();
                kotlin.reflect.KClass recordClass = (kotlin.reflect.KClass) recordType;
                if (access != 0) {
                    if (access != 1) {
                        permissions.addAll((Collection) kotlin.collections.ArraysKt.asList(new String[]{hf.c_2.Q(recordClass), hf.c_2.W(recordClass)}));
                    } else {
                        permissions.add(hf.c_2.W(recordClass));
                    }
                } else {
                    permissions.add(hf.c_2.Q(recordClass));
                }
            }
            // index stays in step with the iterator, so accessModes.get(index) always belongs to
            // the current type.
            index = nextIndex;
        }
        return permissions;
    }

    /**
     * Returns matchResult when value parses to an int equal to any entry of values, and
     * !matchResult otherwise. An empty or null value returns !matchResult without looking at
     * values. Example: values {3, 5}, value "5", matchResult true gives true; value "7" gives
     * false.
     */
    public static boolean checkFlag(int[] values, boolean matchResult, String value) {
        if (!TextUtils.isEmpty(value)) {
            for (int candidate : values) {
                int parsed;
                try {
                    // The parse runs once per candidate. A value that is not a number logs a stack
                    // trace each time and is treated as 0, so it matches a 0 entry in values.
                    parsed = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    parsed = 0;
                }
                if (parsed == candidate) {
                    return matchResult;
                }
            }
        }
        return !matchResult;
    }

    /**
     * Decodes an equaliser preset attribute laid out as follows: a count byte, then count two-byte
     * frequencies, then seven entries of one mode byte and count value bytes. It returns null when
     * the data is missing, has a negative count or is too short. Otherwise the count, frequencies
     * and seven z_2 entries are stored in a new b4.j_2.
     */
    public static b4.j_2 parseEqPreset(wa.b_2 item) {
        b4.j_2 preset = new b4.j_2((byte) 0, 12);
        byte[] data = item.b;
        // The minimum length is 1 + 2·count + 7·(count + 1). For count 2 that is 1 + 4 + 21 = 26
        // bytes. With count 0 it is 8, so each of the seven entries is a lone mode byte.
        if (data == null || data.length == 0 || data[0] < 0
                || data.length < 1 + data[0] * 2 + 7 * (data[0] + 1)) {
            return null;
        }
        ArrayList presets = new ArrayList<>();
        byte count = data[0];
        int[] frequencies = new int[count];
        int offset = 1;
        for (int i = 0; i < count; i++) {
            // Each frequency is two bytes, high byte first. Bytes 0x03 0xE8 give 1000.
            frequencies[i] = (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
            offset += 2;
        }
        for (int i = 0; i < 7; i++) {
            byte[] values = new byte[count];
            // The low seven bits of the entry's first byte are the mode; the top bit sets eq.c.
            // Example: 0x85 gives mode 5 with eq.c true.
            byte mode = (byte) (data[offset] & 0x7f);
            System.arraycopy(data, offset + 1, values, 0, count);
            z_2 eq = new z_2(false);
            eq.b = mode;
            eq.d = values;
            // Every entry shares the one frequencies array rather than a copy.
            eq.e = frequencies;
            eq.c = (data[offset] & 0x80) == 128;
            presets.add(eq);
            // Skips the mode byte and the count value bytes, so the next entry starts right after
            // this one.
            offset += count + 1;
        }
        preset.t = count;
        preset.v = frequencies;
        preset.u = presets;
        ib.b_2.c("rcsp_handler", "parseEqPresetInfo", "eq--->" + preset);
        return preset;
    }

    /**
     * Walks a copy of dispatcher.primary, a map built by the kind 2 constructor. For entries with
     * a null key, it compares attributes and the stored secondary after both are cut down to that
     * entry's key list. A mismatch throws. A non-null key calls s2.i_2.k() and returns, leaving
     * secondary unchanged. attributes replaces secondary only when the loop ends without either.
     */
    public static void applyConfig(SessionDispatcher dispatcher, a4.b_2 attributes) {
        dispatcher.getClass();
        for (Iterator iterator = new HashMap<>((HashMap) dispatcher.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                if (!retainKeys(attributes, keys).equals(retainKeys((a4.b_2) dispatcher.secondary, keys))) {
                    throw null;
                }
                continue;
            }
            s2.i_2.k();
            return;
        }
        dispatcher.secondary = attributes;
    }

    /**
     * Reads the SparseBooleanArray of the t3.n_2 held in primary. An index that was never set
     * reads as false.
     */
    public boolean isTrackSelected(int index) {
        return ((t3.n_2) primary).a.get(index);
    }

    /**
     * Wraps an image from the g4.f_2 reader with a tag bundle taken from the pending d0.p_2
     * request in secondary. That bundle maps request.i to the first element of request.j. With no
     * pending request, the empty bundle w2.b is used. A null image returns null and keeps the
     * pending request for the next image.
     */
    public s1_2 wrapImage(f1_2 image) {
        if (image == null) {
            return null;
        }
        w2 tagBundle;
        if ((d0.p_2) this.secondary == null) {
            tagBundle = w2.b;
        } else {
            d0.p_2 request = (d0.p_2) this.secondary;
            Pair pair = new Pair<>(request.i, request.j.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tagBundle = new w2(map);
        }
        // A request tags exactly one image: clearing it here makes later images use w2.b until
        // secondary is set again.
        this.secondary = null;
        return new s1_2(image, new Size(image.getWidth(), image.getHeight()),
                new j0.c_2(new s0.i_2(null, tagBundle, image.d().h())));
    }

    /**
     * Builds the renderers in a fixed order: video, audio, text, two k4.b_2 renderers on the same
     * metadata output and looper, x4.a_2, then i4.f_2. primary must be the Context and secondary
     * the gd.i_2 codec selector, as set by the (Context, kind) constructor with a kind other than
     * 10. The video and audio renderers share that one selector.
     */
    public a4.a_2[] createRenderers(Handler handler, a4.e0_2 videoListener, a4.e0_2 audioListener,
            a4.e0_2 textOutput, a4.e0_2 metadataOutput) {
        ArrayList renderers = new ArrayList<>();
        Context context = (Context) this.primary;
        w4.i_2 videoBuilder = new w4.i_2(context);
        gd.i_2 codecSelector = (gd.i_2) secondary;
        videoBuilder.c = codecSelector;
        videoBuilder.d = 5000L;
        videoBuilder.e = handler;
        videoBuilder.f = videoListener;
        videoBuilder.g = 50;
        // The builder's b flag is checked as false before it is set true. Each builder is used to
        // make one renderer.
        hf.c_2.B(!videoBuilder.b);
        Handler builderHandler = videoBuilder.e;
        // The condition passed to hf.c_2.B holds only when handler and listener are both null or
        // both non-null.
        hf.c_2.B(builderHandler == null && videoBuilder.f == null || builderHandler != null && videoBuilder.f != null);
        videoBuilder.b = true;
        renderers.add(new w4.k_2(videoBuilder));
        n0_2 sinkBuilder = new n0_2(context);
        hf.c_2.B(!sinkBuilder.d);
        sinkBuilder.d = true;
        // With no audio processor chain set, an empty MultiHandler is used.
        if (sinkBuilder.c == null) {
            sinkBuilder.c = new MultiHandler(new audio.AudioProcessor[0]);
        }
        h0_2 capabilitiesProvider = sinkBuilder.f;
        SessionDispatcher offloadProvider = sinkBuilder.g;
        // When no capabilities provider was supplied, the defaults are filled in: a kind 10
        // dispatcher holding the application context as the offload source, s0_2.a for e, and a
        // v9.e_2 wrapped in a new h0_2.
        if (capabilitiesProvider == null) {
            if (offloadProvider == null) {
                sinkBuilder.g = new SessionDispatcher(context, 10);
            }
            if (sinkBuilder.e == null) {
                sinkBuilder.e = s0_2.a;
            }
            v9.e_2 capabilities = new v9.e_2(context);
            // The builder's own b value is used as a fallback only when context is null; with a
            // context, null is passed.
            c4.d_2 fallbackCapabilities = context != null ? null : sinkBuilder.b;
            Context capabilitiesContext = (Context) capabilities.t;
            if (capabilitiesContext == null) {
                capabilities.w = fallbackCapabilities;
            }
            SessionDispatcher offloadSupport = sinkBuilder.g;
            capabilities.u = offloadSupport;
            capabilities.v = sinkBuilder.e;
            // capabilities.u is taken from sinkBuilder.g, which the branch above already filled
            // when it was null. This second check covers a null g from any other path.
            if (offloadSupport == null) {
                capabilities.u = new SessionDispatcher(capabilitiesContext, 10);
            }
            sinkBuilder.f = new h0_2(capabilities);
        } else {
            // A caller-supplied capabilities provider may not be combined with an offload provider
            // or with e; the condition passed to hf.c_2.B requires both to be null.
            hf.c_2.B(offloadProvider == null);
            hf.c_2.B(sinkBuilder.e == null);
        }
        r0_2 audioSink = new r0_2(sinkBuilder);
        Context rendererContext = (Context) this.primary;
        renderers.add(new t0_2(rendererContext, codecSelector, handler, audioListener, audioSink));
        renderers.add(new s4.e_2(textOutput, handler.getLooper()));
        Looper looper = handler.getLooper();
        renderers.add(new k4.b_2(metadataOutput, looper));
        renderers.add(new k4.b_2(metadataOutput, looper));
        renderers.add(new x4.a_2());
        renderers.add(new i4.f_2(new c7.a_2(context, 1)));
        return (a4.a_2[]) renderers.toArray(new a4.a_2[0]);
    }

    /**
     * Each fragment lifecycle method follows the same order. First the parent fragment's manager
     * gets the same event with onlyRecursive true, so ancestors are told before this manager. Then
     * only the first entry of the CopyOnWriteArrayList in secondary is looked at. A non-null entry
     * leads to s2.i_2.k(), a null entry throws, and an empty list ends the call.
     */
    public void onFragmentPreAttached(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            // primary is the g0_2 manager from the kind 19 constructor; its y field is the parent
            // fragment, which is null for a top-level manager.
            parent.n().o.onFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The attach event, forwarded to the parent's manager first and then checked against the first
     * entry of secondary, as in onFragmentPreAttached.
     */
    public void onFragmentAttached(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        g0_2 manager = (g0_2) this.primary;
        oc.k_2 hostContext = manager.w.d;
        d2.q_2 parent = manager.y;
        if (parent != null) {
            parent.n().o.onFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The pre-create event, with the same parent-first forwarding and first-entry check.
     */
    public void onFragmentPreCreated(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentPreCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The created event, sent on to the parent's manager with onlyRecursive true before
     * secondary's first entry is checked.
     */
    public void onFragmentCreated(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The activity-created event, parent manager first, then the first listener entry.
     */
    public void onFragmentActivityCreated(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The started event, parent manager first, then the first listener entry.
     */
    public void onFragmentStarted(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The resumed event; it reads the manager's host object before the usual parent-first
     * forwarding.
     */
    public void onFragmentResumed(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        g0_2 manager = (g0_2) this.primary;
        oc.k_2 hostContext = manager.w.d;
        d2.q_2 parent = manager.y;
        if (parent != null) {
            parent.n().o.onFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The paused event, with the same parent-then-list order.
     */
    public void onFragmentPaused(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The stopped event, with the same parent-then-list order.
     */
    public void onFragmentStopped(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * Passes the same bundle up to the parent manager, so ancestors see the state being saved by
     * this fragment.
     */
    public void onFragmentSaveInstanceState(d2.q_2 fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The view-destroyed event, parent manager first.
     */
    public void onFragmentViewDestroyed(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * The destroyed event, parent manager first, then the first listener entry.
     */
    public void onFragmentDestroyed(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * Checks that both the fragment and the view are non-null before forwarding the view-created
     * event up and checking the list.
     */
    public void onFragmentViewCreated(d2.q_2 fragment, View view, boolean onlyRecursive) {
        fragment.getClass();
        view.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * Forwards under its own method name to the parent manager and then checks the list, like the
     * other lifecycle methods.
     */
    public void onFragmentPreAttachedUnused(d2.q_2 fragment, boolean onlyRecursive) {
        fragment.getClass();
        d2.q_2 parent = ((g0_2) primary).y;
        if (parent != null) {
            parent.n().o.onFragmentPreAttachedUnused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            s2.i_2.k();
        }
    }

    /**
     * secondary is the LinkedHashMap from the kind 20 constructor, keyed by use case name.
     * Insertion order therefore decides the order in which session configs are added to the l2
     * builder. Only entries whose z2_2 has both f and e set are added. The log line names those
     * use cases and the camera id held in primary.
     */
    public l2 getActiveAndAttachedBuilder() {
        l2 builder = new l2();
        ArrayList names = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
            z2_2 info = (z2_2) entry.getValue();
            if (info.f && info.e) {
                String name = (String) entry.getKey();
                builder.a(info.a);
                names.add(name);
            }
        }
        h0.k_2.f("UseCaseAttachState", "Active and attached use case: " + names + " for camera: " + (String) primary);
        return builder;
    }

    /**
     * Like getActiveAndAttachedBuilder, but it adds every entry with e set, whatever f holds.
     */
    public l2 getAttachedBuilder() {
        l2 builder = new l2();
        ArrayList names = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
            z2_2 info = (z2_2) entry.getValue();
            if (info.e) {
                builder.a(info.a);
                names.add((String) entry.getKey());
            }
        }
        h0.k_2.f("UseCaseAttachState", "All use case: " + names + " for camera: " + (String) primary);
        return builder;
    }

    /**
     * Returns the a configs of entries with e set, in insertion order, as an unmodifiable view
     * over a fresh list. Later changes to the map do not show in it.
     */
    public Collection getActiveConfigs() {
        ArrayList configs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
            if (((z2_2) entry.getValue()).e) {
                configs.add(((z2_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(configs);
    }

    /**
     * Same selection as getActiveConfigs, returning each entry's b instead of a.
     */
    public Collection getActiveSessionConfigs() {
        ArrayList configs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
            if (((z2_2) entry.getValue()).e) {
                configs.add(((z2_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(configs);
    }

    /**
     * Decides audio offload support for a format. It needs SDK 29 or higher and a known sample
     * rate (not -1). The format's mime type and codecs must map to a non-zero encoding, and that
     * encoding's minimum SDK must be met. The channel count must give a non-zero mask. Any failed
     * check, including AudioFormat.Builder rejecting the values, returns the default c4.j_2.d. SDK
     * 31 and up asks k0_2.c; older versions ask c4.a_2.g.
     */
    public c4.j_2 getAudioOffloadSupport(t3.e_2 attributes, t3.p_2 format) {
        format.getClass();
        int sampleRate = format.G;
        attributes.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && sampleRate != -1) {
            Context context = (Context) this.primary;
            // secondary caches the variable-rate flag as a Boolean after the first query, so the
            // platform parameter is read only once per instance. A null context caches FALSE.
            // Parameter text other than exactly "offloadVariableRateSupported=1" also gives false.
            Boolean cached = (Boolean) this.secondary;
            boolean variableRateSupported;
            if (cached != null) {
                variableRateSupported = cached;
            } else {
                if (context != null) {
                    String parameters = u3.g_2.y(context).getParameters("offloadVariableRateSupported");
                    this.secondary = parameters != null && parameters.equals("offloadVariableRateSupported=1");
                } else {
                    this.secondary = Boolean.FALSE;
                }
                variableRateSupported = (Boolean) this.secondary;
            }
            String mimeType = format.n;
            mimeType.getClass();
            int encoding = f0.c(mimeType, format.k);
            // w3.g0_2.s gives the lowest SDK level for the encoding; on an older device the result
            // is c4.j_2.d.
            if (encoding != 0 && sdkInt >= w3.g0_2.s(encoding)) {
                int channelMask = w3.g0_2.t(format.F);
                if (channelMask == 0) {
                    return c4.j_2.d;
                }
                AudioFormat audioFormat;
                try {
                    audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
                } catch (IllegalArgumentException e) {
                    return c4.j_2.d;
                }
                if (sdkInt >= 31) {
                    return k0_2.c(audioFormat, attributes.a(), variableRateSupported);
                }
                return c4.a_2.g(audioFormat, attributes.a(), variableRateSupported);
            }
            return c4.j_2.d;
        }
        return c4.j_2.d;
    }

    /**
     * Looks up the record by the device's address string in the map held in primary. A null device
     * or an unknown address returns null.
     */
    public gb.d_2 getDeviceRecord(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        return (gb.d_2) ((Map) primary).get(device.getAddress());
    }

    /**
     * Overrides in secondary win over provider for the qualities they contain. Example: with the
     * scaled map from the camera constructor, quality 4 comes from that map, and quality 2 still
     * comes from provider.m(2). m and q both go through here, so they agree.
     */
    public e1_2 lookupSource(int quality) {
        HashMap overrides = (HashMap) this.secondary;
        if (overrides != null && overrides.containsKey(quality)) {
            return (e1_2) overrides.get(quality);
        }
        return ((d1_2) primary).m(quality);
    }

    /**
     * Success callback, chosen by kind. Kind 9 removes primary from the encoder's o collection.
     * Kind 15 does nothing. Kind 17 calls t.e() on the pipeline. Kind 28 turns a background-info
     * reply into a queued HealthRecordEntry. The default kind logs a message reply and then
     * requests background info for the same file, using a new kind 28 callback.
     */
    @Override
    public void a(Object result) {
        switch (kind) {
            case 9:
                ((w_2) this.secondary).l.o.remove((c1.i_2) this.primary);
                return;
            case 15:
                return;
            case 17:
                ((d0.s_2) this.secondary).t.e();
                return;
            case 28:
                {
                    String bgInfo = (String) result;
                    t8.a_2.f(b1.b_2.n("getCustomWatchBgInfo >>> -onSuccess- result = ", bgInfo, ", path = ")
                            .append(((FileInfo) ((SessionDispatcher) this.secondary).primary).path).toString());
                    // A real reply is turned into its last path segment in upper case with a
                    // leading slash. Example: "dir/bg_01.bin" becomes "/BG_01.BIN". A null reply
                    // or the text "null" is stored in extra as is.
                    if (bgInfo != null && !"null".equals(bgInfo)) {
                        StringBuilder builder = new StringBuilder("/");
                        if (bgInfo != null) {
                            int lastSlash = bgInfo.lastIndexOf("/");
                            if (lastSlash > -1) {
                                bgInfo = bgInfo.substring(lastSlash + 1);
                            }
                        }
                        bgInfo = builder.append(bgInfo.toUpperCase()).toString();
                    }
                    // Built from the outer dispatcher's FileInfo and the message that the default
                    // branch passed in as primary. type is fixed at 1 for these entries.
                    HealthRecordEntry task = new HealthRecordEntry();
                    SessionDispatcher outer = (SessionDispatcher) this.secondary;
                    FileInfo watchFile = (FileInfo) outer.primary;
                    task.id = watchFile.name;
                    task.fileInfo = watchFile;
                    task.source = (String) this.primary;
                    // The file's size in bytes, as the file system lists it.
                    task.timestamp = watchFile.size;
                    // The entry is added to the transfer thread's results before the thread is
                    // woken, so it is already there when the thread resumes.
                    task.type = 1;
                    task.extra = bgInfo;
                    ((TransferThread) outer.secondary).results.add(task);
                    TransferThread transfer = (TransferThread) ((SessionDispatcher) this.secondary).secondary;
                    // The transfer thread waits on lock while waiting is set. It is woken after
                    // each queued task so it does not wait forever.
                    synchronized (transfer.lock) {
                        if (transfer.waiting) {
                            transfer.lock.notify();
                        }
                    }
                    return;
                }
            default:
                {
                    String message = (String) result;
                    StringBuilder builder = b1.b_2.n("getWatchMessage >>> -onSuccess- result = ", message, ", path = ");
                    FileInfo watchFile = (FileInfo) this.primary;
                    t8.a_2.f(builder.append(watchFile.path).toString());
                    WatchOpImpl manager = (WatchOpImpl) ((TransferThread) this.secondary).op;
                    String path = watchFile.path;
                    // The four-argument constructor takes secondary first: this dispatcher becomes
                    // the new callback's secondary and the message its primary, which is the
                    // layout the kind 28 branch reads.
                    SessionDispatcher bgCallback = new SessionDispatcher(this, message, 28, false);
                    // Nothing is sent, and the transfer thread is not woken here, when canExecute
                    // rejects the callback.
                    if (manager.canExecute(bgCallback)) {
                        // Without a path there is nothing to ask for, so the waiting transfer
                        // thread is woken at once instead of after a reply.
                        if (path == null) {
                            Object lock = ((TransferThread) this.secondary).lock;
                            synchronized (lock) {
                                if (((TransferThread) this.secondary).waiting) {
                                    ((TransferThread) this.secondary).lock.notify();
                                }
                            }
                        } else {
                            WatchOpImpl owner = manager;
                            BluetoothDevice device = owner.connectedDevice;
                            // Background-info request: op 3, mode 5 and the file path as text.
                            // Replies and failures go through the MultiHandler to bgCallback,
                            // whose a or onFailure wakes the transfer thread.
                            RequestBuilder command = new RequestBuilder();
                            command.op = 3;
                            command.setMode(5);
                            command.text = path;
                            FileStartPacket request = new FileStartPacket(command);
                            GetFieldTask responseHandler = new GetFieldTask(0);
                            owner.sendCommand(device, request, new MultiHandler("getCustomWatchBgInfo", bgCallback, responseHandler));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Returns false for names never added, and otherwise the entry's e flag.
     */
    public boolean isUseCaseAttached(String name) {
        LinkedHashMap useCases = (LinkedHashMap) this.secondary;
        if (!useCases.containsKey(name)) {
            return false;
        }
        return ((z2_2) useCases.get(name)).e;
    }

    /**
     * Passes the reader's image through wrapImage, so a pending request tags it.
     */
    @Override
    public f1_2 acquireLatestImage() {
        return wrapImage(((g4.f_2) primary).acquireLatestImage());
    }

    /**
     * Reads a program table section into the f6.d0_2 reader in secondary. Each four-byte entry
     * gives a program number and a 13-bit pid. Each pid not yet present gets a new f6.c0_2 reader,
     * and reader.n counts the additions. primary is the four-byte bit reader built by the f6.d0_2
     * constructor and is reused for every entry.
     */
    @Override
    public void b(w3.s_2 sectionData) {
        f6.d0_2 reader = (f6.d0_2) this.secondary;
        SparseArray readers = reader.h;
        r_2 patScratch = (r_2) this.primary;
        // Two bytes are read in order: the first must be 0 and the second must have its top bit
        // set. Because of &&, a non-zero first byte stops the second read and the section is
        // ignored.
        if (sectionData.z() == 0 && (sectionData.z() & 0x80) != 0) {
            sectionData.N(6);
            // After six more header bytes are skipped, the rest is split into four-byte entries.
            // For example, 12 remaining bytes give 3 entries, and any leftover bytes below 4 are
            // not read.
            int programCount = sectionData.a() / 4;
            for (int i = 0; i < programCount; i++) {
                sectionData.k(0, patScratch.d, 4);
                patScratch.q(0);
                // Bit layout of an entry: 16 bits of program number, 3 bits skipped, then 13 bits
                // of pid. For program number 0, those last 13 bits are skipped instead of read.
                int programNumber = patScratch.i(16);
                patScratch.t(3);
                if (programNumber == 0) {
                    patScratch.t(13);
                } else {
                    int pid = patScratch.i(13);
                    // An existing reader for a pid is kept, so a repeated section neither replaces
                    // readers nor counts them again.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new f6.c0_2(new b1.c_2(reader, pid)));
                        reader.n++;
                    }
                }
            }
            // When reader.a is anything but 2, the entry at key 0 is dropped after the scan.
            if (reader.a != 2) {
                readers.remove(0);
            }
        }
    }

    /**
     * Decodes a device's attribute list for one function group: -1 system info, 0 ID3, 1 music, 2
     * clock and alarms, 3 AUX, 4 a level-and-points group. Each attribute is a type byte a and a
     * payload b. Decoded values are stored in the device's wa.g_2 record, and the fb callbacks in
     * secondary are notified through v. A null device or list, an unknown function, or a device
     * with no record does nothing.
     */
    public void handleDeviceData(BluetoothDevice device, byte function, List attributes) {
        v9.l_2 manager = (v9.l_2) this.primary;
        fb.b_2 callbacks = (fb.c_2) this.secondary;
        if (device == null || attributes == null) {
            return;
        }
        if (function == -1) {
            // public system info
            d_2 statusManager = ((i8.j_2) manager).q;
            // Every function branch reads the device's record from the same status manager q.
            // Without a record the whole list is ignored.
            wa.g_2 info = statusManager.p(device);
            if (info != null) {
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    // In every branch, attributes with a null or empty payload are skipped, so
                    // each case may read payload[0] without checking the length.
                    if (payload != null && payload.length != 0) {
                        switch (attr.a) {
                            case 0:
                                {
                                    // Volume is the first byte read as unsigned, so 0xFF gives
                                    // 255, not -1.
                                    y_2 volume = new y_2(3);
                                    volume.b = payload[0] & 0xff;
                                    callbacks.v(new l_2(device, volume));
                                    continue;
                                }
                            case 1:
                                {
                                    info.G = payload[0] & 0xff;
                                    callbacks.v(new fb.d_2(5));
                                    continue;
                                }
                            case 2:
                                {
                                    // The whole payload is handed to u3.e_2.a, and the result
                                    // replaces the record's C0.
                                    u3.e_2 battery = new u3.e_2(1);
                                    battery.a(payload);
                                    info.C0 = battery;
                                    callbacks.v(new b1_2(27));
                                    continue;
                                }
                            case 4:
                                {
                                    // Top bit of the first byte sets the dynamic flag; the low
                                    // seven bits are the mode. Example: 0x85 gives mode 5,
                                    // dynamic. Dynamic payloads carry a count byte and values.
                                    // Others carry ten fixed values.
                                    byte first = payload[0];
                                    boolean dynamic = (first & 0x80) == 128;
                                    z_2 eq = new z_2();
                                    eq.b = first & 0x7f;
                                    eq.c = dynamic;
                                    if (dynamic) {
                                        // The count in byte 1 must fit in the remaining bytes: a
                                        // five-byte payload allows at most 3 values. A negative or
                                        // too large count skips this attribute without storing
                                        // anything.
                                        if (payload.length < 2 || payload[1] < 0 || payload[1] > payload.length - 2) {
                                            continue;
                                        }
                                        byte count = payload[1];
                                        byte[] values = new byte[count];
                                        System.arraycopy(payload, 2, values, 0, count);
                                        eq.d = values;
                                        // Frequencies come from a type 12 attribute anywhere in
                                        // the same list, whatever its position. When there is none
                                        // or it fails to parse, the preset stored earlier in the
                                        // record's A0 is used. With neither, eq.e stays unset.
                                        Iterator iterator = attributes.iterator();
                                        wa.b_2 presetAttr;
                                        do {
                                            if (!iterator.hasNext()) {
                                                presetAttr = null;
                                                break;
                                            }
                                            presetAttr = (wa.b_2) iterator.next();
                                        } while (presetAttr.a != 12);
                                        b4.j_2 preset;
                                        if (presetAttr == null) {
                                            preset = null;
                                        } else {
                                            preset = parseEqPreset(presetAttr);
                                        }
                                        if (preset == null) {
                                            preset = info.A0;
                                        }
                                        if (preset != null) {
                                            int[] frequencies = (int[]) preset.v;
                                            eq.e = frequencies;
                                            int bandCount = frequencies.length;
                                        }
                                        ib.b_2.c("rcsp_handler", "parsePublicData", "eq data freq-->" + preset);
                                    } else {
                                        byte[] values = new byte[0];
                                        // Ten values are copied from byte 1 only when the payload
                                        // has at least 11 bytes. A shorter payload stores an empty
                                        // array.
                                        if (payload.length > 10) {
                                            values = new byte[10];
                                            System.arraycopy(payload, 1, values, 0, 10);
                                        }
                                        eq.d = values;
                                    }
                                    info.B0 = eq;
                                    callbacks.v(new b1_2(15));
                                    continue;
                                }
                            case 5:
                                {
                                    String name;
                                    try {
                                        // The name is decoded with the platform's default charset,
                                        // not a fixed one as in the ID3 branch.
                                        name = new String(payload);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        name = null;
                                    }
                                    info.x0 = name;
                                    callbacks.v(new b1_2(11));
                                    continue;
                                }
                            case 6:
                                {
                                    byte mode = payload[0];
                                    info.L = mode;
                                    ib.b_2.e("rcsp_handler", "parsePublicData",
                                            "onDeviceModeChange >> " + (mode & 0xff));
                                    callbacks.v(new b1_2(21));
                                    continue;
                                }
                            case 7:
                                {
                                    ib.b_2.e("rcsp_handler", "parsePublicData", "SYS_INFO_ATTR_LIGHT");
                                    // The light attribute needs at least 11 bytes; shorter
                                    // payloads are skipped without a callback.
                                    if (payload.length < 11) {
                                        continue;
                                    }
                                    byte modeByte = payload[0];
                                    // Byte 0 packs the switch in bits 0–1 and the mode in bits
                                    // 2–3. Example: 0x0D gives switch 1 and mode 3.
                                    int lightSwitch = modeByte & 3;
                                    int lightMode = (modeByte & 0xc) >>> 2;
                                    int red = payload[1] & 0xff;
                                    int green = payload[2] & 0xff;
                                    int blue = payload[3] & 0xff;
                                    int flashMode = payload[4] & 0xff;
                                    int flashFrequency = payload[5] & 0xff;
                                    byte sceneMode = payload[6];
                                    // Hue comes from bytes 7 and 8 together through ib.a_2.d;
                                    // saturation and lightness are single unsigned bytes.
                                    int hue = ib.a_2.d(payload[7], payload[8]);
                                    int saturation = payload[9] & 0xff;
                                    int lightness = payload[10] & 0xff;
                                    int color = Color.rgb(red, green, blue);
                                    wa.k_2 light = new wa.k_2();
                                    light.a = lightSwitch;
                                    light.b = lightMode;
                                    light.c = color;
                                    light.d = flashMode;
                                    light.e = flashFrequency;
                                    light.f = hue;
                                    light.g = saturation;
                                    light.h = lightness;
                                    info.D0 = light;
                                    callbacks.v(new b1_2(23));
                                    continue;
                                }
                            case 8:
                                {
                                    int raw;
                                    // Two or three bytes give a two-byte value, four or more give
                                    // a four-byte value, and a single byte gives 0. The stored
                                    // value is that number divided by 10, so 235 becomes 23.5.
                                    if (payload.length >= 2 && payload.length < 4) {
                                        byte[] bytes = new byte[2];
                                        System.arraycopy(payload, 0, bytes, 0, 2);
                                        raw = ib.a_2.d(bytes[0], bytes[1]);
                                    } else if (payload.length >= 4) {
                                        byte[] bytes = new byte[4];
                                        System.arraycopy(payload, 0, bytes, 0, 4);
                                        raw = ib.a_2.f(bytes);
                                    } else {
                                        raw = 0;
                                    }
                                    info.H0 = raw / 10.0F;
                                    callbacks.v(new b1_2(25));
                                    continue;
                                }
                            case 9:
                                {
                                    callbacks.v(new fb.d_2(0));
                                    continue;
                                }
                            case 10:
                                {
                                    byte[] address = new byte[0];
                                    // The six bytes after a leading 1 are taken only when at least
                                    // seven bytes exist; otherwise an empty array is passed on.
                                    if (payload[0] == 1 && payload.length > 6) {
                                        address = new byte[6];
                                        System.arraycopy(payload, 1, address, 0, 6);
                                    }
                                    ib.a_2.j(address);
                                    callbacks.v(new b1_2(20));
                                    continue;
                                }
                            case 11:
                                // Needs eight bytes. Two four-byte values are read through
                                // ib.a_2.e before the callback; shorter payloads send nothing.
                                if (payload.length >= 8) {
                                    ib.a_2.e(0, payload, 4);
                                    ib.a_2.e(4, payload, 4);
                                    callbacks.v(new b1_2(10));
                                }
                                continue;
                            case 12:
                                ib.b_2.c("rcsp_handler", "parsePublicData",
                                        "eq preset data-->" + ib.a_2.b(payload.length, payload));
                                {
                                    // A preset that fails parseEqPreset's length check leaves the
                                    // stored A0 unchanged and sends no callback.
                                    b4.j_2 parsedPreset = parseEqPreset(attr);
                                    if (parsedPreset != null) {
                                        info.A0 = parsedPreset;
                                        callbacks.v(new b1_2(14));
                                    }
                                    continue;
                                }
                            case 13:
                                // Only the first nine bytes are decoded, into a single entry; any
                                // extra bytes are ignored.
                                if (payload.length >= 9) {
                                    byte[] entry = new byte[9];
                                    System.arraycopy(payload, 0, entry, 0, 9);
                                    info.J0 = wa.m_2.a(entry);
                                    callbacks.v(new fb.d_2(14));
                                }
                                continue;
                            case 14:
                                {
                                    // Byte 0 is the entry count, and each entry takes nine bytes.
                                    // Example: count 2 needs at least 19 bytes. A count of zero or
                                    // less, or a short payload, stores nothing.
                                    byte count = payload[0];
                                    if (count > 0 && payload.length >= count * 9 + 1) {
                                        byte[] entry = new byte[9];
                                        ArrayList entries = new ArrayList<>();
                                        int offset = 1;
                                        for (int i = 0; i < count; i++) {
                                            System.arraycopy(payload, offset, entry, 0, 9);
                                            offset += 9;
                                            entries.add(wa.m_2.a(entry));
                                        }
                                        info.K0 = entries;
                                        callbacks.v(new b1_2(device, entries, 26));
                                    }
                                    continue;
                                }
                            case 15:
                                {
                                    ib.b_2.d("rcsp_handler", "parsePublicData",
                                            "phone status change \uff1a" + ib.a_2.c(payload));
                                    // The unsigned first byte is stored in L0 and passed to the
                                    // a4.y_2 callback.
                                    int phoneStatus = info.L0 = payload[0] & 0xff;
                                    callbacks.v(new a4.y_2(device, phoneStatus));
                                    continue;
                                }
                            case 16:
                                {
                                    // Layout: a four-byte mask, then a five-byte value if mask bit
                                    // 0 is set, then a two-byte value if bit 1 is set. Example:
                                    // mask 3 with 11 bytes puts bytes 4–8 under key 0 and bytes
                                    // 9–10 under key 1. Each stored value sends a b1_2(17) event
                                    // and one fb.d_2 event.
                                    int length = payload.length;
                                    byte[] copy = new byte[length];
                                    System.arraycopy(payload, 0, copy, 0, length);
                                    ib.b_2.c("rcsp_handler", "parseFixedLenData", "data ---> " + ib.a_2.c(copy));
                                    wa.g_2 deviceInfo = statusManager.p(device);
                                    if (deviceInfo == null) {
                                        continue;
                                    }
                                    pc.h_2 fixedData = deviceInfo.M0;
                                    // Payloads under four bytes have no mask and leave M0 as it
                                    // was.
                                    if (length >= 4) {
                                        int mask = ib.a_2.e(0, copy, 4);
                                        if (fixedData == null) {
                                            fixedData = new pc.h_2(1);
                                        }
                                        HashMap values = fixedData.a;
                                        int offset;
                                        // When bit 0 is set but fewer than nine bytes exist, the
                                        // offset stays at 4. The bit 1 value is then read from
                                        // byte 4.
                                        if ((mask & 1) == 1 && length >= 9) {
                                            byte[] value = new byte[5];
                                            System.arraycopy(copy, 4, value, 0, 5);
                                            values.put(0, value);
                                            callbacks.v(new b1_2(17));
                                            ib.a_2.e(1, value, 2);
                                            ib.a_2.e(3, value, 2);
                                            callbacks.v(new fb.d_2(8));
                                            offset = 9;
                                        } else {
                                            offset = 4;
                                        }
                                        if ((mask & 2) == 2 && length >= offset + 2) {
                                            byte[] value = new byte[2];
                                            System.arraycopy(copy, offset, value, 0, 2);
                                            values.put(1, value);
                                            callbacks.v(new b1_2(17));
                                            ib.a_2.e(0, value, 2);
                                            callbacks.v(new fb.d_2(3));
                                        }
                                        deviceInfo.M0 = fixedData;
                                    }
                                    continue;
                                }
                            case 17:
                                {
                                    // Stores band frequencies in a new dynamic eq in E0 with mode
                                    // 0. It sends no callback; the callback comes with the values
                                    // in type 18.
                                    z_2 eq = new z_2();
                                    eq.c = true;
                                    eq.b = 0;
                                    byte count = payload[0];
                                    // The count must not be negative and needs 1 + 2·count bytes,
                                    // e.g. 7 bytes for 3 bands.
                                    if (count < 0 || payload.length < 1 + count * 2) {
                                        continue;
                                    }
                                    int[] frequencies = new int[count];
                                    int i = 0;
                                    int offset = 1;
                                    while (i < count) {
                                        frequencies[i] = ib.a_2.e(offset, payload, 2);
                                        i++;
                                        offset += 2;
                                    }
                                    eq.e = frequencies;
                                    info.E0 = eq;
                                    continue;
                                }
                            case 18:
                                {
                                    // Values apply only to an eq that type 17 already stored,
                                    // whether earlier in this list or in a previous call. Without
                                    // one, the payload is dropped.
                                    z_2 eq = info.E0;
                                    if (eq == null) {
                                        continue;
                                    }
                                    byte count = payload[0];
                                    // The count may not exceed the bytes after it: a four-byte
                                    // payload allows up to 3 values.
                                    if (count < 0 || count > payload.length - 1) {
                                        continue;
                                    }
                                    byte[] values = new byte[count];
                                    System.arraycopy(payload, 1, values, 0, count);
                                    eq.d = values;
                                    info.E0 = eq;
                                    callbacks.v(new b1_2(12));
                                    continue;
                                }
                            case 19:
                                ib.b_2.c("rcsp_handler", "parsePublicData",
                                        "SYS_INFO_ATTR_SOUND_CARD : " + ib.a_2.c(payload));
                                // Needs eight mask bytes. Anything after them is only logged, and
                                // the callback carries no values.
                                if (payload.length >= 8) {
                                    for (int i = 0; i < 8; i++) {
                                        byte maskByte = payload[i];
                                    }
                                    ib.b_2.c("rcsp_handler", "parsePublicData", "mask  ->  " + ib.a_2.b(8, payload));
                                    if (payload.length > 8) {
                                        int valueLength = payload.length - 8;
                                        byte[] values = new byte[valueLength];
                                        System.arraycopy(payload, 8, values, 0, valueLength);
                                        ib.b_2.c("rcsp_handler", "parsePublicData", "values  ->  " + ib.a_2.c(values));
                                    }
                                    callbacks.v(new b1_2(19));
                                }
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
        } else if (function == 0) {
            // bluetooth ID3 info
            wa.g_2 info = ((i8.j_2) manager).q.p(device);
            // The existing ID3 record is updated in place. A new one starts with v and z at -1, so
            // untouched fields show as unknown.
            if (info != null) {
                wa.j_2 id3 = info.I0;
                if (id3 == null) {
                    id3 = new wa.j_2();
                    id3.v = -1;
                    id3.z = -1;
                }
                // Set only by the known types 0–8; the default case skips it. A list with nothing
                // but unknown or empty attributes therefore sends no callback.
                boolean changed = false;
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    if (payload != null && payload.length != 0) {
                        switch (attr.a) {
                            case 0:
                                {
                                    String hex = ib.a_2.c(payload);
                                    String title;
                                    try {
                                        title = new String(payload, StandardCharsets.UTF_8);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        title = null;
                                    }
                                    // A payload of exactly 64 bytes is treated as cut off. The
                                    // last character is replaced with "...", so a 64-character
                                    // title ends in 63 characters plus "...".
                                    if (title != null && payload.length == 64) {
                                        title = title.substring(0, title.length() - 1).concat("...");
                                    }
                                    // When ib.a_2.c renders the payload as "00", the title is
                                    // stored as empty rather than as the decoded text.
                                    if ("00".equals(hex)) {
                                        title = "";
                                    }
                                    id3.s = title;
                                    break;
                                }
                            case 1:
                                {
                                    String hex = ib.a_2.c(payload);
                                    String artist;
                                    try {
                                        artist = new String(payload, 0, payload.length, StandardCharsets.UTF_8);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        artist = null;
                                    }
                                    if (artist != null && payload.length == 64) {
                                        artist = artist.substring(0, artist.length() - 1).concat("...");
                                    }
                                    if ("00".equals(hex)) {
                                        artist = "";
                                    }
                                    id3.t = artist;
                                    break;
                                }
                            case 2:
                                {
                                    String hex = ib.a_2.c(payload);
                                    String album;
                                    try {
                                        album = new String(payload, StandardCharsets.UTF_8);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        album = null;
                                    }
                                    if (album != null && payload.length == 64) {
                                        album = album.substring(0, album.length() - 1).concat("...");
                                    }
                                    if ("00".equals(hex)) {
                                        album = "";
                                    }
                                    id3.u = album;
                                    break;
                                }
                            case 3:
                                {
                                    int number = payload[0] & 0xff;
                                    ib.b_2.c("rcsp_handler", "parseBtData", "id3 number: " + number);
                                    // The track number is the unsigned first byte.
                                    id3.v = number;
                                    break;
                                }
                            case 4:
                                {
                                    int allNum;
                                    if (payload.length >= 2) {
                                        // Payloads shorter than two bytes give 0 for the total
                                        // count; the same rule holds for the total time in type 6.
                                        allNum = ib.a_2.e(0, payload, 2);
                                    } else {
                                        allNum = 0;
                                    }
                                    ib.b_2.c("rcsp_handler", "parseBtData", "id3 allNum: " + allNum);
                                    id3.w = allNum;
                                    break;
                                }
                            case 5:
                                {
                                    String genre;
                                    try {
                                        genre = new String(payload, 0, payload.length, StandardCharsets.UTF_8);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        genre = null;
                                    }
                                    ib.b_2.c("rcsp_handler", "parseBtData", "id3 genre: " + genre);
                                    id3.y = genre;
                                    break;
                                }
                            case 6:
                                {
                                    int allTime;
                                    if (payload.length >= 2) {
                                        allTime = ib.a_2.e(0, payload, 2);
                                    } else {
                                        allTime = 0;
                                    }
                                    ib.b_2.e("rcsp_handler", "parseBtData", "id3 allTime: " + allTime);
                                    id3.x = allTime;
                                    break;
                                }
                            case 7:
                                {
                                    // Only bit 0 of the first byte counts, so 0x03 means playing.
                                    boolean playing = (payload[0] & 1) == 1;
                                    ib.b_2.c("rcsp_handler", "parseBtData", "id3 isPlay: " + playing);
                                    id3.A = playing;
                                    break;
                                }
                            case 8:
                                {
                                    int currentTime;
                                    if (payload.length >= 4) {
                                        // The four-byte value is divided by 1000 with integer
                                        // division: 75000 becomes 75, and 999 becomes 0. Shorter
                                        // payloads give 0.
                                        currentTime = ib.a_2.e(0, payload, 4) / 1000;
                                    } else {
                                        currentTime = 0;
                                    }
                                    ib.b_2.c("rcsp_handler", "parseBtData", "id3 currentTime: " + currentTime);
                                    id3.z = currentTime;
                                    break;
                                }
                            default:
                                continue;
                        }
                        changed = true;
                    }
                }
                // One update and one callback per call, after all attributes are applied, rather
                // than one per attribute.
                if (changed) {
                    info.I0 = id3;
                    callbacks.v(new fb.d_2(10));
                }
            }
        } else if (function == 1) {
            // music info
            wa.g_2 info = ((i8.j_2) manager).q.p(device);
            if (info != null) {
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    if (payload != null && payload.length != 0) {
                        byte type = attr.a;
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    continue;
                                }
                                // Type 2 stores the unsigned first byte as the play mode.
                                int playMode = payload[0] & 0xff;
                                ib.b_2.c("rcsp_handler", "parseMusicData", "music play mode : " + playMode);
                                y_2 mode = new y_2(4);
                                mode.b = playMode;
                                info.v0 = mode;
                                callbacks.v(new b1_2(24));
                                continue;
                            }
                            // Type 1 needs at least four bytes for the cluster value. Byte 4 picks
                            // the name charset: 1 means gbk, anything else utf-16le. The name
                            // starts at byte 5. Without those bytes, the name is null while the
                            // cluster is still stored.
                            if (payload.length > 3) {
                                byte[] clusterBytes = new byte[4];
                                System.arraycopy(payload, 0, clusterBytes, 0, 4);
                                int cluster = ib.a_2.f(clusterBytes);
                                String musicName;
                                if (payload.length > 4) {
                                    boolean gbk = (payload[4] & 0xff) == 1;
                                    if (payload.length > 5) {
                                        try {
                                            musicName = new String(payload, 5, payload.length - 5,
                                                    gbk ? "gbk" : "utf-16le");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                            musicName = null;
                                        }
                                    } else {
                                        musicName = null;
                                    }
                                } else {
                                    musicName = null;
                                }
                                wa.d_2 music = new wa.d_2();
                                music.b = cluster;
                                music.c = musicName;
                                info.t0 = music;
                                info.y0 = cluster;
                                callbacks.v(new fb.d_2(12));
                            }
                            continue;
                        }
                        // Type 0 status: bit 0 of byte 0 is the playing flag. Bytes 1–4 and 5–8
                        // are times multiplied by 1000, and byte 9 is the device mode. Each field
                        // is 0 when the payload stops before it. Example: bytes 1–4 worth 75 give
                        // a current time of 75000.
                        boolean playing = (payload[0] & 1) == 1;
                        int currentTime;
                        int totalTime;
                        int deviceMode;
                        if (payload.length > 4) {
                            byte[] timeBytes = new byte[4];
                            System.arraycopy(payload, 1, timeBytes, 0, 4);
                            currentTime = ib.a_2.f(timeBytes) * 1000;
                            if (payload.length > 8) {
                                System.arraycopy(payload, 5, timeBytes, 0, 4);
                                totalTime = ib.a_2.f(timeBytes) * 1000;
                                if (payload.length > 9) {
                                    deviceMode = payload[9] & 0xff;
                                } else {
                                    deviceMode = 0;
                                }
                            } else {
                                totalTime = 0;
                                deviceMode = 0;
                            }
                        } else {
                            deviceMode = 0;
                            currentTime = 0;
                            totalTime = 0;
                        }
                        wa.l_2 status = new wa.l_2();
                        status.a = playing;
                        status.b = currentTime;
                        status.c = totalTime;
                        status.d = deviceMode;
                        info.u0 = status;
                        info.z0 = (byte) deviceMode;
                        callbacks.v(new fb.d_2(9));
                    }
                }
            }
        } else if (function == 2) {
            // RTC / alarm info
            wa.g_2 info = ((i8.j_2) manager).q.p(device);
            if (info != null) {
                // A first pass takes the alarm version from the first non-empty type 4 attribute
                // (its low three bits), so type 1 alarms use it even when type 4 comes later in
                // the list. With no type 4, version stays 0 until an alarm falls back to the
                // stored r0.
                Iterator iterator = attributes.iterator();
                int version;
                while (true) {
                    if (!iterator.hasNext()) {
                        version = 0;
                        break;
                    }
                    wa.b_2 attr = (wa.b_2) iterator.next();
                    if (attr.a == 4 && attr.b != null && attr.b.length > 0) {
                        version = attr.b[0] & 7;
                        break;
                    }
                }
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    if (payload != null && payload.length != 0) {
                        byte type = attr.a;
                        if (type == 1) {
                            // Type 1: the unsigned count byte is followed by one record per alarm.
                            // Each record has index, on flag (1 means on), repeat, hour, minute
                            // and name length, then the name. Version 1 records then add bell
                            // type, bell device, a four-byte cluster, a bell name length and the
                            // bell name.
                            int count = payload[0] & 0xff;
                            ArrayList alarmList = new ArrayList<>();
                            if (count > 0) {
                                int offset = 1;
                                int next;
                                // A record needs at least six bytes left. Parsing stops early when
                                // fewer remain, keeping the alarms decoded so far.
                                for (int i = 0; i < count && payload.length - offset > 5; i++, offset = next) {
                                    byte alarmIndex = payload[offset];
                                    boolean open = (payload[offset + 1] & 0xff) == 1;
                                    byte repeatMode = payload[offset + 2];
                                    byte hour = payload[offset + 3];
                                    byte minute = payload[offset + 4];
                                    next = offset + 6;
                                    // A name length running past the payload ends parsing, and
                                    // that alarm is dropped.
                                    int nameLength = payload[offset + 5] & 0xff;
                                    if (nameLength > payload.length - next) {
                                        break;
                                    }
                                    String name;
                                    if (nameLength > 0) {
                                        try {
                                            name = new String(payload, next, nameLength);
                                            next += nameLength;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            name = null;
                                        }
                                    } else {
                                        name = null;
                                    }
                                    // Once version is taken from the record's r0 here, it stays
                                    // set for every later alarm in this payload.
                                    if (version == 0) {
                                        version = info.r0;
                                    }
                                    int remaining = payload.length - next;
                                    String bellName;
                                    byte bellType;
                                    int bellCluster;
                                    byte bellDevice;
                                    // Bell fields are read only for version 1 with at least seven
                                    // bytes left. A bell name that would run past the end gives an
                                    // empty name, and next moves just past the length byte.
                                    if (version == 1 && remaining > 6) {
                                        bellType = payload[next];
                                        bellDevice = payload[next + 1];
                                        byte[] clusterBytes = new byte[4];
                                        System.arraycopy(payload, next + 2, clusterBytes, 0, 4);
                                        bellCluster = ib.a_2.f(clusterBytes);
                                        int bellNameStart = next + 7;
                                        int bellNameLength = payload[next + 6] & 0xff;
                                        if (bellNameLength <= payload.length - bellNameStart) {
                                            try {
                                                bellName = new String(payload, bellNameStart, bellNameLength);
                                                next = bellNameStart + bellNameLength;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                next = bellNameStart;
                                                bellName = "";
                                            }
                                        } else {
                                            next = bellNameStart;
                                            bellName = "";
                                        }
                                    } else {
                                        bellName = "";
                                        bellType = 0;
                                        bellDevice = 0;
                                        bellCluster = 0;
                                    }
                                    wa.a_2 alarm = new wa.a_2();
                                    alarm.k = version;
                                    alarm.a = alarmIndex;
                                    alarm.e = repeatMode;
                                    alarm.b = name;
                                    alarm.j = bellDevice;
                                    alarm.c = hour;
                                    alarm.d = minute;
                                    alarm.h = bellCluster;
                                    alarm.i = bellName;
                                    alarm.g = bellType;
                                    alarm.f = open;
                                    alarmList.add(alarm);
                                }
                            }
                            // The list replaces p0 even when empty or cut short, and the callback
                            // always fires.
                            info.p0 = new e2_2(alarmList);
                            callbacks.v(new fb.d_2(6));
                        } else if (type == 2 || type == 3) {
                            // Types 2 and 3 look up a copy of the stored alarm with the same
                            // index. An unknown index gets a default alarm named "Alarm" at the
                            // current hour and minute. Only the callback type differs: type 3
                            // sends fb.d_2(2) and type 2 sends fb.d_2(11).
                            int alarmIndex = payload[0] & 0xff;
                            e2_2 alarms = info.p0;
                            wa.a_2 alarm = null;
                            if (alarms != null) {
                                ArrayList items = alarms.a;
                                int size = items.size();
                                for (int i = 0; i < size; i++) {
                                    wa.a_2 candidate = (wa.a_2) items.get(i);
                                    if (alarmIndex == candidate.a) {
                                        alarm = candidate.a();
                                        break;
                                    }
                                }
                            }
                            if (alarm == null) {
                                alarm = new wa.a_2();
                                alarm.a = (byte) alarmIndex;
                                alarm.b = "Alarm";
                                Calendar now = Calendar.getInstance();
                                alarm.c = (byte) now.get(Calendar.HOUR_OF_DAY);
                                alarm.d = (byte) now.get(Calendar.MINUTE);
                            }
                            ib.b_2.d("rcsp_handler", "parseRTCData", "index = " + alarmIndex + " " + alarm);
                            if (attr.a == 3) {
                                callbacks.v(new fb.d_2(2));
                            } else {
                                callbacks.v(new fb.d_2(11));
                            }
                        } else if (type == 4) {
                            ib.b_2.c("rcsp_handler", "parseRTCData", "parse alarm ver " + ib.a_2.c(payload));
                            // Stores the version from the first pass; that may come from an
                            // earlier type 4 attribute than this one. It also makes sure p0 holds
                            // an empty list, so later lookups by types 2 and 3 find a non-null
                            // container.
                            info.r0 = version;
                            if (info.p0 == null) {
                                info.p0 = new e2_2(0, new ArrayList());
                            }
                        } else if (type == 5) {
                            ib.b_2.e("rcsp_handler", "parseRTCData",
                                    "parse alarm default bell " + ib.a_2.c(payload));
                            // The low four bits of byte 0 give the bell count, so 0x12 means 2
                            // bells. Each bell is an index byte, a length byte and that many name
                            // bytes, decoded with the default charset. Parsing stops at the first
                            // bell that does not fit.
                            int count = payload[0] & 0xf;
                            ArrayList bells = new ArrayList<>();
                            int offset = 1;
                            while (offset < payload.length && bells.size() < count) {
                                int lengthIndex = offset + 1;
                                if (lengthIndex >= payload.length) {
                                    break;
                                }
                                byte bellIndex = payload[offset];
                                offset += 2;
                                byte nameLength = payload[lengthIndex];
                                if (nameLength < 0 || nameLength > payload.length - offset) {
                                    break;
                                }
                                byte[] name = new byte[nameLength];
                                System.arraycopy(payload, offset, name, 0, nameLength);
                                offset += nameLength;
                                bells.add(new wa.d_2(bellIndex, new String(name)));
                            }
                            info.q0 = bells;
                            callbacks.v(new b1_2(device, bells, 18));
                        } else if (type == 7) {
                            info.s0 = payload[0];
                        }
                    }
                }
            }
        } else if (function == 3) {
            // AUX status
            wa.g_2 info = ((i8.j_2) manager).q.p(device);
            if (info != null) {
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    // Only attribute type 0 is read; the first byte being 1 means AUX on.
                    if (payload != null && payload.length != 0 && attr.a == 0) {
                        boolean auxOn = (payload[0] & 0xff) == 1;
                        ib.b_2.e("rcsp_handler", "parseAUXData", "onAuxStatusChange >> " + auxOn);
                        info.w0 = auxOn;
                        callbacks.v(new b1_2(16));
                    }
                }
            }
        } else if (function == 4) {
            wa.g_2 info = ((i8.j_2) manager).q.p(device);
            if (info != null) {
                for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                    byte[] payload = attr.b;
                    if (payload != null && payload.length != 0) {
                        byte type = attr.a;
                        if (type != 0) {
                            if (type != 1) {
                                continue;
                            }
                            // Type 1 skips byte 0 and then reads three-byte points: a one-byte
                            // index, and a two-byte value divided by 10. Example: a seven-byte
                            // payload gives two points, read from bytes 1–3 and 4–6. Trailing
                            // bytes under three are ignored.
                            ArrayList points = new ArrayList<>();
                            int length = payload.length;
                            int offset = 1;
                            while (length - offset >= 3) {
                                int index = payload[offset] & 0xff;
                                float value = ib.a_2.d(payload[offset + 1], payload[offset + 2]) / 10.0F;
                                offset += 3;
                                wa.c_2 point = new wa.c_2();
                                point.a = index;
                                point.b = value;
                                points.add(point);
                            }
                            info.F0 = points;
                            callbacks.v(new b1_2(device, points, 29));
                            continue;
                        }
                        // Type 0: the enabled flag from byte 0, the mode from byte 1, a level from
                        // bytes 2–3 divided by 10, and an extra byte 4. Each field defaults to 0
                        // when the payload is too short for it.
                        boolean enabled = (payload[0] & 0xff) == 1;
                        int mode = payload.length > 1 ? payload[1] & 0xff : 0;
                        float level = payload.length > 3 ? ib.a_2.d(payload[2], payload[3]) / 10.0F : 0.0F;
                        int extra = payload.length > 4 ? payload[4] & 0xff : 0;
                        wa.i_2 state = new wa.i_2();
                        state.d = extra;
                        state.b = mode;
                        state.c = level;
                        state.a = enabled;
                        info.G0 = state;
                        callbacks.v(new fb.d_2(1));
                    }
                }
            }
        }
    }

    @Override
    public void c(w3.d0_2 timestampAdjuster, y4.p_2 extractorOutput, da.c_2 idGenerator) {}

    /**
     * Updates the extended info record N0 of the record from primary.i(), creating it on first
     * use. Each known attribute type replaces one field with an object built from its payload. A
     * b1_2(13) callback fires once for every attribute, known or not.
     */
    public void updateExtendedInfo(BluetoothDevice device, List attributes) {
        wa.g_2 info = ((v9.l_2) primary).i();
        if (info != null) {
            o0.i_2 extended = info.N0;
            if (extended == null) {
                extended = new o0.i_2(2);
                info.N0 = extended;
            }
            for (wa.b_2 attr : (List<wa.b_2>) attributes) {
                byte[] payload = attr.b;
                // c is overwritten by every attribute's type, so after the loop it holds the type
                // of the last one.
                switch (extended.c = attr.a) {
                    case 1:
                        extended.d = new b1.c_2(ib.a_2.e(0, payload, 2));
                        break;
                    case 2:
                        extended.e = new ya.g_2(payload);
                        break;
                    case 3:
                        extended.f = new ya.e_2(payload);
                        break;
                    case 4:
                        extended.g = new ya.b_2(payload);
                        break;
                    case 5:
                        extended.h = new ya.a_2(payload, 0);
                        break;
                    case 6:
                        extended.i = new ya.h_2(payload);
                        break;
                    case 7:
                        extended.j = new ya.c_2(payload);
                        break;
                    case 8:
                        extended.k = new ya.f_2(payload);
                        break;
                    case 9:
                        extended.b = new ya.j_2(payload);
                        break;
                    case 10:
                        extended.l = new ya.a_2(payload, 1);
                        break;
                    case 11:
                        extended.m = new a5.c_2(payload);
                        break;
                    case 12:
                        extended.n = new wa.d_2(payload);
                        break;
                    default:
                        break;
                }
                fb.b_2 callbacks = (fb.c_2) this.secondary;
                byte[] empty = new byte[0];
                new b1.c_2(0);
                new ya.g_2(empty);
                new ya.e_2(empty);
                new ya.b_2(empty);
                new ya.a_2(empty, 0);
                new ya.h_2(empty);
                new ya.c_2(empty);
                new ya.f_2(empty);
                new ya.j_2(empty);
                new ya.a_2(empty, 1);
                new a5.c_2(empty);
                new wa.d_2(empty);
                callbacks.v(new b1_2(13));
            }
        }
    }

    @Override
    public void close() {
        ((g4.f_2) primary).close();
    }

    /**
     * Failure callback, chosen by kind. Kind 9 reports to the encoder; kind 15 aborts a capture
     * request; every other kind reports a failed capture submission.
     */
    @Override
    public void d(Throwable error) {
        switch (kind) {
            case 9:
                {
                    c1.y_2 encoder = ((w_2) this.secondary).l;
                    encoder.o.remove((c1.i_2) this.primary);
                    // CodecException is reported with code 1 and any other error with code 0. In
                    // both cases the callback is first removed from the encoder's o collection,
                    // just as on success.
                    if (error instanceof MediaCodec.CodecException) {
                        MediaCodec.CodecException codecError = (MediaCodec.CodecException) error;
                        encoder.b(1, codecError.getMessage(), codecError);
                    } else {
                        encoder.b(0, error.getMessage(), error);
                    }
                    return;
                }
            case 15:
                {
                    hf.c_2.v();
                    d0.p_2 request = (d0.p_2) this.primary;
                    r.s1_2 captureNode = (r.s1_2) this.secondary;
                    // Acts only when the failed request is still the capture node's current one,
                    // so a late failure for an older request is ignored. The pending dispatcher's
                    // secondary is cleared as well; if that dispatcher wraps images, its next
                    // wrapImage falls back to w2.b.
                    if (request == (d0.p_2) captureNode.a_3) {
                        h0.k_2.X("CaptureNode", "request aborted, id=" + ((d0.p_2) captureNode.a_3).a);
                        SessionDispatcher pending = (SessionDispatcher) captureNode.f;
                        if (pending != null) {
                            pending.secondary = null;
                        }
                        captureNode.a_3 = null;
                    }
                    return;
                }
            default:
                {
                    d0.s_2 pipeline = (d0.s_2) this.secondary;
                    SessionDispatcher requestPair = (SessionDispatcher) this.primary;
                    // Nothing is reported when the d0.q_2 g flag is already set. Otherwise the
                    // failure carries the id of the first t0_2 in the request list.
                    if (!((d0.q_2) requestPair.secondary).g) {
                        int requestId = ((e0.t0_2) ((ArrayList) requestPair.primary).get(0)).b();
                        // z0 errors are passed on as they are. Any other Throwable is wrapped in a
                        // z0 with code 2 and the message "Failed to submit capture request".
                        boolean captureError = error instanceof z0;
                        b6.h_2 callback = pipeline.u;
                        if (captureError) {
                            d0.e_2 failure = new d0.e_2(requestId, (z0) error);
                            callback.getClass();
                            hf.c_2.v();
                            ((d0.a_2) callback.w).k.accept(failure);
                        } else {
                            z0 wrapped = new z0(2, "Failed to submit capture request", error);
                            d0.e_2 failure = new d0.e_2(requestId, wrapped);
                            callback.getClass();
                            hf.c_2.v();
                            ((d0.a_2) callback.w).k.accept(failure);
                        }
                        // t.e() runs after the failure is delivered, only on this reporting path.
                        pipeline.t.e();
                    }
                    return;
                }
        }
    }

    /**
     * Parses WebVTT text in data[offset, offset+length) and hands the cues to output through
     * u3.g_2.N. primary is the reusable w3.s_2 buffer and secondary the e6.b_2 CSS parser, both
     * from the kind 22 constructor. Lines are checked in order: header, then STYLE blocks, NOTE
     * comments and cues until the input ends.
     */
    @Override
    public void e(byte[] data, int offset, int length, v5.k_2 outputOptions, w3.f_2 output) {
        w3.s_2 parsable = (w3.s_2) this.primary;
        // The limit is offset + length and reading starts at offset, so bytes before offset are
        // never read.
        parsable.K(offset + length, data);
        parsable.M(offset);
        ArrayList definedStyles = new ArrayList<>();
        // A bad header from e6.j_2.d is rethrown as IllegalArgumentException, and nothing is
        // output.
        try {
            e6.j_2.d(parsable);
        } catch (t3.g0_2 e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header up to and including the first empty line.
        while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
        ArrayList cueInfos = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int lineStart = 0;
            int eventType = -1;
            // Each pass reads one line only to classify it: null means the end, exactly "STYLE" a
            // style block, a "NOTE" prefix a comment, and anything else a cue.
            while (eventType == -1) {
                lineStart = parsable.b;
                String line = parsable.n(StandardCharsets.UTF_8);
                if (line == null) {
                    eventType = 0;
                } else if ("STYLE".equals(line)) {
                    eventType = 2;
                } else if (line.startsWith("NOTE")) {
                    eventType = 1;
                } else {
                    eventType = 3;
                }
            }
            // Rewinds to the line's start so the chosen branch reads the block from its first
            // line.
            parsable.M(lineStart);
            if (eventType == 0) {
                u3.g_2.N(new v9.j_2(cueInfos), outputOptions, output);
                return;
            }
            // A comment block is skipped up to the next empty line.
            if (eventType == 1) {
                while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (eventType == 2) {
                // Style blocks are accepted only before the first cue. A later one goes to
                // j9.k_2.r and ends parsing without output.
                if (cueInfos.isEmpty()) {
                    parsable.n(StandardCharsets.UTF_8);
                    e6.b_2 cssParser = (e6.b_2) this.secondary;
                    w3.s_2 styleInput = cssParser.a;
                    StringBuilder builder = cssParser.b;
                    builder.setLength(0);
                    int blockStart = parsable.b;
                    // The block runs to the next empty line. The CSS parser's own buffer is
                    // pointed at the same bytes, from the line after "STYLE" to that end.
                    while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
                    styleInput.K(parsable.b, parsable.a);
                    styleInput.M(blockStart);
                    ArrayList styles = new ArrayList<>();
                    while (true) {
                        e6.b_2.c(styleInput);
                        String selector;
                        // Each rule must start with "::cue". An optional "(selector)" may follow,
                        // and then "{". Without a selector, "{" is pushed back and the selector is
                        // empty, so the style applies to every cue. Any other shape ends the block
                        // and keeps the styles parsed so far.
                        if (styleInput.a() >= 5 && "::cue".equals(styleInput.x(5, StandardCharsets.UTF_8))) {
                            int selectorStart = styleInput.b;
                            String token = e6.b_2.b(styleInput, builder);
                            if (token != null) {
                                if ("{".equals(token)) {
                                    styleInput.M(selectorStart);
                                    selector = "";
                                } else {
                                    if ("(".equals(token)) {
                                        int position = styleInput.b;
                                        int limit = styleInput.c;
                                        boolean closed = false;
                                        while (position < limit && !closed) {
                                            closed = (char) styleInput.a[position++] == ')';
                                        }
                                        // The scan stops one past the ')' it found, so stepping
                                        // back one leaves the ')' out of the selector. Example:
                                        // "::cue(.red)" gives ".red", and the next token must then
                                        // be ")".
                                        position--;
                                        selector = styleInput.x(position - styleInput.b, StandardCharsets.UTF_8).trim();
                                    } else {
                                        selector = null;
                                    }
                                    if (!")".equals(e6.b_2.b(styleInput, builder))) {
                                        selector = null;
                                    }
                                }
                            } else {
                                selector = null;
                            }
                        } else {
                            selector = null;
                        }
                        if (selector == null || !"{".equals(e6.b_2.b(styleInput, builder))) {
                            break;
                        }
                        // Every style starts from empty strings, an empty class set and -1 for the
                        // numeric settings, so unset properties can be told apart from set ones.
                        e6.c_2 style = new e6.c_2();
                        style.a = "";
                        style.b = "";
                        style.c = Collections.EMPTY_SET;
                        style.d = "";
                        style.e = null;
                        style.g = false;
                        style.i = false;
                        style.j = -1;
                        style.k = -1;
                        style.l = -1;
                        style.m = -1;
                        style.n = -1;
                        style.p = -1;
                        style.q = false;
                        if (!selector.isEmpty()) {
                            // A trailing "[...]" part is matched against e6.b_2.c for the voice
                            // and then removed before the rest of the selector is split.
                            int voiceStart = selector.indexOf('[');
                            if (voiceStart != -1) {
                                Matcher matcher = e6.b_2.c.matcher(selector.substring(voiceStart));
                                if (matcher.matches()) {
                                    String voice = matcher.group(1);
                                    voice.getClass();
                                    style.d = voice;
                                }
                                selector = selector.substring(0, voiceStart);
                            }
                            // The selector is split on dots: the first part is the element, with
                            // an optional "#id", and the other parts are class names. Example:
                            // "c.yellow.bg" gives element "c" and classes {yellow, bg}; ".red"
                            // gives an empty element and class {red}.
                            String[] classes = selector.split("\\.", -1);
                            String element = classes[0];
                            int idStart = element.indexOf('#');
                            if (idStart != -1) {
                                style.b = element.substring(0, idStart);
                                style.a = element.substring(idStart + 1);
                            } else {
                                style.b = element;
                            }
                            if (classes.length > 1) {
                                int end = classes.length;
                                hf.c_2.o(end <= classes.length);
                                String[] classNames = Arrays.copyOfRange(classes, 1, end);
                                style.c = new HashSet<>(Arrays.asList(classNames));
                            }
                        }
                        boolean blockEnd = false;
                        String blockToken = null;
                        // Reads "name: value" pairs until "}" or the end of input. A property that
                        // is empty or has no ":" after it is skipped.
                        while (!blockEnd) {
                            int propertyStart = styleInput.b;
                            blockToken = e6.b_2.b(styleInput, builder);
                            blockEnd = blockToken == null || "}".equals(blockToken);
                            if (!blockEnd) {
                                styleInput.M(propertyStart);
                                e6.b_2.c(styleInput);
                                String property = e6.b_2.a(styleInput, builder);
                                if (!property.isEmpty() && ":".equals(e6.b_2.b(styleInput, builder))) {
                                    e6.b_2.c(styleInput);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    String value;
                                    while (true) {
                                        int valuePosition = styleInput.b;
                                        String valueToken = e6.b_2.b(styleInput, builder);
                                        if (valueToken == null) {
                                            value = null;
                                            break;
                                        }
                                        // The value collects tokens up to ";" or "}". The parser
                                        // is rewound to that token, so the check below sees it.
                                        // Reaching the end of input gives null, and the property
                                        // is dropped.
                                        if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                            styleInput.M(valuePosition);
                                            value = valueBuilder.toString();
                                            break;
                                        }
                                        valueBuilder.append(valueToken);
                                    }
                                    if (value != null && !value.isEmpty()) {
                                        int endPosition = styleInput.b;
                                        String endToken = e6.b_2.b(styleInput, builder);
                                        boolean terminated = ";".equals(endToken);
                                        // A value ending at "}" rather than ";" still counts, and
                                        // "}" is pushed back so the block loop ends on it.
                                        if (!terminated && "}".equals(endToken)) {
                                            styleInput.M(endPosition);
                                            terminated = true;
                                        }
                                        if (terminated) {
                                            if ("color".equals(property)) {
                                                style.f = w3.d_2.a(value, true);
                                                style.g = true;
                                            } else if ("background-color".equals(property)) {
                                                style.h = w3.d_2.a(value, true);
                                                style.i = true;
                                            } else if ("ruby-position".equals(property)) {
                                                if ("over".equals(value)) {
                                                    style.p = 1;
                                                } else if ("under".equals(value)) {
                                                    style.p = 2;
                                                }
                                            } else if ("text-combine-upright".equals(property)) {
                                                // Set true for "all" or any value starting with
                                                // "digits"; any other value sets it false.
                                                style.q = "all".equals(value) || value.startsWith("digits");
                                            } else if ("text-decoration".equals(property)) {
                                                if ("underline".equals(value)) {
                                                    style.k = 1;
                                                }
                                            } else if ("font-family".equals(property)) {
                                                style.e = h0.k_2.T(value);
                                            } else if ("font-weight".equals(property)) {
                                                if ("bold".equals(value)) {
                                                    style.l = 1;
                                                }
                                            } else if ("font-style".equals(property)) {
                                                if ("italic".equals(value)) {
                                                    style.m = 1;
                                                }
                                            } else if ("font-size".equals(property)) {
                                                // The size must match e6.b_2.d. The unit picks n:
                                                // "px" gives 1, "em" 2 and "%" 3. The number becomes
                                                // o, so "1.5em" gives n 2 and o 1.5. A non-matching
                                                // size is logged and ignored.
                                                Matcher matcher = e6.b_2.d.matcher(h0.k_2.T(value));
                                                if (!matcher.matches()) {
                                                    w3.a_2.s("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                } else {
                                                    String unit = matcher.group(2);
                                                    unit.getClass();
                                                    switch (unit) {
                                                        case "%":
                                                            style.n = 3;
                                                            break;
                                                        case "em":
                                                            style.n = 2;
                                                            break;
                                                        case "px":
                                                            style.n = 1;
                                                            break;
                                                        default:
                                                            s2.i_2.m();
                                                            return;
                                                    }
                                                    String size = matcher.group(1);
                                                    size.getClass();
                                                    style.o = Float.parseFloat(size);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A rule ended by the end of input rather than "}" is dropped.
                        if ("}".equals(blockToken)) {
                            styles.add(style);
                        }
                    }
                    definedStyles.addAll(styles);
                    continue;
                }
                j9.k_2.r("A style block was found after the first cue.");
                return;
            }
            if (eventType == 3) {
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = parsable.n(charset);
                e6.d_2 cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    // The cue header is tried on the first line. If it fails, the first line is
                    // taken as the cue id, and the second line must match. A block matching
                    // neither way adds no cue.
                    Pattern cueHeader = e6.i_2.a;
                    Matcher matcher = cueHeader.matcher(firstLine);
                    if (matcher.matches()) {
                        cue = e6.i_2.d(null, matcher, parsable, definedStyles);
                    } else {
                        cue = null;
                        String secondLine = parsable.n(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = cueHeader.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cue = e6.i_2.d(firstLine.trim(), secondMatcher, parsable, definedStyles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cueInfos.add(cue);
                }
            }
        }
    }

    /**
     * Replaces the configs of a use case that is already tracked and keeps its e and f flags, so
     * an update never changes which use cases count as attached or active. Unknown names are
     * ignored rather than added.
     */
    public void updateUseCase(String name, m2_2 sessionConfig, c3_2 useCaseConfig, e0.n_2 streamSpec, List captureTypes) {
        LinkedHashMap useCases = (LinkedHashMap) this.secondary;
        if (!useCases.containsKey(name)) {
            return;
        }
        z2_2 updated = new z2_2(sessionConfig, useCaseConfig, streamSpec, captureTypes);
        z2_2 previous = (z2_2) useCases.get(name);
        updated.e = previous.e;
        updated.f = previous.f;
        useCases.put(name, updated);
    }

    /**
     * The listener is wrapped in a b4.c_2 that refers to this dispatcher before it is passed to
     * the reader, so callbacks go through the wrapper.
     */
    @Override
    public void f(l1 listener, Executor executor) {
        ((g4.f_2) primary).f(new b4.c_2(2, this, listener), executor);
    }

    /**
     * Decides whether a feature (0–4) is enabled from the stored update info of the current
     * device. With no stored info, or info that fails to parse, it falls back to checkFlag on the
     * device number. Otherwise the feature's flag must be exactly "1", and the comparison of
     * f_2.b(0) with the expiry date must be positive.
     */
    public boolean isFeatureEnabled(int[] values, boolean matchResult, int feature) {
        ((app.core.AppSupport) primary).getClass();
        String deviceNumber = app.core.AppSupport.getSpString("info_device_number");
        String dateInfo = app.core.AppSupport.getSpString("info_update_dateinfo_" + deviceNumber);
        // A null or empty stored string skips parsing and uses the device-number check.
        if (dateInfo != null) {
            String flag = "";
            if (!dateInfo.equals("")) {
                app.model.UserDateInfo updateInfo = com.evmero.protocol.util.a_2.x(dateInfo);
                if (updateInfo == null) {
                    return checkFlag(values, matchResult, deviceNumber);
                }
                updateInfo.toString();
                boolean enabled = true;
                // Features 0 to 4 read basicType, oxygenType, hrvType, femaleType and ecgType in
                // turn. Any other number leaves flag as "", which counts as disabled.
                if (feature != 0) {
                    if (feature != 1) {
                        if (feature != 2) {
                            if (feature != 3) {
                                if (feature == 4) {
                                    flag = updateInfo.ecgType;
                                }
                            } else {
                                flag = updateInfo.femaleType;
                            }
                        } else {
                            flag = updateInfo.hrvType;
                        }
                    } else {
                        flag = updateInfo.oxygenType;
                    }
                } else {
                    flag = updateInfo.basicType;
                }
                if (flag == null || !flag.equals("1")) {
                    enabled = false;
                }
                String expiry = updateInfo.expireDate;
                // When this comparison is not positive, the result is false even if the flag is
                // "1".
                if (com.evmero.protocol.util.f_2.a(com.evmero.protocol.util.f_2.b(0), expiry) > 0) {
                    return enabled;
                }
                return false;
            }
        }
        return checkFlag(values, matchResult, deviceNumber);
    }

    /**
     * Failure never queues a result. It only wakes the transfer thread if it is waiting, so the
     * thread does not stay blocked after a failed request. Kind 28 reaches the thread through the
     * outer dispatcher in secondary; the default kind holds it directly.
     */
    @Override
    public void onFailure(app.protocol2.ErrorInfo error) {
        switch (kind) {
            case 28:
                {
                    TransferThread transfer = (TransferThread) ((SessionDispatcher) secondary).secondary;
                    synchronized (transfer.lock) {
                        if (transfer.waiting) {
                            transfer.lock.notify();
                        }
                    }
                    return;
                }
            default:
                {
                    TransferThread transfer = (TransferThread) secondary;
                    synchronized (transfer.lock) {
                        if (transfer.waiting) {
                            transfer.lock.notify();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Resolves audio settings from the v0.a_2 spec in primary: the source and its format, the
     * channel count, and the capture and encode sample rates from hf.c_2.l0. secondary is the
     * Rational passed to that call.
     */
    @Override
    public Object get() {
        v0.a_2 audioSpec = (v0.a_2) this.primary;
        int audioSource = hf.c_2.j0(audioSpec);
        int sourceFormat = hf.c_2.k0(audioSpec);
        int channelCount = audioSpec.e;
        // A channel count of -1 means unspecified and becomes 1.
        if (channelCount == -1) {
            h0.k_2.f("DefAudioResolver", "Using fallback AUDIO channel count: 1");
            channelCount = 1;
        } else {
            h0.k_2.f("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
        }
        Range sampleRateRange = audioSpec.d;
        // The target rate is 44100 when the range equals the default v0.a_2.g, and the range's
        // upper bound otherwise. Example: a range of 8000–48000 that is not the default targets
        // 48000.
        b1.e_2 sampleRates = hf.c_2.l0(sampleRateRange,
                v0.a_2.g.equals(sampleRateRange) ? 44100 : ((Integer) sampleRateRange.getUpper()).intValue(),
                channelCount, audioSource, (Rational) secondary);
        int encodeSampleRate = sampleRates.b;
        int captureSampleRate = sampleRates.a;
        h0.k_2.f("DefAudioResolver",
                b1.b_2.i("Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: ", captureSampleRate,
                "Hz. Encode sample rate: ", "Hz.", encodeSampleRate));
        b6.h_2 settingsBuilder = new b6.h_2();
        // All five fields start as -1 and are then overwritten, so none is left unset when i()
        // builds the result.
        Integer unset = -1;
        settingsBuilder.s = unset;
        settingsBuilder.t = unset;
        settingsBuilder.u = unset;
        settingsBuilder.v = unset;
        settingsBuilder.w = unset;
        settingsBuilder.s = audioSource;
        settingsBuilder.w = sourceFormat;
        settingsBuilder.v = channelCount;
        settingsBuilder.t = captureSampleRate;
        settingsBuilder.u = encodeSampleRate;
        return settingsBuilder.i();
    }

    @Override
    public int getHeight() {
        return ((g4.f_2) primary).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((g4.f_2) primary).getSurface();
    }

    @Override
    public int getWidth() {
        return ((g4.f_2) primary).getWidth();
    }

    @Override
    public int h() {
        return ((g4.f_2) primary).h();
    }

    @Override
    public void i() {
        ((g4.f_2) primary).i();
    }

    /**
     * primary is the list from the kind 11 constructor, holding events that arrived before a sink
     * existed. They are delivered to the new sink in arrival order and then cleared, so a later
     * call does not deliver them again. The sink is kept in secondary.
     */
    @Override
    public void k(zc.g_2 sink) {
        ArrayList pending = (ArrayList) this.primary;
        int size = pending.size();
        int index = 0;
        while (index < size) {
            Object event = pending.get(index);
            index++;
            sink.a((Map) event);
        }
        pending.clear();
        this.secondary = sink;
    }

    /**
     * Passes the current time from the MediaCodecHelper in secondary through the a4.r_2 function
     * in primary; n does the same with elapsedRealtime.
     */
    @Override
    public long l() {
        return (Long) ((a4.r_2) primary).apply(((app.core.MediaCodecHelper) secondary).nowMicros());
    }

    @Override
    public e1_2 m(int quality) {
        return lookupSource(quality);
    }

    @Override
    public long n() {
        return (Long) ((a4.r_2) primary).apply(((app.core.MediaCodecHelper) secondary).elapsedRealtime());
    }

    @Override
    public int o() {
        return 1;
    }

    /**
     * Drops the reference in secondary; methods that read secondary afterwards find null.
     */
    @Override
    public void onCancel() {
        secondary = null;
    }

    /**
     * Wraps the result from the s_2 in primary in an i8.c_2 with kind 14 and the list held in
     * secondary; t wraps its result the same way.
     */
    @Override
    public u4.o p() {
        return new i8.c_2(((s_2) primary).p(), (List) secondary, 14, false);
    }

    @Override
    public boolean q(int quality) {
        return lookupSource(quality) != null;
    }

    @Override
    public int r() {
        return ((g4.f_2) primary).r();
    }

    /**
     * Scans up to 20000 bytes from the input's position for the timestamp closest to
     * targetTimestamp, using w3.d0_2 in primary to convert each SCR. A first timestamp already
     * past the target returns -1 with that timestamp. A timestamp within 100000 of the target, or
     * just past it after earlier ones, returns an offset. Otherwise the last timestamp seen and
     * the end of its pack are returned, with -2. Nothing found gives y4.h_2.d.
     */
    @Override
    public y4.h_2 s(y4.o input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is the smaller of 20000 and the bytes left, so near the end of the input only
        // what remains is read.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        w3.s_2 buffer = (w3.s_2) this.secondary;
        buffer.J(bytesToSearch);
        input.f(0, buffer.a, bytesToSearch);
        int endOfLastPackPosition = -1;
        int startOfLastPackPosition = -1;
        // -9223372036854775807 is used as the no-timestamp-yet marker, both here and for the SCR
        // result.
        long lastScrTimestamp = -9223372036854775807L;
        while (buffer.a() >= 4) {
            byte[] bufferData = buffer.a;
            // Searches byte by byte for a four-byte value of 442, which this loop treats as the
            // start of a pack.
            if (d5.b_2.a(buffer.b, bufferData) != 442) {
                buffer.N(1);
                continue;
            }
            buffer.N(4);
            long scr = f6.y_2.c(buffer);
            if (scr != -9223372036854775807L) {
                long scrTimestamp = ((w3.d0_2) primary).b(scr);
                // The first SCR past the target decides the result. If it is the first SCR seen,
                // the target lies before the window. Otherwise the position recorded after the
                // previous SCR is returned. Example: SCRs 300000 then 600000 with target 500000
                // return the offset recorded after 300000.
                if (scrTimestamp > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new y4.h_2(-1, scrTimestamp, position);
                    }
                    return new y4.h_2(0, -9223372036854775807L, position + startOfLastPackPosition);
                }
                startOfLastPackPosition = buffer.b;
                // startOfLastPackPosition is updated first, so a timestamp close enough returns
                // its own offset. Example: target 500000 and SCR 450000 give 550000, which is past
                // the target, so that position is returned.
                if (scrTimestamp + 100000L > targetTimestamp) {
                    return new y4.h_2(0, -9223372036854775807L, position + startOfLastPackPosition);
                }
                lastScrTimestamp = scrTimestamp;
            }
            int limit = buffer.c;
            skipPack: {
                // Any header shorter than it claims moves to the limit, which ends the scan after
                // this pack.
                if (buffer.a() < 10) {
                    buffer.M(limit);
                } else {
                    buffer.N(9);
                    // After the fixed nine bytes, the low three bits of the next byte give the
                    // number of stuffing bytes to skip.
                    int stuffingLength = buffer.z() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.M(limit);
                    } else {
                        buffer.N(stuffingLength);
                        if (buffer.a() >= 4) {
                            byte[] headerData = buffer.a;
                            // An optional header marked by 443 is skipped using its two-byte
                            // length.
                            if (d5.b_2.a(buffer.b, headerData) == 443) {
                                buffer.N(4);
                                int headerLength = buffer.G();
                                if (buffer.a() < headerLength) {
                                    buffer.M(limit);
                                    break skipPack;
                                }
                                buffer.N(headerLength);
                            }
                            while (buffer.a() >= 4) {
                                byte[] packetData = buffer.a;
                                int startCode = d5.b_2.a(buffer.b, packetData);
                                // Following packets are skipped while their value has 1 in its top
                                // 24 bits and is neither 442 nor 441. Each skip uses the packet's
                                // two-byte length, capped at the limit so a wrong length cannot
                                // move past the data.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.N(4);
                                if (buffer.a() < 2) {
                                    buffer.M(limit);
                                    break;
                                }
                                int packetLength = buffer.G();
                                buffer.M(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.M(limit);
                        }
                    }
                }
            }
            endOfLastPackPosition = buffer.b;
        }
        // With no early return but at least one SCR, the last timestamp and the end of its pack
        // are returned with -2, so the caller can continue after this window.
        if (lastScrTimestamp != -9223372036854775807L) {
            return new y4.h_2(-2, lastScrTimestamp, position + endOfLastPackPosition);
        }
        return y4.h_2.d;
    }

    @Override
    public u4.o t(h4.o item, h4.l_2 parser) {
        return new i8.c_2(((s_2) primary).t(item, parser), (List) secondary, 14, false);
    }

    /**
     * Points the buffer in secondary at the shared array w3.g0_2.b, so it keeps no bytes from
     * earlier input.
     */
    @Override
    public void u() {
        w3.s_2 buffer = (w3.s_2) this.secondary;
        byte[] empty = w3.g0_2.b;
        buffer.getClass();
        buffer.K(empty.length, empty);
    }

    @Override
    public f1_2 v() {
        return wrapImage(((g4.f_2) primary).v());
    }

    /**
     * Reads the stored "ecg_type" (1 when unset) and accepts only 7, 10, 12 or 15. An unsupported
     * type also posts a v_2 task to the SDK's passwordTimeoutHandler before false is returned.
     */
    public boolean isEcgSupported() {
        ((app.core.AppSupport) primary).getClass();
        boolean supported = true;
        if (app.core.AppSupport.getSpInt(1, "ecg_type") != 7 && app.core.AppSupport.getSpInt(1, "ecg_type") != 10 && app.core.AppSupport.getSpInt(1, "ecg_type") != 12
                && app.core.AppSupport.getSpInt(1, "ecg_type") != 15) {
            supported = false;
        }
        if (!supported) {
            com.evmero.protocol.SdkContext.getInstance().passwordTimeoutHandler.post(new v_2(this, 9));
        }
        return supported;
    }

    /**
     * Drops both references; methods that cast them afterwards will fail on null.
     */
    public void clear() {
        primary = null;
        secondary = null;
    }

    /**
     * Parameters come in the order secondary, then primary. For example, new
     * SessionDispatcher(this, message, 28, false) stores this in secondary and message in primary,
     * the layout the kind 28 branch of a expects. marker is not stored.
     */
    public SessionDispatcher(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Sets up fields by kind. Kind 2 gets an empty map and a4.b_2.b for applyConfig. Kind 3 gets
     * nothing. Kind 11 gets the pending-event list used by k. Kind 22 gets the buffer and CSS
     * parser used by e. Every other kind, including the singleton's 0, gets a synchronized map and
     * a synchronized list.
     */
    public SessionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                primary = new HashMap<>();
                secondary = a4.b_2.b;
                return;
            case 3:
                return;
            case 11:
                primary = new ArrayList<>();
                return;
            case 22:
                primary = new w3.s_2();
                secondary = new e6.b_2();
                return;
            default:
                primary = Collections.synchronizedMap(new HashMap<>());
                secondary = Collections.synchronizedList(new ArrayList<>());
                return;
        }
    }

    /**
     * Installs a u1_2 callback that refers to this dispatcher into target.t during construction,
     * so target can call back as soon as the constructor returns.
     */
    public SessionDispatcher(bd.b_2 owner, p4.i_2 target) {
        kind = 7;
        this.primary = owner;
        this.secondary = target;
        target.t = new u1_2(this, 1);
    }

    /**
     * Both arguments are checked for null with getClass before being stored.
     */
    public SessionDispatcher(f2.b_2 first, ze.d_2 second) {
        kind = 6;
        first.getClass();
        second.getClass();
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Starts with an empty CopyOnWriteArrayList of lifecycle listeners; the manager's y field
     * links events to the parent.
     */
    public SessionDispatcher(g0_2 fragmentManager) {
        kind = 19;
        this.primary = fragmentManager;
        secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * Holds the camera id used in log lines and an empty ordered map of use cases. Insertion order
     * is the order used by the config getters.
     */
    public SessionDispatcher(String cameraId) {
        kind = 20;
        secondary = new LinkedHashMap<>();
        this.primary = cameraId;
    }

    /**
     * Generic form: the caller chooses kind and both fields, so those objects must match what that
     * kind's methods cast to.
     */
    public SessionDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Used as a wrapping image reader: the image and surface methods delegate to primary, and
     * secondary holds the pending request for wrapImage.
     */
    public SessionDispatcher(g4.f_2 imageReader) {
        kind = 16;
        this.primary = imageReader;
    }

    /**
     * Pairs the timestamp adjuster used by s with an empty w3.s_2 buffer that s resizes for each
     * search.
     */
    public SessionDispatcher(w3.d0_2 timestampAdjuster) {
        kind = 25;
        this.primary = timestampAdjuster;
        secondary = new w3.s_2();
    }

    /**
     * Copies values into a SparseArray in the key order of flags. Every key set in flags must have
     * a value in values; a missing one makes value.getClass() throw NullPointerException.
     */
    public SessionDispatcher(t3.n_2 flags, SparseArray values) {
        kind = 5;
        this.primary = flags;
        SparseBooleanArray flagArray = flags.a;
        SparseArray ordered = new SparseArray<>(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            hf.c_2.u(i, flagArray.size());
            int key = flagArray.keyAt(i);
            b4.a_2 value = (b4.a_2) values.get(key);
            value.getClass();
            ordered.append(key, value);
        }
        secondary = ordered;
    }

    /**
     * Kind 10 keeps only the application context, or null for a null context. Any other kind keeps
     * the given context and a new gd.i_2 built from it, which createRenderers uses.
     */
    public SessionDispatcher(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = context == null ? null : context.getApplicationContext();
                return;
            default:
                this.primary = context;
                secondary = new gd.i_2(context);
                return;
        }
    }

    /**
     * Holds a view Animation in primary and leaves secondary null.
     */
    public SessionDispatcher(Animation animation) {
        kind = 18;
        this.primary = animation;
        secondary = null;
    }

    /**
     * Wraps the Animator in a new AnimatorSet stored in secondary and leaves primary null, the
     * reverse of the Animation constructor.
     */
    public SessionDispatcher(Animator animator) {
        kind = 18;
        primary = null;
        AnimatorSet set = new AnimatorSet();
        secondary = set;
        set.play(animator);
    }

    /**
     * Creates the four-byte bit reader that b reuses for each program entry.
     */
    public SessionDispatcher(f6.d0_2 reader) {
        kind = 26;
        this.secondary = reader;
        primary = new r_2(new byte[4], 4);
    }

    /**
     * Keeps the o1 source with an empty HashMap in secondary.
     */
    public SessionDispatcher(o1 source) {
        kind = 24;
        this.primary = source;
        secondary = new HashMap<>();
    }
}
