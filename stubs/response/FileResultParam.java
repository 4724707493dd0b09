// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * The result of a file operation.
 */
public final class FileResultParam extends BaseParameter {
    public int op;
    public int value;
    public String content;
    public String text;
    public short shortValue;

    public FileResultParam(int kind) {
        super(kind);
    }
}
