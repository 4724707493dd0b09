package e0;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for CameraX's CameraRepository: its lock (a), cameras by id (b), the cameras being
 * released (c), and the future (d) with its completer (e) of a running deinit.
 */
public final class m0 {
    public final Object a = new Object();
    public final Map<String, f0> b = new LinkedHashMap<>();
    public final Set<f0> c = new HashSet<>();
    public r7.w_2 d;
    public h1.i_2 e;
}
