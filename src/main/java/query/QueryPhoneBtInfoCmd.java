package query;

import command.Command;
import params.CommandRequest;

public final class QueryPhoneBtInfoCmd extends Command {

    public QueryPhoneBtInfoCmd(int sn, CommandRequest request) {
        // Command code is fixed at 49; sn and request come from the caller.
        super(49, sn, "QueryPhoneBtInfoCmd");
        this.command = request;
    }
}
