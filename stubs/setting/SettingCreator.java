// Stand-in for the Parcelable creator Jieli's RCSP setting types share (Jieli SDK, not served by any registry).
package setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a setting from a Parcel; kind 11 is SettingFunction.
 */
public final class SettingCreator implements Parcelable.Creator<SettingFunction> {
    public final int kind;

    public SettingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingFunction createFromParcel(Parcel source) {
        return new SettingFunction(source);
    }

    @Override
    public SettingFunction[] newArray(int size) {
        return new SettingFunction[size];
    }
}
