/*
 * Reads typed values from the jsvnetpay resource bundle, which is loaded once for the default
 * locale when the class initialises. Each getter returns an empty string or zero for an empty
 * value, and it logs rather than throws when a conversion fails.
 */
package com.cyvolio.jsvnet.query.util;

import com.cyvolio.common.util.StringTools;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class VnetPro {
	
	private static final Logger logger = Logger.getLogger(VnetPro.class);
	
	private static ResourceBundle resource = null;
	static {
		resource = ResourceBundle.getBundle("jsvnetpay", Locale.getDefault());
	}
	
	/**
	 * 读取配置文件的中文。
	 * @param key 关键字
	 */
	public static String getProStr(String key) {

		String result = resource.getString(key);

		if (StringTools.isEmpty(result)) return "";

		try {

			// Re-encodes the text as ISO-8859-1 bytes and decodes them as UTF-8, which recovers
			// Chinese text from a UTF-8 file that was read as ISO-8859-1. If this fails, the
			// undecoded value is returned.
			result = new String(result.getBytes("iso-8859-1"), "utf-8");

		} catch (UnsupportedEncodingException e) {
			logger.error("中文转化异常: " + e);
		}

		return result;
	}
	
	public static int getProInt(String key) {
		
		String resultStr = resource.getString(key);
		
		if (StringTools.isEmpty(resultStr)) return 0;
		
		try {

			return Integer.parseInt(resultStr);
		} catch (Exception e) {
	    	logger.error("getInt--from--Properties: " + e);
		}
		return 0;
	}

	public static double getProDouble(String key) {
		
		String resultStr = resource.getString(key);
		
		if (StringTools.isEmpty(resultStr)) return 0;
		
		try {

			return Double.parseDouble(resultStr);
		} catch (Exception e) {
	    	logger.error("getDouble--from--Properties: " + e);    	
		}
		return 0;
	}
	
}
