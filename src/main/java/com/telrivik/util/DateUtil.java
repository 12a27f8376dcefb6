/*
 * Converts between strings, Dates, Calendars and epoch milliseconds with SimpleDateFormat. Each
 * call creates a new formatter from the given pattern, so no formatter is shared between threads.
 * Every formatter uses the default locale and time zone.
 */
package com.telrivik.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * 字符串转换成日期，解析失败时返回当前时间
	 */
	public static Date strToDate(String pattern,String date){
		Date d=null;
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		try {
			d=format.parse(date);
		} catch (ParseException e) {
				e.printStackTrace();
				// A string that cannot be parsed yields the current time, not null. Callers
				// therefore cannot tell a bad input apart from "now".
				d=new Date();
		}
		return d;
	}
	
	/**
	 * 日期格式化
	 */
	public static String dateToStr(String pattern,Date date){
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}
	
	
	/**
	 * 将Calendar格式化为字符串
	 */
	public static String calendarToDateTime(Calendar calendar,String pattern){
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(calendar.getTime());
	}
	
	/**
	 * 将long类型时间转换为日期格式的字符串
	 */
	public static String DateToTime(long time,String pattern){
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Format accepts the long boxed as a Long and treats it as milliseconds since the epoch.
		// For example, 0 with "yyyy" gives 1970 in UTC zones.
		return format.format(time);
	}
	
}
