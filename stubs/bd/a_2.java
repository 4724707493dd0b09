// Stand-in for the shared handle type a merged dispatcher keeps in a static field.
package bd;

public class a_2 {
}
