// 替身：省 Vnet 计费查询服务的客户端，真服务在此无法获得；它总是回答未付费。
package com.jsdx.query;

import javax.xml.rpc.ServiceException;

public class ProvinceForSPSearchServiceLocator {

	/**
	 * 返回查询端口：任何用户都没有已付费的订单
	 */
	public ProvinceForSPSearch getProvinceForSPSearch() throws ServiceException {
		return (spid, serviceid, vnetuserid, orderid, begin, end) ->
			new ProvinceForSPSearchResult(1, "SP " + spid + "：用户 " + vnetuserid + " 没有业务 " + serviceid + " 的已付费订单");
	}
}
