// Stand-ins for Health Connect's exercise records (androidx.health.connect, an AAR no registry here serves as a jar).
package records

import java.time.Instant
import java.time.ZoneOffset
import metadata.WorkoutMetadata
import units.ExerciseSubtype
import units.ExerciseType

/** An exercise session from startTime to endTime: its activity type and optional title. */
class Health(
    val startTime: Instant,
    val endTime: Instant,
    val metadata: WorkoutMetadata,
    val workoutActivityType: Int,
    val title: String?
)

/** The exercise type of a session, over the same time range. */
class WorkoutTypeRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val exerciseType: ExerciseType,
    val metadata: WorkoutMetadata
)

/** The exercise subtype of a session, over the same time range. */
class WorkoutSubtypeRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val exerciseSubtype: ExerciseSubtype,
    val metadata: WorkoutMetadata
)
