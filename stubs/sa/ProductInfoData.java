// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sa;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * The product info command (op code 194).
 */
public final class ProductInfoData extends WriteCommand {
    public ProductInfoData(int opCode, String name, BaseParameter param) {
        super(opCode, name, param);
    }
}
