/*
 * Holds the SP code read from configuration, plus date helpers. The spid field is filled once at
 * class initialisation from the spid key through VnetPro, and Query reads it when calling the
 * search service. The two addTime overloads shift a date by a unit letter, and createTimestamp
 * gives milliseconds since the epoch as text.
 */
package com.cyvolio.jsvnet.query.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class VnetUtil {
	
	private static final Logger logger = Logger.getLogger(VnetUtil.class);
	
	public static String spid = "";

	static {
		spid = VnetPro.getProStr("spid");
		logger.info("配置文件获取的SP编码："+spid);
	}
	
	/**
	 * 时间增加
	 */
  	public static Date addTime(Date time1, String addpart, int num) {
		
        try {
        	    
        	// Formatting and reparsing at second precision drops milliseconds. A null time1 means
        	// the current time.
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		
        	String time = sdf.format(new Date());
    		
    		if (time1 != null) {
    			
    			time = sdf.format(time1);    		    
    		} 

    		if (time.length() < 19){
    			time = time + " 00:00:00";
    		}
    		
    		GregorianCalendar cal = new GregorianCalendar();
    	
            cal.setTime(sdf.parse(time));
            
            // The unit letters are case-insensitive: Y years, M months, D days, H hours, F
            // minutes, S seconds. Any other letter returns the time unchanged, and a null addpart
            // throws, which surfaces as a RuntimeException.
            if (addpart.equalsIgnoreCase("Y")) {
                
            	cal.add(Calendar.YEAR, num);
            
            } else if (addpart.equalsIgnoreCase("M")) {
               
            	cal.add(Calendar.MONTH, num);
            
            } else if (addpart.equalsIgnoreCase("D")) {
               
            	cal.add(Calendar.DAY_OF_MONTH, num);
            
            } else if (addpart.equalsIgnoreCase("H")) {
                
            	cal.add(Calendar.HOUR, num);
            
            } else if (addpart.equalsIgnoreCase("F")) {
                
            	cal.add(Calendar.MINUTE, num);
            
            } else if (addpart.equalsIgnoreCase("S")) {
            	
            	cal.add(Calendar.SECOND, num);
            }
            return cal.getTime();        
  		  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
  	
  	/**
  	 * 时间增加
  	 */
  	public static String addTime(String time1, String addpart, int num) {
  		
        try {
        	    
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		SimpleDateFormat datesdf = new SimpleDateFormat("yyyy-MM-dd");
        	
        	String time = sdf.format(new Date());

    		if (time1 != null) time = time1;    

    		// A date-only string such as 2013-01-31 is padded to midnight so the full pattern can
    		// parse it. A null time1 means now.
    		if (time.length() < 19) time = time + " 00:00:00";
    		
    		GregorianCalendar cal = new GregorianCalendar();
    	
            cal.setTime(sdf.parse(time));
            
            if (addpart.equalsIgnoreCase("Y")) {
                
            	cal.add(Calendar.YEAR, num);
            
            } else if (addpart.equalsIgnoreCase("M")) {
               
            	cal.add(Calendar.MONTH, num);
            
            } else if (addpart.equalsIgnoreCase("D")) {
               
            	cal.add(Calendar.DAY_OF_MONTH, num);
            
            } else if (addpart.equalsIgnoreCase("H")) {
                
            	cal.add(Calendar.HOUR, num);
            
            } else if (addpart.equalsIgnoreCase("F")) {
                
            	cal.add(Calendar.MINUTE, num);
            
            } else if (addpart.equalsIgnoreCase("S")) {
            	
            	cal.add(Calendar.SECOND, num);
            }
            
            // Only the date part is returned, so hour, minute and second shifts show up only when
            // they cross midnight. For example, 2013-01-31 plus M 1 gives 2013-02-28, since
            // Calendar clamps to the last day of the month.
            return datesdf.format(cal.getTime());        
  		  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
  	
  	/**
  	 * 1970年1月1日0时0分0秒到当前的时间差
  	 */
  	public static String createTimestamp(){
  		// -1 signals that parsing the fixed epoch string failed.
  		long timeDiff = -1;
  	
  		try {
  			
  			String startTime = "1970-01-01 00:00:00";
  			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  		
  			// The epoch string is parsed in the default time zone. In a UTC+8 zone, start is
  			// -28800000 and the result is the current millis plus 28800000.
  			long start = simpleDateFormat.parse(startTime).getTime();
  			long now = new Date().getTime();
  			
  			timeDiff = now - start;
  			
  		} catch (ParseException e1) {
  			logger.info("创建时间戳异常: "+e1);
  		}

  		return String.valueOf(timeDiff);
  	}
  	
  	public static void main(String[] args){
  		String time = "2013-01-01 01:00:01"; 
  	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
  	    try { 
  	        System.out.println(simpleDateFormat.parse(time)); 
  	    } catch (ParseException e) { 
  	        e.printStackTrace(); 
  	    } 
  		
  		String timestamp = VnetUtil.createTimestamp();
  		System.out.println(timestamp);  		
  	}
}
