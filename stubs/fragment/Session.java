package fragment;

/** TODO */
public class Session {
}
