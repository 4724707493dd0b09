/*
 * One method returns an array of Extractor objects; implementations choose its contents.
 */
package app.extractor;

/**
 * Gives fresh extractors for the formats it knows.
 */
public interface ExtractorProvider {
    Extractor[] getExtractors();
}
