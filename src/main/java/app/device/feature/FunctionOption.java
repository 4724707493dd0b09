/*
 * Holds twelve public capability flags, all false until a caller sets them; nothing here reads or
 * decodes bytes, and toString is the only method.
 */
package app.device.feature;

public final class FunctionOption {
    /**
     * The fields are declared in alphabetical order, which has no bearing on the order toString
     * uses.
     */
    public boolean isSupportAICloud;
    public boolean isSupportAIDial;
    public boolean isSupportAlarmSetting;
    public boolean isSupportContacts;
    public boolean isSupportDialExpandInfo;
    public boolean isSupportFileBrowse;
    public boolean isSupportMessageSync;
    public boolean isSupportMusicTransfer;
    public boolean isSupportNetworkModule;
    public boolean isSupportPlatformInfo;
    public boolean isSupportSearchDevice;
    public boolean isSupportWeatherSync;

    /**
     * Prints all twelve flags in a different order from the declarations, starting with
     * isSupportContacts, so a new flag must be added both as a field and here to show up in the
     * string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FunctionOption{");
        sb.append("isSupportContacts=").append(this.isSupportContacts);
        sb.append(", isSupportFileBrowse=").append(this.isSupportFileBrowse);
        sb.append(", isSupportMusicTransfer=").append(this.isSupportMusicTransfer);
        sb.append(", isSupportAlarmSetting=").append(this.isSupportAlarmSetting);
        sb.append(", isSupportMessageSync=").append(this.isSupportMessageSync);
        sb.append(", isSupportWeatherSync=").append(this.isSupportWeatherSync);
        sb.append(", isSupportSearchDevice=").append(this.isSupportSearchDevice);
        sb.append(", isSupportAICloud=").append(this.isSupportAICloud);
        sb.append(", isSupportAIDial=").append(this.isSupportAIDial);
        sb.append(", isSupportPlatformInfo=").append(this.isSupportPlatformInfo);
        sb.append(", isSupportNetworkModule=").append(this.isSupportNetworkModule);
        sb.append(", isSupportDialExpandInfo=").append(this.isSupportDialExpandInfo);
        sb.append('}');
        return sb.toString();
    }
}
