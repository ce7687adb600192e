/*
 * Reads and writes single string values in a private SharedPreferences file chosen by name; a
 * missing key reads back as the given default.
 */
package com.fenlatec.courierrider.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在SharedPreferences中的字符串值
 */
public class PreferenceUtil {

	public static String getValue(Context context, String name, String key, String defValue) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static void saveValue(Context context, String name, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit() stores the value synchronously before returning.
		editor.commit();
	}
}
