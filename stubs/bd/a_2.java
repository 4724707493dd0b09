package bd;

/** Stand-in for the shared handle type a merged dispatcher keeps in a static field. */
public class a_2 {
}
