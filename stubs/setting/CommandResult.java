// Stand-in for the Jieli RCSP SDK's command result record, which the BLE callbacks receive.
package setting;

/** The result one command returned, handed on as it arrived. */
public class CommandResult {
}
