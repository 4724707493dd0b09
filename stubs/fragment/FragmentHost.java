package fragment;

/** TODO */
public class FragmentHost {
}
