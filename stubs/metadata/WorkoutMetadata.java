// Stand-in for Health Connect's record metadata (androidx.health.connect, an AAR no registry here serves as a jar).
package metadata;

/**
 * Where a record comes from: the app and device that wrote it.
 */
public final class WorkoutMetadata {
    public final String dataOrigin;

    public WorkoutMetadata(String dataOrigin) {
        this.dataOrigin = dataOrigin;
    }
}
