// Stand-in for an AndroidX component that follows its activity's lifecycle (not served by Maven Central).
package state;

/** Whether the activity it follows is started (between ON_START and ON_STOP). */
public class ActivityStateHolder {
    public boolean started;
}
