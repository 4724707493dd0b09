// Stand-in for the holder of an item list that a camera task updates.
package camera;

import items.ItemList;

public class ItemListHolder {
    public final ItemList itemList = new ItemList();
}
