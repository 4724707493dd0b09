// Stand-in for CameraX's observable emitter (not served by Maven Central).
package events;

/**
 * Hands a value to an observer.
 */
public interface EventEmitter {
    void emit(Object value);
}
