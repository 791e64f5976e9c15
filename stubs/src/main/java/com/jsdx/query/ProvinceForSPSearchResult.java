// 替身：省 Vnet 计费查询服务的返回值，真服务在此无法获得。
package com.jsdx.query;

public class ProvinceForSPSearchResult {

	private final int result;

	private final String massage;

	public ProvinceForSPSearchResult(int result, String massage) {
		this.result = result;
		this.massage = massage;
	}

	/**
	 * 返回码，0 为已付费
	 */
	public int getResult() {
		return result;
	}

	public String getMassage() {
		return massage;
	}
}
