package e0;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's mutable tag bundle: tags by key (a).
 */
public final class v1_2 {
    public final Map<String, Object> a = new HashMap<>();
}
