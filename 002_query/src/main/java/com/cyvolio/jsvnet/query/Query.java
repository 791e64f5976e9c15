/*
 * Checks an order against a remote order-search service and reduces the outcome to a five-entry
 * string map. getQuery rejects an empty service or user id, then calls searchOrder with the SP
 * code that VnetUtil loads from configuration. A null response, a non-zero result code or any
 * exception becomes a failure map, and getResultMap builds every map with the same keys.
 */
package com.cyvolio.jsvnet.query;

import com.jsdx.query.ProvinceForSPSearchResult;
import com.jsdx.query.ProvinceForSPSearchServiceLocator;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.jsvnet.query.util.VnetUtil;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class Query {

	private static final Logger logger = Logger.getLogger(Query.class);
	/**
	 * 验证支付结果
	 */
	public static Map<String, String> getQuery(String serviceid, String vneturserid, String orderamt) {
		try {
				
			if(StringTools.isEmpty(serviceid) || StringTools.isEmpty(vneturserid)){
				logger.info("请求参数有空值");
				return getResultMap("N", "N", "", "请求参数有空值", "");
			}			

			ProvinceForSPSearchServiceLocator service = new ProvinceForSPSearchServiceLocator();
			ProvinceForSPSearchResult response = 
				service.getProvinceForSPSearch()
					.searchOrder(VnetUtil.spid, serviceid, vneturserid,"",0,0);
			
			if (response == null) {
				logger.info("请求查询返回值为null");				
				return getResultMap("N", "N", "", "请求查询返回值为null", "");
			}
			
			// Result code 0 is the only success. In that case checkSuccess becomes Y, amount
			// echoes the caller's orderamt rather than a value from the response, and the response
			// message goes into the expiretime entry.
			if (response.getResult() == 0){
				logger.info("请求查询返回值0，返回成功");
				return getResultMap("N", "Y", orderamt,"查询成功", response.getMassage());
			} else {
				logger.info("请求查询返回值为："+response.getResult()+"，查询失败:"+response.getMassage());
				// On failure, msg carries the numeric result code as text, not the service
				// message.
				return getResultMap("N", "N", "", String.valueOf(response.getResult()), "");
			}

		} catch (ServiceException e) {
			logger.info("请求查询异常："+e);
			return getResultMap("N", "N", "", e.getMessage(), "");
			
		} catch (RemoteException e) {
			logger.info("请求查询异常: "+e);
			return getResultMap("N", "N", "", e.getMessage(), "");
			
		} catch (Exception e) {
			logger.info("未知异常："+e);
			return getResultMap("N", "N", "", e.getMessage(), "");
		}	
	}
	
	/**
	 * getQuery passes N as timeOut on every path, so only checkSuccess tells success from failure.
	 */
	public static synchronized Map<String, String> getResultMap(String timeOut, String checkSuccess, String amount, String msg, String expiretime) {
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("timeOut", timeOut);
		resultMap.put("checkSuccess", checkSuccess);
		resultMap.put("amount", amount);
		resultMap.put("msg", msg);
		resultMap.put("expiretime", expiretime);
		return resultMap;
	}
	
	
	public static void main(String[] args) {
		String serviceid = "1100200199999998";
		String vnetuserid = "11000000001";
		String orderamt = "10";
		getQuery(serviceid, vnetuserid, orderamt);
	}
}
