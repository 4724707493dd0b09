package platformview;

/** TODO */
public class ViewSize {
}
