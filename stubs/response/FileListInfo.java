// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * A file list a device reports.
 */
public final class FileListInfo extends BaseParameter {
    public int valueAt0;
    public int byteAt8;
    public int valueAt12;
    public int byteAt9;
    public int valueAt14;
    public int valueAt4;
    public String[] nameList;
    public int valueAt10;
    public int tailFirst;
    public int tailSecond;
    public int tailThird;

    public FileListInfo(int kind) {
        super(kind);
    }
}
