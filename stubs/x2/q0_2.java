// Stand-in for Health Connect's ExerciseSessionRecord.
package x2;

/** Whose permissions a workout route needs. */
public class q0_2 {
}
