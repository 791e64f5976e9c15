package com.cyvolio.common.util;

public class StringTools {

	/**
	 * 判断字符串是否为空
	 * @return null 或 "" 时为 true
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
