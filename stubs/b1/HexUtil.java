package b1;

/** TODO */
public class HexUtil {
}
