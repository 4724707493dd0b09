package filelog;

/** TODO */
public class FsLog {
}
