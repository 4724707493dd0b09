// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * The company data of an advertisement.
 */
public final class CompanyDataBuilder extends BaseParameter {
    public int companyId;

    public CompanyDataBuilder(int kind) {
        super(kind);
    }
}
