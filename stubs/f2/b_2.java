package f2;

/** Stand-in for the first part of a merged pair (kind 6). */
public class b_2 {
}
