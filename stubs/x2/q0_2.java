package x2;

/** Stand-in for Health Connect's ExerciseSessionRecord, whose permissions a workout route needs. */
public class q0_2 {
}
