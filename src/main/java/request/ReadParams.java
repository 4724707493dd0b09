package request;

import java.util.List;

/**
 * Hears the ECG records ResponsePacketHandler reads by serial id.
 */
public interface ReadParams {
    /** Gets the records read: EcgDiagnosis items on the extended protocol, else EcgDetectResult. */
    void onEcgRecords(List records);
}
