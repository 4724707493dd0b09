/*
 * BaseParameter carrying a public size field; toString reports only the size, as in
 * StartResponse{size=512}.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;

public final class StartResponse extends BaseParameter {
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
