package d4;

/** TODO */
public class DashMediaSource {
}
