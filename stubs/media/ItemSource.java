// Stand-in for a list-bearing source of an Android media library (not served by any registry).
package media;

import java.util.List;

/**
 * Something that holds a list of items.
 */
public interface ItemSource {
    Content getContent();

    /** The items a source holds. */
    final class Content {
        public final List items;

        public Content(List items) {
            this.items = items;
        }
    }
}
