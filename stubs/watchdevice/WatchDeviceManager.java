package watchdevice;

/** TODO */
public class WatchDeviceManager {
}
