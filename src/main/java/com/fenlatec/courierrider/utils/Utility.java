/*
 * Checks phone-number format and formats millisecond timestamps as text.
 */
package com.fenlatec.courierrider.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utility {

	/**
	 * 手机号：1开头的11位数字
	 */
	public static boolean isPhoneNumberValid(String phoneNumber) {
		// null gives false; matches() must cover the whole string, a 1 then ten digits, so
		// 2380000000 fails.
		return phoneNumber != null && phoneNumber.matches("1\\d{10}");
	}

	/**
	 * 毫秒时间戳按给定格式显示
	 */
	public static String getStrTime(String timeStamp, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(timeStamp)));
	}
}
