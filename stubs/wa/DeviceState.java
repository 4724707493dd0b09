package wa;

/** TODO */
public class DeviceState {
}
