/*
 * Reads settings from the vnetpay resource bundle, which is loaded once for the default locale,
 * and returns them as text, int or double. Each getter first fetches the raw string and falls back
 * to "" or 0 when it is empty.
 */
package com.cyvolio.jsvnet.query.util;

import com.cyvolio.common.util.StringTools;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * 用于加载 vnet 支付相关配置信息
 */

public class VnetPro {
	private static final Logger logger = Logger.getLogger(VnetPro.class);
	
	private static ResourceBundle resource = null;
	
	static {
		// If the bundle cannot be found, class initialisation fails and each later use of the
		// class throws.
		resource = ResourceBundle.getBundle("vnetpay", Locale.getDefault());
	}
	
	/**
	 * 获取汉字字符串
	 * @param key	配置项名称
	 * @return	转为 utf-8 的配置值，空值返回 ""
	 */
	public static String getProStr(String key){
        String result = resource.getString(key);
        if(StringTools.isEmpty(result)){
        	return "";
        }
        try {
        	// Re-reads the ISO-8859-1 bytes as UTF-8, which recovers Chinese text stored as UTF-8
        	// in the properties file; if that fails, the raw value is kept.
        	result = new String(result.getBytes("iso-8859-1"), "utf-8");
        } catch (UnsupportedEncodingException e) {
        	logger.error("中文转化异常: "+e);
        }
        return result;
    }
	
	/**
	 * 获取数字
	 * @param key	配置项名称
	 * @return	配置值，空值或无法解析时返回 0
	 */
	public static int getProInt(String key){
		String resultStr = resource.getString(key);
		if(StringTools.isEmpty(resultStr)){
			return 0;
		}
		
		int result = 0;
		try {
			// A value such as "12a" fails to parse, is logged and yields 0, which looks the same
			// as a real 0.
			result = Integer.parseInt(resultStr);
		} catch (Exception e) {
			logger.error("getInt--from--Properties: "+e);
		}
		return result;
	}
	
	/**
	 * 获取大数字
	 * @param key	配置项名称
	 * @return	配置值，空值或无法解析时返回 0
	 */
	public static double getProDouble(String key){
		String resultStr = resource.getString(key);
		if(StringTools.isEmpty(resultStr)){
			return 0;
		}
		
		double result = 0;
		try {
			result = Double.parseDouble(resultStr);
		} catch (Exception e) {
			logger.error("getDouble--from--Properties: "+e);
		}
		return result;
	}
	
	
}
