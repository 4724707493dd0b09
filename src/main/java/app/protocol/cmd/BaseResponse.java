/*
 * A BaseParameter subclass that passes its type straight through, adding nothing.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;

public class BaseResponse extends BaseParameter {
	public BaseResponse(int type) {
		super(type);
	}
}
