package q4;

/** TODO */
public class LoadEventInfo {
}
