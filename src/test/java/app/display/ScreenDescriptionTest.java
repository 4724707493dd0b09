/*
 * Walks every ScreenType, reads the expected size from its name, and checks the description that
 * a_2.y builds for it.
 */
package app.display;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.a_2;

import health.ScreenType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenDescriptionTest {
    /**
     * Each screen type's description has the size and shape its name gives (240 by 292 takes
     * 240 by 296, the nearest held), and only the P569X series is told apart as a JL screen.
     */
    @Test
    public void everyScreenTypeGetsItsSizeShapeAndChannel() {
        // Takes the first _number and an optional second _number, such as width 240 and height 292
        // from _240_292.
        Pattern size = Pattern.compile("_(\\d+)(?:_(\\d+))?");
        for (ScreenType type : ScreenType.values()) {
            a_2 screen = a_2.y(type);
            String name = type.name();
            // The 38X in some names is read as 386 so that the size pattern finds a number.
            Matcher m = size.matcher(name.replace("38X", "386"));
            m.find();
            int width = Integer.parseInt(m.group(1));
            // A single number means a square: _360 gives 360 by 360.
            int height = m.group(2) == null ? width : Integer.parseInt(m.group(2));
            if (height == 292) {
                height = 296;
            }
            assertEquals(name, width, screen.getWidth());
            assertEquals(name, height, screen.getHeight());
            assertEquals(name, name.contains("ROUND"), screen.B());
            // Only the class name is checked, by whether it contains P569X.
            assertEquals(name, name.contains("P569X"), screen.getClass().getSimpleName().contains("P569X"));
        }
    }
}
