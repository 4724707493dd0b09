/*
 * Host holds the activity under test, the replies in the order they arrived and the intents the
 * app started. send only registers a reply callback; nothing is answered until await or step runs
 * the main looper. Each step also drains started intents, answering permission prompts and
 * recording everything else. bluetooth and permissions may be set before start, but send, await,
 * step and stop all need start to have run first.
 */
package testhost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.touch.FlutterActivity;

import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import security.AndroidKeyStoreStandIn;

/**
 * The phone and the Dart side around the activity, under Robolectric: starts the activity (its
 * Flutter stand-in creates the engine and calls configureFlutterEngine), sends method calls on its
 * channels, runs the main looper until they are answered, answers permission prompts as the user
 * is set to, and destroys the activity at the end so that cleanUpFlutterEngine runs.
 */
public final class Host {
    /**
     * Granted or denied together by permissions(), and answered together when the app asks for
     * them.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /** One method call and, once it came, its reply. */
    public static final class Call {
        public final String label;
        public boolean answered;
        /**
         * The reply as the channel delivered it: null for not implemented, a one-element list
         * holding the success value, or a three-element list beginning with the error code and
         * message.
         */
        public Object envelope;

        Call(String label) {
            this.label = label;
        }

        /** The success value; fails when the call was answered otherwise. */
        public Object value() {
            // Only a one-element list is success; an error, not implemented or no reply yet fails
            // the test with the reply's text.
            if (!(envelope instanceof List) || ((List) envelope).size() != 1) {
                throw new AssertionError(label + " was answered " + text());
            }
            return ((List) envelope).get(0);
        }

        /** The error code, or null when the call was not answered with an error. */
        public String errorCode() {
            return envelope instanceof List && ((List) envelope).size() == 3
                    ? (String) ((List) envelope).get(0) : null;
        }

        /** The reply as the runner prints it. */
        public String text() {
            if (!answered) {
                return "no reply";
            }
            if (envelope == null) {
                return "not implemented";
            }
            List list = (List) envelope;
            // Success prints as JSON; an error prints its code and message.
            return list.size() == 1 ? json(list.get(0)) : "error " + list.get(0) + ": " + list.get(1);
        }
    }

    public ActivityController<? extends FlutterActivity> controller;
    public FlutterActivity activity;
    /** How the user answers a permission prompt: "allow" or "refuse". */
    public String promptAnswer = "allow";
    /**
     * Calls in the order their replies came; CallsRunner.print reads and clears it.
     */
    public final List<Call> answered = new ArrayList<>();
    /**
     * Intents other than permission prompts, kept until startedActivities collects them.
     */
    private final List<String> started = new ArrayList<>();

    /** A phone with Bluetooth on and the nearby-device permissions granted. */
    public Host() {
        // The phone's keystore provider, which Robolectric lacks.
        Security.removeProvider("AndroidKeyStore");
        // Removing first makes this new instance the installed one, since addProvider skips a name
        // that is already present.
        Security.addProvider(new AndroidKeyStoreStandIn());
        // Every Host starts with permissions granted and Bluetooth on; calls-file lines can change
        // both before the activity starts.
        permissions("granted");
        bluetooth(true);
    }

    /** Starts activityClass as Flutter's engine starts the app's activity. */
    public Host start(Class<? extends FlutterActivity> activityClass) {
        // setup() takes the activity through create, start and resume, so its engine and channels
        // exist when this returns.
        controller = Robolectric.buildActivity(activityClass).setup();
        activity = controller.get();
        return this;
    }

    public void bluetooth(boolean on) {
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        shadowOf(manager.getAdapter()).setEnabled(on);
    }

    /** "granted": granted already; "allow" or "refuse": not granted, and so answered when asked. */
    public void permissions(String mode) {
        if (mode.equals("granted")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        } else {
            // Denied so the app has to ask; drain then grants or refuses as promptAnswer says.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
            // Any mode other than granted becomes the prompt answer, and only "allow" grants.
            promptAnswer = mode;
        }
    }

    /** Sends method with args (a Map, or null) on channel; the reply comes while the looper runs. */
    public Call send(String channel, String method, Map<String, Object> args) {
        Call call = new Call(channel + " " + method);
        // The callback only runs while the looper runs, so send returns an unanswered call.
        activity.flutterEngine.pluginBinding.send(channel, new zc.m_2(args, method), envelope -> {
            call.answered = true;
            call.envelope = envelope;
            answered.add(call);
        });
        return call;
    }

    /** Runs the main looper until call is answered or limit (on the looper's clock) has passed. */
    public Call await(Call call, Duration limit) {
        // Each step moves the clock 10 ms on, so two minutes is 12000 steps and a limit under 10
        // ms only drains.
        long steps = limit.toMillis() / 10;
        // Drains first, so a prompt that is already started gets answered even when steps is 0.
        drain();
        for (long i = 0; i < steps && !call.answered; i++) {
            step();
        }
        return call;
    }

    /** Sends and waits up to two minutes for the reply. */
    public Call call(String channel, String method, Map<String, Object> args) {
        return await(send(channel, method, args), Duration.ofMinutes(2));
    }

    /**
     * Runs what is due on the main looper, 10 ms on. A permission prompt the app started is
     * answered as promptAnswer says; other activities it started are kept for startedActivities.
     */
    public void step() {
        // idleFor runs everything that falls due in the next 10 ms, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        drain();
    }

    private void drain() {
        ShadowActivity.IntentForResult next;
        // Loops until no started intent is left, including any that the answers below lead to.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // Recorded as the action, a space, then the data URI, which is null when the
                // intent has none.
                started.add(intent.getAction() + " " + intent.getData());
                continue;
            }
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            boolean allow = promptAnswer.equals("allow");
            if (allow) {
                // Granted before the result is delivered, so a permission check made on receiving
                // it finds them held.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            }
            int[] results = new int[asked.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Delivers the names asked and one result code per name, all of them the same code.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
    }

    /** The activities started since the last look, as "action data". */
    public List<String> startedActivities() {
        // Drains first, so intents from work the looper has already run are included.
        drain();
        List<String> list = new ArrayList<>(started);
        started.clear();
        return list;
    }

    /** Lets the engine go: the activity is destroyed, and cleanUpFlutterEngine runs. */
    public void stop() {
        controller.pause().stop().destroy();
        // Runs the work that destroying posted, so the engine's clean-up and any replies it sends
        // are done on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** JSON arguments as the Dart side sends them: maps and lists of plain values. */
    public static Map<String, Object> args(String json) throws JSONException {
        // org.json parses leniently, so the single-quoted values and bare keys of the tests are
        // accepted.
        return json == null ? null : toMap(new JSONObject(json));
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.opt(key)));
        }
        return map;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).opt(i)));
            }
            return list;
        }
        // JSON null becomes Java null; strings, numbers and booleans pass through as parsed.
        return value == JSONObject.NULL ? null : value;
    }

    public static String json(Object value) {
        // wrap turns maps and lists into JSONObject and JSONArray, so replies print as JSON.
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null || wrapped == JSONObject.NULL) {
            return "null";
        }
        // A string is quoted and escaped, so "Watch" prints with its quotes; other values print
        // through toString.
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString();
    }
}
