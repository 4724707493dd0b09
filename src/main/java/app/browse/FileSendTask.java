package app.browse;

/**
 * The setting operator of the watch client, one for the app: the setting functions it asks of
 * the watch ("settingFunction") go out through bleClient.
 */
public final class FileSendTask {
    public static volatile FileSendTask instance;
    public final BleClient bleClient;
    /**
     * The shrinker merged CameraX's LiveDataObservable into this class: the live data whose
     * current state its observers read (DispatchRunnable kinds 7 and 9).
     */
    public Object liveData;

    public FileSendTask(BleClient bleClient) {
        this.bleClient = bleClient;
    }

    /**
     * Double-checked locking: the operator is made once, with the first client asked for; later
     * calls get the same one.
     */
    public static FileSendTask getInstance(BleClient client) {
        if (instance == null) {
            synchronized (FileSendTask.class) {
                if (instance == null) {
                    instance = new FileSendTask(client);
                }
            }
        }
        return instance;
    }
}
