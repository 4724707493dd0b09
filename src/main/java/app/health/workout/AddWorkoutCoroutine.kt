/*
 * Builds a workout record, plus optional type and subtype records over the same interval, and
 * inserts them in one Health Connect call. It then reports the outcome through an output listener.
 * The mod value sets the reply shape: zero gives a boolean, and any other value gives the inserted
 * ID string. On any exception the reply is false or an empty string instead.
 */
package app.health.workout

import android.util.Log
import app.datahandler.ClientContext
import platformview.OutputListener
import metadata.WorkoutMetadata
import records.Health
import records.WorkoutSubtypeRecord
import records.WorkoutTypeRecord
import units.ExerciseSubtype
import units.ExerciseType
import java.time.Instant

/**
 * Holds one workout's inputs; whether exerciseType and exerciseSubtype are null decides which
 * extra records are written.
 */
public class AddWorkoutCoroutine(
    private val startTime: Instant,
    private val endTime: Instant,
    private val metadata: WorkoutMetadata,
    private val deviceType: Int,
    private val title: String?,
    private val exerciseType: Int?,
    private val exerciseSubtype: Int?,
    private val context: ClientContext,
    private val callback: OutputListener,
    private val mod: Int
) {
    /**
     * Suspends on the insert call, so it must run inside a coroutine; each path sends exactly one
     * success reply, never an error reply.
     */
    public suspend operator fun invoke() {
        try {
            val workoutRecord =
                    Health(
                            startTime = startTime,
                            endTime = endTime,
                            metadata = metadata,
                            workoutActivityType = deviceType,
                            title = title
                    )
            // The list is typed Any so that different record classes can go into a single insert;
            // the workout record is added first.
            val extendedRecords = mutableListOf<Any>()
            extendedRecords.add(workoutRecord)

            // add workout type record
            exerciseType?.let { type ->
                val mappedType = ExerciseType.of(type)
                // Times and metadata come from the workout and zone offsets stay null, so this
                // record spans exactly the workout; a null exerciseType skips it.
                val typeRecord =
                        WorkoutTypeRecord(
                                startTime = startTime,
                                startZoneOffset = null,
                                endTime = endTime,
                                endZoneOffset = null,
                                exerciseType = mappedType,
                                metadata = metadata
                        )
                extendedRecords.add(typeRecord)
            }

            // add workout subtype record
            exerciseSubtype?.let { type ->
                val mappedSubtype = ExerciseSubtype.of(type)
                // Built the same way as the type record; a null exerciseSubtype skips it.
                val subtypeRecord =
                        WorkoutSubtypeRecord(
                                startTime = startTime,
                                startZoneOffset = null,
                                endTime = endTime,
                                endZoneOffset = null,
                                exerciseSubtype = mappedSubtype,
                                metadata = metadata
                        )
                extendedRecords.add(subtypeRecord)
            }

            // Any exception here skips both reply branches below and lands in the catch.
            val response = context.healthConnectClient.insertRecords(extendedRecords)

            // With mod 0 the caller only learns true, and the returned IDs are ignored.
            if (mod == 0) {
                callback.success(true)
                Log.i("FLUTTER_HEALTH::SUCCESS", "[Health Connect] Workout was successfully added!")
            } else {
                // Get the UUID of the inserted record
                val insertedRecordID = response.recordIdsList.firstOrNull() ?: ""

                // The first returned ID is used. An empty ID list yields an empty string, which is
                // logged as an error but still sent as a success reply.
                if (insertedRecordID.isEmpty()) {
                    Log.e("FLUTTER_HEALTH::ERROR", "UUID is empty! No records were inserted.")
                }

                Log.i(
                        "FLUTTER_HEALTH::SUCCESS",
                        "[Health Connect] Workout $insertedRecordID was successfully added!"
                )
                callback.success(insertedRecordID)
            }
        } catch (e: Exception) {
            // The catch also covers record construction and the type and subtype mapping calls,
            // not just the insert.
            Log.w(
                    "FLUTTER_HEALTH::ERROR",
                    "[Health Connect] There was an error adding the workout"
            )
            Log.w("FLUTTER_HEALTH::ERROR", e.message ?: "unknown error")
            Log.w("FLUTTER_HEALTH::ERROR", e.stackTrace.toString())

            // The failure reply matches the success shape: false for mod 0, otherwise an empty
            // string, the same value an empty ID list produces.
            if (mod == 0) {
                callback.success(false)
            } else {
                callback.success("")
            }
        }
    }
}
