// 替身：省 Vnet 计费查询服务的端口，真服务在此无法获得，只有 Query 调用的方法。
package com.jsdx.query;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ProvinceForSPSearch extends Remote {

	/**
	 * 查询用户对某业务的订单
	 */
	ProvinceForSPSearchResult searchOrder(String spid, String serviceid, String vnetuserid, String orderid, int begin, int end) throws RemoteException;
}
