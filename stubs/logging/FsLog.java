package logging;

/** TODO */
public class FsLog {
}
