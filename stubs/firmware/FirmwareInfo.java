package firmware;

/** TODO */
public class FirmwareInfo {
}
