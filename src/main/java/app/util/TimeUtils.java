/*
 * Defines a zero flag constant and requireInit, which throws NullPointerException when
 * UtilsHolder.INSTANCE is null.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {
	public static final int FLAG_NONE = 0;

	static {
		new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
	}

	public static void requireInit() {
		// null check on the shared instance
		UtilsHolder.INSTANCE.getClass();
	}

}
