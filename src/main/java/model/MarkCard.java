package model;

/**
 * A card the app shows on the watch.
 */
public final class MarkCard {
}
