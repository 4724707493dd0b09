// Stand-in for the no-op logger of a bundled logging library (not served by Maven Central).
package loghelpers;

import logging.LoggerHandle;

/**
 * The logger that drops everything.
 */
public final class NoOpLogger implements LoggerHandle {
    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
