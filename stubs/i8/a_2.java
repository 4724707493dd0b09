// Stand-in for the Jieli watch-file transfer thread.
package i8;

import java.util.List;

/** Manager s, queued tasks w, and the lock y it waits on while z is true. */
public abstract class a_2 {
    public v9.l_2 s;
    public final List w = new java.util.ArrayList();
    public final Object y = new Object();
    public volatile boolean z;
}
