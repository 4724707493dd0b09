package fragment;

/** TODO */
public class Fragment {
}
