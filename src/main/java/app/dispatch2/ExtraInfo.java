package app.dispatch2;

/**
 * Skin-electricity part of a mini check-up record; the records only hold and print it.
 */
public final class ExtraInfo {
}
