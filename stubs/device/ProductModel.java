// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package device;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The product model command (op code 209).
 */
public final class ProductModel extends ReadCommand {
    public ProductModel(BaseParameter param) {
        super(209, ProductModel.class.getSimpleName(), param);
    }
}
