package model;

/**
 * The sit-still reminder the app sets on the watch.
 */
public final class IdleNotice {
}
