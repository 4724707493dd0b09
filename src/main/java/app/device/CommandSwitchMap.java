/*
 * Builds one public int table, sized to the number of CommandType constants, in which index i
 * holds i + 1 for each index from 0 to 33, so looking up index 5 gives 6. If CommandType has more
 * than 34 constants, the entries past index 33 stay 0. The table is filled once, in the static
 * initializer, when the class is first initialized. The field is final, but that fixes only the
 * reference, so any caller can still overwrite the entries.
 */
package app.device;

import app.types.CommandType;

public abstract class CommandSwitchMap {
    /**
     * The length comes from CommandType.values() when the class initializes. CommandType needs at
     * least 34 constants: with a shorter array, one of the stores below throws
     * ArrayIndexOutOfBoundsException and class initialization fails.
     */
    public static final int[] $SwitchMap$app$types$CommandType = new int[CommandType.values().length];

    static {
        // The entries are written in ascending index order, one store per index.
        try {
            // Because every filled entry is 1 or more, a 0 read from the table marks an index that
            // was never filled.
            $SwitchMap$app$types$CommandType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$CommandType[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 33 is the last entry filled and gets 34, the same as the minimum constant
            // count the array needs.
            $SwitchMap$app$types$CommandType[33] = 34;
        } catch (NoSuchFieldError e) {}
    }
}
