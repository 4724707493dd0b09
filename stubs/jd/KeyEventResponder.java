package jd;

import java.util.BitSet;

/** Stand-in for Flutter's key event responder: a marks one key index as handled. */
public class KeyEventResponder {
    public final BitSet handled = new BitSet();

    public void a(int index) {
        handled.set(index);
    }
}
