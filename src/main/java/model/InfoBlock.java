package model;

/**
 * A block of text the app shows on the watch face.
 */
public final class InfoBlock {
}
