package d2;

/** TODO */
public class FragmentHost {
}
