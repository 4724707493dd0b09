/*
 * Writes a FileInfo into an Android Parcel under Robolectric, then reads it back through CREATOR
 * and checks that the name, size and tag survive the round trip.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fileop.FileInfo;

/**
 * What a type written to a Parcel gives back when its creator reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    @Test
    public void watchFileKeepsItsSizeAndStorageHandle() {
        FileInfo file = new FileInfo();
        file.name = "song.mp3";
        file.size = 4096;
        file.tag = 7;
        Parcel parcel = Parcel.obtain();
        file.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is reset to zero for the
        // creator to read from the start.
        parcel.setDataPosition(0);
        FileInfo read = (FileInfo) FileInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("song.mp3", read.name);
        assertEquals(4096, read.size);
        assertEquals(7, read.tag);
    }
}
