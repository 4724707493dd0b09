package camera;

/** TODO */
public class BrowseManager {
}
