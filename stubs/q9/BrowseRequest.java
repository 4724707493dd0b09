// Stand-in for the Jieli file browse request.
package q9;

/** Mode 0 reads files, any other mode plays music. */
public class BrowseRequest {
    public byte mode;

    @Override
    public String toString() {
        return "PathData{type=" + mode + "}";
    }
}
