package da;

/** Stand-in for the Jieli SDK's error value handed to a failed operation's callback. */
public class a_2 {
}
