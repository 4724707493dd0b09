// Stand-in for the logger factory interface of a bundled logging library (not served by Maven Central).
package logging;

/**
 * Gives the logger for a name.
 */
public interface LoggerFactory {
    LoggerHandle getFieldDefault(String name);
}
