/*
 * Provides date and number helpers. It parses and formats yyyy-MM-dd strings, converts strings to
 * double with a 0.0 fallback, formats doubles to two decimals, and counts whole days between
 * dates. String inputs pass through null2String, which turns null or blank text into "", so each
 * parser treats empty input as missing.
 */
package com.obtara.app.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 工具类
 */
public class Utils {

	/** 月的天数 */
	public static final int DAYS_OF_MONTH				= 30;
	/** 年天数 */
	public static final int DAYS_OF_YEAR				= 360;
	/** 年的月份 */
	public static final int MONTHS_OF_YEAR				= 12;
	
	
	/**
	 * 返回当前日期
	 * @return
	 */
	public static String currentDate() {
		return formatDate(Calendar.getInstance().getTime());
	}
	
	/**
	 * 日期解析辅助方法
	 * @param sDate
	 * @return
	 */
	public static Date parseDate(String sDate) {
		if ("".equals(null2String(sDate))) {
			return null;
		}
		try {
			// SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
			// instead of failing, and text after a valid date is ignored.
			return new SimpleDateFormat("yyyy-MM-dd").parse(null2String(sDate));
		} catch (ParseException e) {
		}
		return null;
	}
	
	/**
	 * double 转换辅助方法
	 * @param sDouble
	 * @return
	 */
	public static double parseDouble(String sDouble) {
		if ("".equals(null2String(sDouble))) {
			return 0.0;
		}
		try {
			// Non-numeric text returns 0.0, the same as empty input, so callers cannot tell the
			// two apart.
			return Double.valueOf(null2String(sDouble));
		} catch (Exception e) {
		}
		return 0.0;
	}
	
	/**
	 * 日期格式化辅助方法
	 * @param date
	 * @return
	 */
	public static String formatDate(Date date) {
		if (date == null) {
			return "";
		} else {
			return new SimpleDateFormat("yyyy-MM-dd").format(date);
		}
	}
	
	/**
	 * double 格式化
	 * @param format
	 * @return
	 */
	public static String formatDouble(double format) {
		if (format == 0.0) {
			return "0.00";
		} else {
			// DecimalFormat rounds HALF_EVEN by default. For example, 0.125 formats as "0.12".
			DecimalFormat formatData = new DecimalFormat("0.00");
			return formatData.format(format);
		}
	}
	
	/**
	 * 取得两个日期之间相差天数
	 * 
	 * @param beginDate
	 *            短的日志
	 * @param endDate
	 *            大的日期
	 * @return
	 */
	public static int days(Date beginDate, Date endDate) {
		if (beginDate == null || endDate == null) {
			return 0;
		}
		// A reversed pair returns 0, the same result as equal dates.
		if (beginDate.compareTo(endDate) > 0) {
			return 0;
		}
		// Integer division drops partial days. For example, a gap of 36 hours gives 1.
		return (int) ((endDate.getTime() - beginDate.getTime()) / (1000 * 60 * 60 * 24));
	}

	/**
	 * 日期间相隔天数
	 * 
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	public static int days(String beginDate, String endDate) {
		if ("".equals(null2String(beginDate)) || "".equals(null2String(endDate))) {
			return 0;
		}
		Date d1 = parseDate(beginDate);
		Date d2 = parseDate(endDate);
		// An unparsable string becomes null, which days(Date, Date) turns into 0.
		return days(d1, d2);
	}

	/**
	 * 比较两个日期，开始日期不晚于结束日期时返回true
	 * 
	 * @param beginDate
	 *            短的日期
	 * @param endDate   
	 *            大的日期
	 * @return
	 */
	public static boolean compareDate(String beginDate, String endDate) {
		if ("".equals(null2String(beginDate)) || "".equals(null2String(endDate))) {
			return false;
		}
		Date d1 = parseDate(beginDate);
		Date d2 = parseDate(endDate);
		if (d1 == null || d2 == null) {
			return false;
		}
		if (d1.compareTo(d2) > 0) {
			return false;
		}
		return true;
	}

	/**
	 * 将Object值转换成String
	 * 
	 * @param obj
	 * @return
	 */
	public static String null2String(Object obj) {
		String tempString = "";
		if (obj == null) {
			tempString = "";
		} else {
			// A non-String object makes this cast throw ClassCastException.
			tempString = (String) obj;
			if (tempString == null || tempString.length() == 0 || "".equals(tempString.trim())) {
				tempString = "";
			}
		}
		return tempString;
	}
}
