package featurecheck;

/** TODO */
public class DeviceUtil {
}
