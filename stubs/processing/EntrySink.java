// Stand-in for a Jieli SDK settings sink (not served by any registry here).
package processing;

/**
 * Takes one setting.
 */
public interface EntrySink {
    void accept(Object key, Object value);
}
