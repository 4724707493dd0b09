package textutil;

/** TODO */
public class HexUtil {
}
