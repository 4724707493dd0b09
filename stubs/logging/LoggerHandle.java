// Stand-in for the logger type of a bundled logging library (not served by Maven Central).
package logging;

/**
 * A logger that a factory hands out.
 */
public interface LoggerHandle {
}
