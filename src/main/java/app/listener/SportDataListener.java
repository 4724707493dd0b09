package app.listener;

import java.util.List;

import callback.Callback;
import app.model.SportModelOriginHeadData;
import app.model.SportOriginModel;

/**
 * Hears the sport records SportDataHandler reads.
 */
public interface SportDataListener extends Callback {
    /** Hears how far the transfer has come after a packet that does not end it. */
    void onProgress(float progress);

    /** Hears one multi-sport record's blocks, with their paces. */
    void onMultiSportRecord(List<SportOriginModel> samples);

    /** Hears one sport record: its header and its minute blocks. */
    void onSportRecord(SportModelOriginHeadData head, List<SportOriginModel> models);
}
