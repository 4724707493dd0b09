// Stand-in for the resource packer of the Jieli LansaNix library (proprietary, native; not served by any registry here).
package com.jieli.jl_lansanix.tool;

/**
 * The packer's native handle (a), open from creation until libDestroy.
 */
public class PackResFormat {
    private static long nextHandle = 1;
    public long a = nextHandle++;

    public void libDestroy(long handle) {
        if (handle == a) {
            a = 0;
        }
    }
}
