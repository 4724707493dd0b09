/*
 * Checks the list view SubList and the wrapper ReadOnlyCollection against a fixed five-letter
 * list, covering index bounds, null elements and refused writes.
 */
package app.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.AbstractList;
import org.junit.Test;

public class CollectionViewsTest {
    /**
     * A minimal kotlin AbstractList over a, b, c, d and e that supplies only size and get.
     */
    static final class Letters extends AbstractList<String> {
        final String[] items = {"a", "b", "c", "d", "e"};

        @Override
        public int getSize() {
            return items.length;
        }

        @Override
        public String get(int index) {
            return items[index];
        }
    }

    @Test
    public void subListsOfSubListsReadTheSameSource() {
        // Indexes 1 to 4 give b, c, d, and indexes 1 to 3 of that give c, d, so the nested view
        // maps straight onto the source letters.
        List<String> view = new SubList<>(new Letters(), 1, 4).subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), view);
        try {
            view.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 2, size: 2", e.getMessage());
        }
        try {
            // End 6 is past the five letters, so construction itself throws.
            new SubList<>(new Letters(), 3, 6);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void readOnlyCollectionSearchesAndCopiesButRefusesWrites() {
        // contains must find the null element, and toArray must keep it.
        ReadOnlyCollection<String> items = new ReadOnlyCollection<>(new String[] {"x", null});
        assertTrue(items.contains(null));
        assertTrue(items.containsAll(Arrays.asList("x", null)));
        assertArrayEquals(new String[] {"x", null}, items.toArray(new String[0]));
        try {
            items.add("y");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
