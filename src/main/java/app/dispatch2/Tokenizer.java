/*
 * Provides two shared splitter containers, one on ':' and one on '*', built once at class load,
 * plus per-instance items, a position starting at 0, and an index.
 */
package app.dispatch2;

import app.command.FlushTask;
import app.session.Container;
import text.CharSplitter;

import java.util.ArrayList;

public final class Tokenizer {
    public static final Container colonSplitter;
    public static final Container starSplitter;
    public final ArrayList items = new ArrayList();
    public int position = 0;
    public int index;

    static {
        CharSplitter charSplitter = new CharSplitter(':');
        // Both FlushTasks get the same second argument, 27, so the two containers differ only in
        // their separator.
        FlushTask task = new FlushTask(charSplitter, 27);
        colonSplitter = new Container(task);
        CharSplitter starCharSplitter = new CharSplitter('*');
        FlushTask starTask = new FlushTask(starCharSplitter, 27);
        starSplitter = new Container(starTask);
    }
}
