// Stand-in for Flutter's TextInputChannel.TextEditState.
package yc;

/** Text a, selection b..c, composing region d..e (-1 when there is none). */
public class EditingState {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    /**
     * Takes any range unchecked, where Flutter's TextEditState throws IndexOutOfBoundsException
     * for an invalid selection or composing range.
     */
    public EditingState(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.a = text;
        this.b = selectionStart;
        this.c = selectionEnd;
        this.d = composingStart;
        this.e = composingEnd;
    }
}
