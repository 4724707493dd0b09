/*
 * A Runnable that carries one of two deferred actions, chosen by the constructor used. The first
 * replaces the items of an ItemListHolder's list and sets its flag. The second passes the owner's
 * current w to a.A and stores enabled in v. Unless d is set, it then fails data with a
 * PluginException; otherwise it builds a new i1_2 from an id returned by a.E and passes it to a.q.
 */
package camera;

import h1.i_2;

import items.ItemList;

import java.util.List;

import r.i1_2;
import r.m1_2;

import y.PluginException;

// Two tasks share this class; kind selects which one runs.
public final class CameraCaptureTask implements Runnable {
    /**
     * 0 for the item-list task, 1 for the owner task; run treats any value other than 0 as the
     * second.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public CameraCaptureTask(ItemListHolder holder, List items, boolean flag) {
        this.kind = 0;
        this.target = holder;
        this.argument = items;
        this.flag = flag;
    }

    public CameraCaptureTask(m1_2 owner, boolean enabled, i_2 data) {
        this.kind = 1;
        this.target = owner;
        this.flag = enabled;
        this.argument = data;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ItemListHolder holder = (ItemListHolder) this.target;
                List items = (List) this.argument;
                boolean flag = this.flag;
                ItemList itemList = holder.itemList;
                itemList.setItems(items);
                itemList.setFlag(flag);
                return;
            }
            default: {
                m1_2 owner = (m1_2) this.target;
                boolean enabled = this.flag;
                i_2 data = (i_2) this.argument;
                // w is passed to a.A before it is reassigned, so a.A gets the earlier object. When
                // d is false, w keeps that earlier value.
                owner.a.A(owner.w);
                owner.v = enabled;
                if (!owner.d) {
                    data.c(new PluginException("Camera is not active."));
                } else {
                    long updateId = owner.a.E();
                    owner.w = new i1_2(owner, updateId, data);
                    owner.a.q(owner.w);
                }
                return;
            }
        }
    }
}
