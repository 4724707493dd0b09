// Stand-in for the first part of a merged pair (kind 6).
package f2;

public class b_2 {
}
