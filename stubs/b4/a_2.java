package b4;

/** TODO */
public class a_2 {
}
