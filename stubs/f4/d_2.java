// Stand-in for Media3's DrmSession.DrmSessionException.
package f4;

import java.io.IOException;

/** Why a DRM session failed. */
public class d_2 extends IOException {
}
