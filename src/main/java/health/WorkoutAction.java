/*
 * Workout control commands, each mapped to the integer code stored in value.
 */
package health;

public enum WorkoutAction {
    START   (0X01),     // start
    PAUSE   (0X02),     // pause
    RESUME  (0X03),    // resume
    STOP    (0X04);      // stop

    public final int value;
    WorkoutAction(int value){
        this.value = value;
    }
}
