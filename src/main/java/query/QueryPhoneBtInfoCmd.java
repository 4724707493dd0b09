/*
 * Passes 49, the sequence number and its own class name to CommandBase, and keeps the request as
 * command.
 */
package query;

import app.protocol2.CommandBase;
import request.ObjectParam;

public final class QueryPhoneBtInfoCmd extends CommandBase {

    public QueryPhoneBtInfoCmd(int sn, ObjectParam request) {
        super(49, sn, "QueryPhoneBtInfoCmd");
        this.command = request;
    }
}
