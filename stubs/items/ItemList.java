// Stand-in for a list of items with one flag, set together by a camera task.
package items;

import java.util.ArrayList;
import java.util.List;

/** The items, in order, and the flag that goes with them. */
public class ItemList {
    public final List items = new ArrayList();
    public boolean flag;

    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public void setFlag(boolean value) {
        this.flag = value;
    }
}
