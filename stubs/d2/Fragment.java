package d2;

/** TODO */
public class Fragment {
}
