// Stand-in for CameraX's SessionConfig (use cases plus the features asked for).
package camerasession;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The use cases of a session and the features it asks for. */
public class SessionConfig {
    public final List useCases = new ArrayList();
    public final Set features = new LinkedHashSet();
}
