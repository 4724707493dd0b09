// Stand-in for Media3's LoaderErrorThrower.
package u4;

import java.io.IOException;

/** B throws the error that stopped the loading, if there is one. */
public interface n_2 {
    void b() throws IOException;
}
