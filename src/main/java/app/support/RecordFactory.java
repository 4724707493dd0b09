/*
 * Static helpers that call platform constructors for Health Connect record builders, samples,
 * exercise routes and laps, and back events, plus a set of empty static methods. Each helper
 * returns a new object from the matching constructor and passes its arguments through.
 */
package app.support;

import android.health.connect.datatypes.ExerciseLap;
import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.ExerciseSegment;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.window.BackEvent;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class RecordFactory {
   /**
    * The two instants are the lap's start and end time, in that order.
    */
   public static ExerciseLap.Builder newExerciseLapBuilder(Instant instant1, Instant instant2) {
      return new ExerciseLap.Builder(instant1, instant2);
   }

   /**
    * No range check on latitude or longitude is made here.
    */
   public static ExerciseRoute.Location.Builder newExerciseRouteLocationBuilder(Instant instant, double latitude, double longitude) {
      return new ExerciseRoute.Location.Builder(instant, latitude, longitude);
   }

   /**
    * The raw list is handed to the constructor as it is.
    */
   public static ExerciseRoute newExerciseRoute(ArrayList locations) {
      return new ExerciseRoute(locations);
   }

   /**
    * The int is passed through as the segment type.
    */
   public static ExerciseSegment.Builder newExerciseSegmentBuilder(Instant instant1, Instant instant2, int i) {
      return new ExerciseSegment.Builder(instant1, instant2, i);
   }

   /**
    * The double is the floor count for the interval between the two instants.
    */
   public static FloorsClimbedRecord.Builder newFloorsClimbedRecordBuilder(Metadata metadata, Instant instant1, Instant instant2, double v) {
      return new FloorsClimbedRecord.Builder(metadata, instant1, instant2, v);
   }

   /**
    * The long is the beats-per-minute value and the instant is its sample time.
    */
   public static HeartRateRecord.HeartRateSample newHeartRateSample(long j, Instant instant) {
      return new HeartRateRecord.HeartRateSample(j, instant);
   }

   public static IntermenstrualBleedingRecord.Builder newIntermenstrualBleedingRecordBuilder(Metadata metadata, Instant instant) {
      return new IntermenstrualBleedingRecord.Builder(metadata, instant);
   }

   public static MenstruationPeriodRecord.Builder newMenstruationPeriodRecordBuilder(Metadata metadata, Instant instant1, Instant instant2) {
      return new MenstruationPeriodRecord.Builder(metadata, instant1, instant2);
   }

   public static SleepSessionRecord.Builder newSleepSessionRecordBuilder(Metadata metadata, Instant instant1, Instant instant2) {
      return new SleepSessionRecord.Builder(metadata, instant1, instant2);
   }

   /**
    * The int is passed through as the sleep stage type.
    */
   public static SleepSessionRecord.Stage newSleepStage(Instant instant1, Instant instant2, int i) {
      return new SleepSessionRecord.Stage(instant1, instant2, i);
   }

   /**
    * The raw samples list is passed on unchanged.
    */
   public static StepsCadenceRecord.Builder newStepsCadenceRecordBuilder(Metadata metadata, Instant instant1, Instant instant2, ArrayList samples) {
      return new StepsCadenceRecord.Builder(metadata, instant1, instant2, samples);
   }

   /**
    * The double is the cadence in steps per minute at the given instant.
    */
   public static StepsCadenceRecord.StepsCadenceRecordSample newStepsCadenceRecordSample(double v, Instant instant) {
      return new StepsCadenceRecord.StepsCadenceRecordSample(v, instant);
   }

   /**
    * Parameter order differs from the constructor: swipeEdge comes first here and last in the
    * BackEvent call.
    */
   public static BackEvent newBackEvent(int swipeEdge, float touchX, float touchY, float progress) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   // empty hooks; calling them does nothing
   public static void noOpAlpha() {}
   public static void noOpBravo() {}
   public static void noOpCharlie() {}
   public static void noOpDelta() {}
   public static void noOpEcho() {}
   public static void noOpFoxtrot() {}
   public static void noOpGolf() {}
   public static void noOpHotel() {}
   public static void noOpIndia() {}
   public static void noOpJuliett() {}
}
