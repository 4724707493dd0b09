// Stand-in for the Jieli SDK's error value handed to a failed operation's callback.
package da;

public class a_2 {
}
