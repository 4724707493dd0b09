// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The product a device names by its company id (the company-data advertisement, command 209).
 */
public final class ProductConfig extends BaseParameter {
    public final int companyId;

    public ProductConfig(int companyId) {
        super(2);
        this.companyId = companyId;
    }
}
