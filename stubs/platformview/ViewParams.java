package platformview;

/** TODO */
public class ViewParams {
}
