// Stand-in for a Media3 player action held for a later message (not served by Maven Central).
package media;

/**
 * Work a handler message runs.
 */
public interface ConvertSession {
    void execute();
}
