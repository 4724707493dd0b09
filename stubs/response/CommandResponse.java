// Stand-in for a Jieli SDK command response (not served by any registry here).
package response;

/**
 * The answer to one command.
 */
public class CommandResponse {
    public int status;
}
