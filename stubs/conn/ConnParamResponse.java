// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package conn;

import app.protocol2.ReadCommand;

/**
 * The connection parameters command (op code 213).
 */
public final class ConnParamResponse extends ReadCommand {
    public ConnParamResponse() {
        super(213, ConnParamResponse.class.getSimpleName(), null);
    }
}
