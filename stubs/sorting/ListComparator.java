// Stand-in for the comparators of Jieli's RCSP SDK (not served by any registry).
package sorting;

import files.BrowseNode;

import java.util.Comparator;

/**
 * Orders the nodes of a folder: folders first, then by the index the device gave them.
 */
public class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        BrowseNode a = (BrowseNode) first;
        BrowseNode b = (BrowseNode) second;
        if (a.isFile != b.isFile) {
            return a.isFile ? 1 : -1;
        }
        return Integer.compare(a.index, b.index);
    }
}
