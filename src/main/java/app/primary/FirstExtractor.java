package app.primary;

import app.extractor.Extractor;

/**
 * The extractor of the first format a provider knows.
 */
public final class FirstExtractor implements Extractor {
}
