// Stand-in for kotlinx.coroutines' Flow, as DataStore returns it.
package we;

public interface DataStream {
}
