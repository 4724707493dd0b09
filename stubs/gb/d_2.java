package gb;

/** Stand-in for the Jieli device record kept per address. */
public class d_2 {
}
