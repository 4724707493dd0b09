package model;

/**
 * One step goal block of the watch's step settings.
 */
public final class StepBlock {
}
