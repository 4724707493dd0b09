package app.extractor;

/**
 * Reads one media container format.
 */
public interface Extractor {
}
