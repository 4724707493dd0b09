package app.secondary;

import app.extractor.Extractor;

/**
 * The extractor of the second format a provider knows.
 */
public final class SecondExtractor implements Extractor {
}
