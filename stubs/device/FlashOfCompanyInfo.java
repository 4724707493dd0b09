// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package device;

import app.protocol2.ReadCommand;

/**
 * The command (op code 216) that reads length bytes of the company data in flash.
 */
public final class FlashOfCompanyInfo extends ReadCommand {
    public int length;

    public FlashOfCompanyInfo(int length) {
        super(216, FlashOfCompanyInfo.class.getSimpleName(), null);
        this.length = length;
    }
}
