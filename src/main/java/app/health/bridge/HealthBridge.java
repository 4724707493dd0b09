/*
 * One class serves several roles picked by kind. These are the encrypted watch-connection store
 * (the activity constructor), the result forwarders of kinds 2 and 3, the FAT file system's device
 * operator (kind 12), RTSP listeners and the touch event store (kind 26). The store path runs
 * saveEncryptedJson or loadEncryptedJson through secretKey, which fetches or creates the keystore
 * key, and through keyFor, which names the preferences entry. Only the activity constructor sets
 * preferences, so the store methods need an object built that way.
 */
package app.health.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.LongSparseArray;

import com.solradex.tarumt.solradex.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.PriorityQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

/**
 * Built from the activity, it keeps the saved watch connection: one record per account (it holds
 * the watch's PIN), stored in preferences under keyFor(accountId) and sealed with AES-GCM under a
 * key that the Android keystore keeps, so the PIN never lies in the preferences as plain text.
 */
public final class HealthBridge implements ble.callback.ResultCallback {
    /**
     * Keystore alias of the AES key; under another alias a new key is made, and records sealed
     * under the old one no longer open.
     */
    public static final String KEY_ALIAS = "watch_connection";

    /**
     * Typed Object and cast to SharedPreferences on each load and save.
     */
    public Object preferences;

    /**
     * Which of the shrinker-merged classes this object is; 0 for the connection store.
     */
    public int kind;

    /**
     * Kind 15: a native library found in an APK, the open APK and the library's entry in it.
     */
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    /**
     * Kind 26, the Flutter touch events kept for the engine to ask back: the copies by id, and
     * their ids oldest first. The one store is shared through instance.
     */
    public static HealthBridge instance;
    public Object events;
    public Object eventIds;

    /**
     * MODE_PRIVATE keeps the preferences file to this app; the records in it are still sealed.
     */
    public HealthBridge(MainActivity activity) {
        this.preferences = activity.getSharedPreferences("watch_connections", Context.MODE_PRIVATE);
    }

    /**
     * A result of the given kind whose fields the caller fills in; the flag is only part of the
     * merged constructor's signature.
     */
    public HealthBridge(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * What the merged classes keep in their two slots: kind 20, an RTSP DESCRIBE answer, holds
     * its headers and parsed session description; an RTSP session's bridge holds its
     * rtsp.MessageListener in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * The SDK's background runner (crop.CropRunnerHolder): its crop.CropThreadPool and the
     * main-thread Handler that results are posted to.
     */
    public Object threadPool;
    public Object mainHandler;

    public HealthBridge(Object primary, Object secondary, int kind, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    /**
     * A result of the given kind over the two objects it works with. Kind 2 (the watch operator,
     * and the result that hears the watch's file list after it) and kind 3 (the handler that
     * enabled a watch face background, and the background's file) chain the end of an enable.
     */
    public HealthBridge(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 2: the watch's file list is known, so the next result in secondary goes on. Kind 3:
     * the enabled background's file reaches the callback of the handler in primary.
     */
    public void onComplete(Object result) {
        // Kinds other than 2 and 3 drop the result.
        switch (kind) {
            case 2:
                ((HealthBridge) secondary).onComplete(result);
                return;
            // Kind 3 ignores result and hands on its own secondary instead.
            case 3:
                ((ble.callback.ResultCallback) ((app.bluetooth.callback.MultiHandler) primary).secondary).onComplete(secondary);
                return;
            default:
        }
    }

    /**
     * A failure takes the same way as onComplete's result: kind 2 hands it to the next result,
     * kind 3 to the callback of the handler in primary.
     */
    public void onFailure(app.protocol2.ErrorInfo error) {
        // Any other kind drops the error.
        switch (kind) {
            case 2:
                ((HealthBridge) secondary).onFailure(error);
                return;
            case 3:
                ((ble.callback.ResultCallback) ((app.bluetooth.callback.MultiHandler) primary).secondary).onFailure(error);
                return;
            default:
        }
    }

    /**
     * The device operator a FAT file system of the watch works through (kind 12): the keys it
     * keeps of the device (primary) and the channel to the device (secondary), cleared or replaced
     * when the file system goes.
     */
    public HealthBridge(app.filesystem.FatFileSystemDevice device) {
        // Fixed kind 12; the channel is bound to whatever device the file system's client has
        // connected when this runs.
        this.kind = 12;
        this.primary = new app.dispatch.DeviceKeyMap(1);
        channels.DeviceChannel channel = new channels.DeviceChannel();
        channel.device = device.client.connectedDevice;
        this.secondary = channel;
    }

    /**
     * Sends the answer's primary as headers and its secondary as description to the
     * MessageListener held in this object's secondary.
     */
    public void handleDescribeResponse(HealthBridge response) {
        ((rtsp.MessageListener) secondary).onDescribeResponse(response.primary, response.secondary);
    }

    /**
     * Needs secondary to be an rtsp.MessageListener, as handleDescribeResponse does.
     */
    public void handlePauseResponse() {
        ((rtsp.MessageListener) secondary).onPauseResponse();
    }

    /** A command's failed reply, for its response callback (primary) when it has one. */
    public void notifyResult(app.protocol.StatusInfo error) {
        // With no response callback the error is dropped.
        if (primary != null) {
            ((bluetooth.callbacks.ResponseCallback) primary).onError(error);
        }
    }

    /**
     * A bare object of the given kind: kind 26 starts an empty touch event store; kind 10 is the
     * video player's event channel state and holds nothing of its own.
     */
    public HealthBridge(int kind) {
        this.kind = kind;
        // Only kind 26 gets the two collections; every other kind leaves events and eventIds null.
        if (kind == 26) {
            this.events = new LongSparseArray();
            // The queue orders ids by natural order, so the smallest id comes out first.
            this.eventIds = new PriorityQueue();
        }
    }

    /**
     * keyFor("42") gives "watch_connection:42"; a null id becomes "watch_connection:null" through
     * string concatenation.
     */
    public static String keyFor(String accountId) {
        return "watch_connection:" + accountId;
    }

    /**
     * The account's record, or null when none is saved; a record that does not open (another key,
     * altered bytes) throws.
     */
    public JSONObject loadEncryptedJson(String accountId) throws Exception {
        String stored = ((SharedPreferences) preferences).getString(keyFor(accountId), null);
        // An account with no entry returns null rather than throwing.
        if (stored == null) {
            return null;
        }
        // NO_WRAP matches the encoding saveEncryptedJson writes.
        byte[] sealed = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The first 12 bytes are the IV that saveEncryptedJson put in front of the ciphertext.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, sealed, 0, 12));
        // The last 16 bytes are the GCM tag. doFinal checks it and throws AEADBadTagException when
        // the key or the bytes differ, so an altered record never yields JSON.
        byte[] plain = cipher.doFinal(sealed, 12, sealed.length - 12);
        // The plain text must be a JSON object; anything else throws JSONException.
        return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    }

    public void saveEncryptedJson(String accountId, JSONObject record) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the cipher picks a fresh random one for every save, read back
        // through getIV; the same record therefore seals differently each time.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(record.toString().getBytes(StandardCharsets.UTF_8));
        byte[] sealed = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, sealed, 0, iv.length);
        // The layout is the IV, then the ciphertext with its tag: a 30-byte JSON text becomes 12 +
        // 30 + 16 = 58 bytes, or 80 Base64 characters.
        System.arraycopy(body, 0, sealed, iv.length, body.length);
        // commit writes synchronously and returns whether it succeeded, which the check below
        // turns into an exception.
        boolean saved = ((SharedPreferences) preferences).edit()
                .putString(keyFor(accountId), Base64.encodeToString(sealed, Base64.NO_WRAP))
                .commit();
        if (!saved) {
            throw new IllegalStateException("The watch connection was not saved.");
        }
    }

    /**
     * The keystore's AES key for these records, made on first use.
     */
    public static SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore takes no load parameters, hence null.
        keyStore.load(null);
        Key key = keyStore.getKey(KEY_ALIAS, null);
        // Reuses the existing key, so records saved earlier still open.
        if (key != null) {
            return (SecretKey) key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // 256-bit AES for GCM without padding, for both encryption and decryption; the key
        // material stays inside the keystore.
        generator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }
}
