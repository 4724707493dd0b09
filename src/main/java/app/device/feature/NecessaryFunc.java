/*
 * Holds five capability flags for OTA, resource update and dial operations, all false until a
 * caller sets them; toString is its only method.
 */
package app.device.feature;

public final class NecessaryFunc {
    public boolean isSupportDialBrowse;
    public boolean isSupportDialOp;
    public boolean isSupportDialSwitch;
    public boolean isSupportOTA;
    public boolean isSupportResourceUpdate;

    /**
     * The output order differs from the declaration order and starts with isSupportOTA.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NecessaryFunc{");
        sb.append("isSupportOTA=").append(this.isSupportOTA);
        sb.append(", isSupportResourceUpdate=").append(this.isSupportResourceUpdate);
        sb.append(", isSupportDialOp=").append(this.isSupportDialOp);
        sb.append(", isSupportDialSwitch=").append(this.isSupportDialSwitch);
        sb.append(", isSupportDialBrowse=").append(this.isSupportDialBrowse);
        sb.append('}');
        return sb.toString();
    }
}
