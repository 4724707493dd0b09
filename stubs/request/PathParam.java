// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package request;

import app.protocol.BaseParameter;

/**
 * A path and a size.
 */
public final class PathParam extends BaseParameter {
    public byte flags;
    public String path;
    public int size;

    public PathParam(String path, int size) {
        super(2);
        this.path = path;
        this.size = size;
    }
}
