/*
 * String-to-number helpers: currency formatting in the China locale, one-decimal formatting that
 * blanks zero, and a digits-only check.
 */
package com.syradex.app.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {
	public static String getMoneyType(String string) {
		// Throws NumberFormatException for text that is not a number; the formatted result is also
		// logged at error level.
		Double numDouble = Double.parseDouble(string);
				NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
		String numString = format.format(numDouble);
		Log.e(">>>>>",numString);
		return numString;
	}

	public static String getFormatNum(String string) {
		DecimalFormat df = new DecimalFormat("0.0");
		Double numDouble = Double.parseDouble(string);
		// Zero gives an empty string; otherwise 2.46 gives "2.5".
		if (numDouble == 0) {
			return "";
		}
		return df.format(numDouble);
	}

	/**
	 * 利用正则表达式判断字符串是否是数字
	 */
	public static boolean changeNum(String str) {
		// Only digit characters match, so "-1" and "1.5" are rejected.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();

	}
}
