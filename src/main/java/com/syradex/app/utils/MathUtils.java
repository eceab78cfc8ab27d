/*
 * Formats doubles with a DecimalFormat pattern, defaulting to two fixed decimals.
 */
package com.syradex.app.utils;

import java.text.DecimalFormat;

public final class MathUtils {

	/**
	 * 格式化数字
	 * 
	 * @param type
	 *            格式类型（"0.00"、"0.###"）
	 */
	public static String getNumberString(double value, String type) {
		DecimalFormat df = new DecimalFormat(type);
		return df.format(value);
	}


    /**
     * 格式化数字
     */
    public static String getNumberString(double value) {
        // For example, 3.14159 gives "3.14" and 2 gives "2.00".
        return getNumberString(value, "0.00");
    }


}
