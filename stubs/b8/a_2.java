package b8;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.media.dispatch.DeviceAddress;
import app.response.Options;

/**
 * Stand-in for the BLE client library the watch SDK talks through, written over Android's
 * Bluetooth API: it searches with BluetoothLeScanner, keeps one GATT link per watch address, and
 * runs each link's requests (writes, notification switches) one at a time, since GATT takes one
 * at once. Timeouts and the search's task timer run on the main looper.
 */
public final class a_2 implements DeviceAddress {
    /** Status a ConnectStatusListener hears when a link is ready. */
    public static final int STATUS_CONNECTED = 16;
    /** Status a ConnectStatusListener hears when a link drops. */
    public static final int STATUS_DISCONNECTED = 32;
    /** The descriptor that switches a characteristic's notifications on. */
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Map<String, Link> links = new HashMap<>();
    final Map<String, List<ConnectStatusListener>> statusListeners = new HashMap<>();
    Search search;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Connects to the watch at mac, retrying as options say; response hears the outcome once.
     * A link already open to mac is dropped first.
     */
    public void a(String mac, e8.a_2 options, ConnectResponse response) {
        Link old;
        Link link = new Link(mac, options, response);
        synchronized (this) {
            old = links.put(mac, link);
        }
        if (old != null) {
            old.drop();
        }
        link.connect();
    }

    /**
     * Drops the link to the watch at mac, if there is one.
     */
    public void b(String mac) {
        Link link;
        synchronized (this) {
            link = links.get(mac);
        }
        if (link != null) {
            link.drop();
        }
    }

    /**
     * Stops telling listener about the link to mac.
     */
    public synchronized void c(String mac, ConnectStatusListener listener) {
        List<ConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Tells listener when the link to mac becomes ready or drops.
     */
    public synchronized void h(String mac, ConnectStatusListener listener) {
        List<ConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            statusListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void status(String mac, int status) {
        List<ConnectStatusListener> listeners;
        synchronized (this) {
            List<ConnectStatusListener> registered = statusListeners.get(mac);
            listeners = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (ConnectStatusListener listener : listeners) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    /**
     * Runs request's search tasks one after the other, cancelling a search still running;
     * response hears each device found and how the search ended.
     */
    public void i(p8.f_2 request, p8.SearchResponse response) {
        g();
        Search started = new Search(request.s == null ? new ArrayList() : request.s, response);
        synchronized (this) {
            search = started;
        }
        started.next();
    }

    /**
     * Cancels the running search, if any.
     */
    public void g() {
        Search running;
        synchronized (this) {
            running = search;
            search = null;
        }
        if (running != null && running.end()) {
            running.response.onSearchCanceled();
        }
    }

    /**
     * Switches on the notifications of a characteristic of the watch at mac: listener gets each
     * value, response the outcome of the switch.
     */
    public void notify(String mac, UUID service, UUID characteristic, NotifyListener listener, Options response) {
        Link link;
        synchronized (this) {
            link = links.get(mac);
        }
        if (link == null) {
            respond(response, -1);
            return;
        }
        synchronized (link) {
            link.notifyListeners.put(characteristic, listener);
        }
        link.enqueue(new Request(service, characteristic, null, response));
    }

    @Override
    public void write(String mac, UUID service, UUID characteristic, byte[] value, Options response) {
        Link link;
        synchronized (this) {
            link = links.get(mac);
        }
        if (link == null) {
            respond(response, -1);
            return;
        }
        link.enqueue(new Request(service, characteristic, value, response));
    }

    static void respond(Options response, int code) {
        if (response != null) {
            response.onResponse(code);
        }
    }

    /** One queued GATT request: a write, or (value null) a notification switch. */
    static final class Request {
        final UUID service;
        final UUID characteristic;
        final byte[] value;
        final Options response;

        Request(UUID service, UUID characteristic, byte[] value, Options response) {
            this.service = service;
            this.characteristic = characteristic;
            this.value = value;
            this.response = response;
        }
    }

    /** The GATT link to one watch: connect attempts, service discovery and the request queue. */
    final class Link extends BluetoothGattCallback implements Runnable {
        final String mac;
        final e8.a_2 options;
        ConnectResponse response;
        BluetoothGatt gatt;
        int connectTries;
        int discoverTries;
        boolean ready;
        boolean dropped;
        final ArrayDeque<Request> queue = new ArrayDeque<>();
        Request current;
        final Map<UUID, NotifyListener> notifyListeners = new HashMap<>();

        Link(String mac, e8.a_2 options, ConnectResponse response) {
            this.mac = mac;
            this.options = options;
            this.response = response;
        }

        void connect() {
            BluetoothAdapter adapter = adapter();
            if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
                fail();
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            handler.postDelayed(this, options.u);
            BluetoothGatt opened = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            synchronized (this) {
                if (gatt == null) {
                    gatt = opened;
                }
            }
        }

        /** A connect or discovery attempt took too long. */
        @Override
        public void run() {
            retry();
        }

        /** Closes the failed attempt and starts another while options allow, else gives up. */
        void retry() {
            handler.removeCallbacks(this);
            BluetoothGatt failed;
            synchronized (this) {
                if (dropped || ready) {
                    return;
                }
                failed = gatt;
                gatt = null;
            }
            if (failed != null) {
                failed.close();
            }
            if (connectTries < options.s) {
                connectTries++;
                connect();
            } else {
                fail();
            }
        }

        void fail() {
            handler.removeCallbacks(this);
            synchronized (a_2.this) {
                if (links.get(mac) == this) {
                    links.remove(mac);
                }
            }
            dropped = true;
            ConnectResponse waiting = response;
            response = null;
            if (waiting != null) {
                waiting.onResponse(-1, null);
            }
        }

        /** Ends the link on request or after it fell: pending requests fail, listeners hear it. */
        void drop() {
            BluetoothGatt closing;
            boolean wasReady;
            List<Request> pending;
            synchronized (this) {
                if (dropped) {
                    return;
                }
                dropped = true;
                wasReady = ready;
                ready = false;
                closing = gatt;
                gatt = null;
                pending = new ArrayList<>(queue);
                if (current != null) {
                    pending.add(0, current);
                }
                queue.clear();
                current = null;
            }
            handler.removeCallbacks(this);
            synchronized (a_2.this) {
                if (links.get(mac) == this) {
                    links.remove(mac);
                }
            }
            if (closing != null) {
                closing.disconnect();
                closing.close();
            }
            for (Request request : pending) {
                respond(request.response, -1);
            }
            ConnectResponse waiting = response;
            response = null;
            if (waiting != null) {
                waiting.onResponse(-1, null);
            }
            if (wasReady) {
                status(mac, STATUS_DISCONNECTED);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                synchronized (this) {
                    if (dropped || ready) {
                        return;
                    }
                    gatt = g;
                }
                handler.removeCallbacks(this);
                discover(g);
            } else if (ready) {
                drop();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                retry();
            }
        }

        void discover(BluetoothGatt g) {
            handler.postDelayed(this, options.v);
            if (!g.discoverServices()) {
                discoveryFailed(g);
            }
        }

        void discoveryFailed(BluetoothGatt g) {
            handler.removeCallbacks(this);
            if (discoverTries < options.t) {
                discoverTries++;
                discover(g);
            } else {
                retry();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                discoveryFailed(g);
                return;
            }
            synchronized (this) {
                if (dropped || ready) {
                    return;
                }
                ready = true;
            }
            handler.removeCallbacks(this);
            ConnectResponse waiting = response;
            response = null;
            if (waiting != null) {
                waiting.onResponse(0, g.getServices());
            }
            status(mac, STATUS_CONNECTED);
        }

        void enqueue(Request request) {
            synchronized (this) {
                queue.add(request);
            }
            next();
        }

        /** Starts the next request unless one is still running. */
        void next() {
            while (true) {
                Request request;
                BluetoothGatt g;
                synchronized (this) {
                    if (current != null || queue.isEmpty()) {
                        return;
                    }
                    request = current = queue.poll();
                    g = ready ? gatt : null;
                }
                if (g != null && start(g, request)) {
                    return;
                }
                synchronized (this) {
                    current = null;
                }
                respond(request.response, -1);
            }
        }

        boolean start(BluetoothGatt g, Request request) {
            BluetoothGattService service = g.getService(request.service);
            BluetoothGattCharacteristic characteristic =
                    service == null ? null : service.getCharacteristic(request.characteristic);
            if (characteristic == null) {
                return false;
            }
            if (request.value == null) {
                BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG);
                if (!g.setCharacteristicNotification(characteristic, true) || config == null) {
                    return false;
                }
                byte[] enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                if (Build.VERSION.SDK_INT >= 33) {
                    return g.writeDescriptor(config, enable) == 0;
                }
                config.setValue(enable);
                return g.writeDescriptor(config);
            }
            if (Build.VERSION.SDK_INT >= 33) {
                return g.writeCharacteristic(characteristic, request.value, characteristic.getWriteType()) == 0;
            }
            characteristic.setValue(request.value);
            return g.writeCharacteristic(characteristic);
        }

        /** The running request ended with the GATT status; the next one starts. */
        void done(int status) {
            Request request;
            synchronized (this) {
                request = current;
                current = null;
            }
            if (request != null) {
                respond(request.response, status);
            }
            next();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            done(status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            done(status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            NotifyListener listener;
            synchronized (this) {
                listener = notifyListeners.get(characteristic.getUuid());
            }
            if (listener != null) {
                listener.onNotify(characteristic.getService().getUuid(), characteristic.getUuid(), value);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    }

    /** One search: its tasks in turn, each a Bluetooth LE scan for the task's time. */
    final class Search extends ScanCallback implements Runnable {
        final List tasks;
        final p8.SearchResponse response;
        int index = -1;
        BluetoothLeScanner scanner;
        boolean ended;

        Search(List tasks, p8.SearchResponse response) {
            this.tasks = tasks;
            this.response = response;
        }

        /** Stops the running scan and starts the next Bluetooth LE task, or ends the search. */
        void next() {
            stopScanner();
            index++;
            // Tasks whose type is not 2 are skipped without any search, where the library runs a
            // classic Bluetooth discovery for its classic tasks.
            while (index < tasks.size() && ((p8.h_2) tasks.get(index)).s != 2) {
                index++;
            }
            if (index >= tasks.size()) {
                if (end()) {
                    response.onSearchStopped();
                }
                return;
            }
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner leScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (leScanner == null) {
                if (end()) {
                    response.onSearchFailed(-1);
                }
                return;
            }
            scanner = leScanner;
            handler.postDelayed(this, ((p8.h_2) tasks.get(index)).t);
            leScanner.startScan(null, new ScanSettings.Builder().build(), this);
        }

        /** The running task's time is up. */
        @Override
        public void run() {
            if (!ended) {
                next();
            }
        }

        /** Ends the search once; false when it had ended already. */
        boolean end() {
            synchronized (a_2.this) {
                if (ended) {
                    return false;
                }
                ended = true;
                if (search == this) {
                    search = null;
                }
            }
            handler.removeCallbacks(this);
            stopScanner();
            return true;
        }

        void stopScanner() {
            BluetoothLeScanner running = scanner;
            scanner = null;
            if (running != null) {
                running.stopScan(this);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!ended) {
                String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                response.onDeviceFounded(result.getDevice(), name != null ? name : result.getDevice().getName(),
                        result.getRssi());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (end()) {
                response.onSearchFailed(errorCode);
            }
        }
    }
}
