/*
 * BaseResponse subclass that only forwards its type to the base constructor.
 */
package app.protocol.cmd;

public final class ResponseCmd extends BaseResponse {

	public ResponseCmd(int type) {
		super(type);
	}

}
