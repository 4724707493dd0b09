// Stand-in for the second part of a merged pair (kind 6).
package ze;

public class d_2 {
}
