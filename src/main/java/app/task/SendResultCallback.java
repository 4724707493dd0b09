/*
 * One method returning the timeline as Object, so callers must cast it.
 */
package app.task;

/**
 * A player that can tell the timeline it is playing.
 */
public interface SendResultCallback {
    Object getCurrentTimeline();
}
