package app.session;

/** TODO */
public class RangeInfo {
}
