package platformview;

/** TODO */
public class PlatformViewController {
}
