package app.protocol.cmd;

import response.AdvDataBuilder;

/**
 * Plain response carrying only the type passed to AdvDataBuilder.
 */
public class BaseResponse extends AdvDataBuilder {
	public BaseResponse(int type) {
		super(type);
	}
}
