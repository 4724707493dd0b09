package e4;

/** TODO */
public class DashManifest {
}
