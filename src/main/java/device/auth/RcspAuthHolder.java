/*
 * Builds the single shared AuthDataHandler when the class loads, with both flags false and a new
 * RcspAuth that takes the handler as both arguments.
 */
package device.auth;

import com.jieli.jl_rcsp.impl.RcspAuth;

public abstract class RcspAuthHolder {
	
	public static final AuthDataHandler auth;

	static {
		AuthDataHandler handler = new AuthDataHandler();
		handler.notified = false;
		handler.authenticated = false;
		if (handler.rcspAuth != null) {
			handler.rcspAuth = null;
		}
		handler.rcspAuth = new RcspAuth(handler, handler);
		auth = handler;
	}
}
