package e4;

/** TODO */
public class UtcTiming {
}
