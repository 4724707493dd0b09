package wa;

/** TODO */
public class DefaultDeviceConfig {
}
