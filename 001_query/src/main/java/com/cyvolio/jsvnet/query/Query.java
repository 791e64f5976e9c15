/*
 * Queries a remote order-search web service for a service code and billing number, and reports the
 * outcome as a four-key string map. getQuery checks the input, calls searchOrder through a service
 * locator, and turns each outcome (empty input, null reply, code 0, any other code or an
 * exception) into a getResultMap call, so callers get a map instead of an exception.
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
    private final static Logger logger = Logger.getLogger(Query.class);
    
	
	/**
	 * 请求查询
	 * @param serviceid		业务代码
	 * @param vneturserid	远通计费号码
	 * @param orderamt		付款金额
	 * 
	 * @return: Map<String,String>
	 */
	public static Map<String,String> getQuery(String serviceid, String vneturserid, String orderamt) {
		try {
			//判断请求参数是否有空值
			if(StringTools.isEmpty(serviceid) || StringTools.isEmpty(vneturserid)){
				logger.info("请求参数有空值");
				return getResultMap("N", "N", "", "请求参数有空值");
			}
			
			// A new locator is built on each call; searchOrder gets the spid from VnetUtil, an
			// empty string and two zeros along with the caller's values.
			ProvinceForSPSearchServiceLocator locator=new ProvinceForSPSearchServiceLocator();
			ProvinceForSPSearchResult result = locator.getProvinceForSPSearch().searchOrder(VnetUtil.spid, serviceid, vneturserid, "", 0, 0);
			if(result == null){
				logger.info("请求查询返回值为null");
				return getResultMap("N", "N", "", "请求查询返回值为null");
			}else{
				//返回值为0
				if(result.getResult() == 0){
					logger.info("请求查询返回值0，返回成功");
					return getResultMap("N", "Y", orderamt, "查询成功");
				}else{
					logger.info("请求查询返回值为："+result.getResult()+"，查询失败:"+result.getMassage());
					// On failure msg holds only the numeric code, so 3 becomes "3"; the service's
					// message text goes only to the log.
					return getResultMap("N", "N", "", result.getResult()+"");
				}
				
			}
		} catch (ServiceException e) {
			logger.info("请求查询异常："+e);
			return getResultMap("N", "N", "", e.getMessage());
		} catch (RemoteException e) {
			logger.info("请求查询异常: "+e);
			return getResultMap("N", "N", "", e.getMessage());
		} catch (Exception e) {
			logger.info("未知异常："+e);
			return getResultMap("N", "N", "", e.getMessage());
		}
	}
	
	
	
	/**
	 * 以 map对象 封装返回值
	 * @param timeOut		是否超时，Y为超时
	 * @param checkSuccess	是否查询已支付  Y为已支付，N为下单
	 * @param amount		支付金额
	 * @param msg			返回错误信息
	 * 
	 * @return	Map<String, String>
	 */
	public synchronized static  Map<String, String> getResultMap(String timeOut, String checkSuccess, String amount, String msg){
		
		// Every path in getQuery passes "N" for timeOut, so that key never reads "Y" in maps built
		// here.
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("timeOut", timeOut);
		resultMap.put("checkSuccess", checkSuccess);
		resultMap.put("amount", amount);
		resultMap.put("msg", msg);
		
		return resultMap;
	}

	public static void main(String[] args) {
	    String serviceid = "1100200199999998";
	    String vnetuserid = "11000000000";
	    Query.getQuery(serviceid, vnetuserid, "10");
    }

}
