/*
 * Builds a static int table once at class load. Its length comes from
 * StringFormatter.createArray(6); the first five slots hold 1 to 5 and any later slots stay 0.
 */
package app.device;

import format.StringFormatter;

public abstract class ProtocolStateMap {

    public static final int[] indexMap;

    static {
        int size = StringFormatter.createArray(6).length;
        int[] iArr = new int[size];
        try {
            // Each store has its own try, so a NoSuchFieldError in one does not skip the others.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e5) {
        }
        indexMap = iArr;
    }

}
