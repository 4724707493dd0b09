// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;

/**
 * The header of a file a device announces.
 */
public final class FileHeaderParam extends BaseParameter {
    public String payload;
    public int fileSize;
    public int fileType;
    public int crc;

    public FileHeaderParam(int kind) {
        super(kind);
    }
}
