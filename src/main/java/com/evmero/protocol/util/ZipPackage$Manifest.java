/*
 * Holds a format version and a list of file entries. @Keep preserves these names through code
 * shrinking, and the private constructors mean no other code can create instances with new.
 */
package com.evmero.protocol.util;

import androidx.annotation.Keep;

@Keep
class ZipPackage$Manifest {
    private int formatVersion;
    private File[] files;

    @Keep
    public static class File {
        private String file;
        private int size;
        private String type;
        private int imageIndex = 0;
        /**
         * An entry that is never assigned keeps slot -1, while imageIndex and partition keep 0.
         */
        private int slot = -1;
        private int partition = 0;

        private File() {
        }
    }

    private ZipPackage$Manifest() {
    }
}
