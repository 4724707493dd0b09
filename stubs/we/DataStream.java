package we;

/** Stand-in for kotlinx.coroutines' Flow, as DataStore returns it. */
public interface DataStream {
}
