package we;

/** TODO */
public interface DataStream {
}
