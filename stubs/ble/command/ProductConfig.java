// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The product configuration of a company id.
 */
public final class ProductConfig extends BaseParameter {
    public int companyId;

    public ProductConfig(int companyId) {
        super(2);
        this.companyId = companyId;
    }
}
