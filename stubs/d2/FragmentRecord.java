package d2;

/** TODO */
public class FragmentRecord {
}
