package debug;

/** TODO */
public class DebugLog {
}
