// Stand-in for Flutter's TextInputChannel.Configuration.
package yc;

/**
 * Its autofill j (the app's merged Dispatcher, whose t is the autofill id and v the editing state)
 * and the fields l of the whole autofill group. It sits beside the app's code because of that
 * Dispatcher.
 */
public class InputConfiguration {
    /**
     * Null until a caller sets it; the class only holds the reference.
     */
    public app.browse.Dispatcher j;
    /**
     * An array of this same type, so each entry carries its own j and l.
     */
    public InputConfiguration[] l;
}
