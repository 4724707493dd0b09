// Stand-in for the Jieli device record kept per address.
package gb;

public class d_2 {
}
