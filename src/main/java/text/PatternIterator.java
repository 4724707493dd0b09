/*
 * Yields the pieces of text between separator matches, stripping trimmer characters from both ends
 * of each piece. limit, taken from the splitter's count, caps how many pieces come out, and the
 * last piece keeps the rest of the text unsplit.
 */
package text;

import app.session.Container;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the parts of a text split at the characters a CharSplitter matches (Guava's Splitter as
 * bundled with Media3): the splitter container's payload trims each part and its count limits how
 * many parts there are (the last takes the rest).
 */
public final class PatternIterator implements Iterator<Object> {
    final CharSequence text;
    final CharSplitter separator;
    final CharSplitter trimmer;
    int limit;
    int offset;

    public PatternIterator(Container splitter, CharSequence text, CharSplitter separator) {
        this.text = text;
        this.separator = separator;
        this.trimmer = (CharSplitter) splitter.payload;
        this.limit = splitter.count;
    }

    @Override
    public boolean hasNext() {
        // offset becomes -1 after the piece that reaches the end of the text, so even an empty
        // text yields one empty piece.
        return offset != -1;
    }

    @Override
    public Object next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = text.length();
        // With limit 1 the scan is skipped and the piece runs to the end. A limit of 0 or less is
        // never decremented, so it means no cap. For example, "a,b,c" with limit 2 gives "a" and
        // then "b,c".
        if (limit != 1) {
            for (int i = start; i < text.length(); i++) {
                if (separator.matches(text.charAt(i))) {
                    end = i;
                    break;
                }
            }
        }
        // A separator as the last character, as in "a,", sets offset to the length, so a final
        // empty piece follows.
        offset = end == text.length() ? -1 : end + 1;
        if (limit > 0) {
            limit--;
        }
        while (start < end && trimmer.matches(text.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end).toString();
    }
}
