/*
 * Parameter holding a single op byte that serializes to just that byte, with the variant choosing
 * between the serialization and text paths.
 */
package device;

import app.protocol.BaseParameter;

import text.StringFormatter;

public class Param extends BaseParameter {
	/**
	 * The no-argument constructor sets variant 1 and leaves op at 0.
	 */
	public final int variant;
	public byte op;

	public Param(byte op, int i) {
		super(2);
		this.variant = i;
		this.op = op;
	}

	public Param() {
		super(2);
		this.variant = 1;
	}

	@Override
	public final byte[] toBytes() {
		// Variant 0 returns the byte directly. Any other variant goes through toBytes2, so only
		// non-zero variants pick up a subclass override of toBytes2.
		switch (this.variant) {
			case 0:
				return new byte[]{this.op};
			default:
				return toBytes2();
		}
	}

	public byte[] toBytes2() {
		return new byte[]{this.op};
	}

	@Override
	public String toString() {
		// Only variant 1 uses the "Param{op=" format; every other variant falls back to
		// BaseParameter.toString.
		switch (this.variant) {
			case 1:
				StringBuilder sb = new StringBuilder("Param{op=");
				return StringFormatter.appendWithSuffix(this.op, "} ", sb);
			default:
				return super.toString();
		}
	}
}
