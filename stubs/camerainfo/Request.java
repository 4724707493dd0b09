// Stand-in for CameraX's CameraInfoInternal, as the feature-group check reads it.
package camerainfo;

import java.util.HashSet;
import java.util.Set;

/** The camera being asked: the features it supports. */
public class Request {
    public final Set supportedFeatures = new HashSet();
}
