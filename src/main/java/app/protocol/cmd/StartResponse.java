package app.protocol.cmd;

import response.AdvDataBuilder;

/**
 * toString reports only size, which stays 0 until assigned.
 */
public final class StartResponse extends AdvDataBuilder {
	public int size;

	public StartResponse(int type) {
		super(type);
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("StartResponse{size=");
		builder.append(this.size);
		builder.append('}');
		return builder.toString();
	}
}
