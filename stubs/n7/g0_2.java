package n7;

/**
 * Stand-in for Guava's ImmutableList as Media3 bundles it (collections.ItemList): m starts a
 * builder.
 */
public interface g0_2 extends collections.ItemList {
    static d0_2 m() {
        return new d0_2();
    }
}
