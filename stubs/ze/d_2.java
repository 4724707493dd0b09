package ze;

/** Stand-in for the second part of a merged pair (kind 6). */
public class d_2 {
}
