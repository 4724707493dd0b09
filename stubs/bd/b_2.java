// Stand-in for the owner a merged dispatcher of kind 7 is built for.
package bd;

public class b_2 {
}
