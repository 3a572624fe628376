/*
 * Maps a chosen deposit mode, sub-type and maturity to an interest rate, where every selector is a
 * spinner index constant from SpinnerItemUtils rather than a count of months or days. There are
 * two parallel lookups. getInterestRate(BaseDepositVO) returns fractions from the constants
 * declared here, such as 0.031. The long-argument getInterestRate, together with
 * getInterestRateByTime and getInterestRateByNotice, returns percentages written as literals, such
 * as 3.1, which are 100 times the matching fraction. A caller must pick the variant whose unit its
 * formula expects.
 */
package com.obtara.app.util;

import com.obtara.app.vo.BaseDepositVO;
import com.obtara.app.vo.DepositNoticeVO;
import com.obtara.app.vo.DepositTimeVO;

/**
 * 计算器工具类
 */
public class CalculatorUtils {

	// 活期
	public static final double DEPOSIT_CURRENT = 0.005; // 利率0.5%
	// 定期-定活两便
	public static final double DEPOSIT_TIMECURRENT_LT_MONTH_3 = 0.005; // <3个月 0.5%
	public static final double DEPOSIT_TIMECURRENT_MONTH_3_TO_MONTH_6 = 0.0186; // 3-6个月 1.86%
	public static final double DEPOSIT_TIMECURRENT_MONTH_6_TO_MONTH_12 = 0.0198; // 6-12个月 1.98%
	public static final double DEPOSIT_TIMECURRENT_GE_MONTH_12 = 0.021; // >12个月 2.1%
	// 定期-整存整取
	public static final double DEPOSIT_TIME_LUMP_MONTH_3 = 0.031; // 3个月 3.1%
	public static final double DEPOSIT_TIME_LUMP_MONTH_6 = 0.033; // 6个月 3.3%
	public static final double DEPOSIT_TIME_LUMP_YEAR_1 = 0.035; // 1年 3.5%
	public static final double DEPOSIT_TIME_LUMP_YEAR_2 = 0.044; // 2年 4.4%
	public static final double DEPOSIT_TIME_LUMP_YEAR_3 = 0.050; // 3年 5.0%
	public static final double DEPOSIT_TIME_LUMP_YEAR_5 = 0.055; // 5年 5.5%
	// 定期-零存整取、整存零取、存本取息
	public static final double DEPOSIT_TIME_YEAR_1 = 0.031; // 1年 3.1%
	public static final double DEPOSIT_TIME_YEAR_3 = 0.033; // 3年 3.3%
	public static final double DEPOSIT_TIME_YEAR_5 = 0.035; // 5年 3.5%
	// 定期-教育储蓄
	public static final double DEPOSIT_TIME_EDU_YEAR_1 = 0.035; // 1年 3.5%
	public static final double DEPOSIT_TIME_EDU_YEAR_3 = 0.05; // 3年 5.0%
	public static final double DEPOSIT_TIME_EDU_YEAR_6 = 0.055; // 6年 5.5%
	// 通知存款
	public static final double DEPOSIT_NOTICE_DAY_1 = 0.0095; // 1天 0.95%
	public static final double DEPOSIT_NOTICE_DAY_7 = 0.0149; // 7天 1.49%
	//
	public static final double DEPOSIT_NULL = 0;    // 数据异常

	/**
	 * 根据定期存款方式获取利率
	 * 
	 * @param baseDepositVO 定期存款对象数据
	 * @return 返回利率
	 */
	public static double getInterestRate(BaseDepositVO baseDepositVO) {
		// Starting at DEPOSIT_NULL (0) means a null argument, or any unmatched mode, type or
		// maturity index, comes back as 0.
		double interestRate = DEPOSIT_NULL;
		if (baseDepositVO == null) {
			return interestRate;
		}
		// DEPOSIT_TIME_CURRENT (2) has no case in this switch, so an object in that mode yields 0
		// here.
		switch (baseDepositVO.getDepositMode()) {
		case SpinnerItemUtils.DEPOSIT_CURRENT: // 活期存款
			interestRate = DEPOSIT_CURRENT;
			break;
		case SpinnerItemUtils.DEPOSIT_TIME: // 定期存款
			// The cast assumes that mode DEPOSIT_TIME always comes with a DepositTimeVO, and any
			// other subclass throws ClassCastException.
			DepositTimeVO depositTimeVO = (DepositTimeVO) baseDepositVO;
			int depositTimeType = depositTimeVO.getDepositTimeType(); // 对应的相应存款类型
			// The maturity is a position in a spinner, not a length. For example, index 2 under
			// DEPOSIT_TIME_LUMP is the 1-year entry and gives 0.035.
			int depositMaturity = depositTimeVO.getDepositMaturity(); // 存款期限 [对应的存款时间]
			switch (depositTimeType) { // 定期存款类型
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP: // 整存整取
				switch (depositMaturity) {
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_3: // 3月
					interestRate = DEPOSIT_TIME_LUMP_MONTH_3;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_6: // 6月
					interestRate = DEPOSIT_TIME_LUMP_MONTH_6;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_1: // 1年
					interestRate = DEPOSIT_TIME_LUMP_YEAR_1;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_2: // 2年
					interestRate = DEPOSIT_TIME_LUMP_YEAR_2;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_3: // 3年
					interestRate = DEPOSIT_TIME_LUMP_YEAR_3;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_5: // 5年
					interestRate = DEPOSIT_TIME_LUMP_YEAR_5;
					break;
				default:
					break;
				}
				break;
			// These three types share one maturity table. For example, index 1 is the 3-year entry
			// and gives 0.033 for any of them.
			case SpinnerItemUtils.DEPOSIT_TIME_SMALL: // 零存整取
			case SpinnerItemUtils.DEPOSIT_TIME_BIG: // 整存零取
			case SpinnerItemUtils.DEPOSIT_TIME_PRIINT: // 存本取息
				switch (depositMaturity) {
				case SpinnerItemUtils.DEPOSIT_TIME_YEAR_1: // 1年
					interestRate = DEPOSIT_TIME_YEAR_1;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_YEAR_3: // 3年
					interestRate = DEPOSIT_TIME_YEAR_3;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_YEAR_5: // 5年
					interestRate = DEPOSIT_TIME_YEAR_5;
					break;
				default:
					break;
				}
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_EDU: // 教育储蓄
				switch (depositMaturity) {
				case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_1: // 1年
					interestRate = DEPOSIT_TIME_EDU_YEAR_1;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_3: // 3年
					interestRate = DEPOSIT_TIME_EDU_YEAR_3;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_6: // 6年
					interestRate = DEPOSIT_TIME_EDU_YEAR_6;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			break;
		case SpinnerItemUtils.DEPOSIT_NOTICE: // 通知存款
			// As above, mode DEPOSIT_NOTICE must come with a DepositNoticeVO or the cast fails.
			DepositNoticeVO depositNoticeVO = (DepositNoticeVO) baseDepositVO;
			switch (depositNoticeVO.getDepositMaturity()) {
			case SpinnerItemUtils.DEPOSIT_NOTICE_DAY_1: // 天数1
				interestRate = DEPOSIT_NOTICE_DAY_1;
				break;
			case SpinnerItemUtils.DEPOSIT_NOTICE_DAY_7: // 天数7
				interestRate = DEPOSIT_NOTICE_DAY_7;
				break;
			default:
				break;
			}
			break;
		}
		return interestRate;
	}

	/**
	 * 根据定期存款方式获取利率(百分数)
	 * 
	 * @param depositMode
	 *            存款方式
	 * @param depositMaturity
	 *            存款期限
	 * @param otherMode
	 *            定期存款类型
	 * @return 返回利率
	 */
	public static double getInterestRate(long depositMode, long depositMaturity, long otherMode) {
		// The default of 0.5 is returned for any mode outside 0 to 3. Unlike the object variant,
		// unmatched input here does not give 0.
		double interestRate = 0.5;
		// The longs are narrowed with (int) casts, so values outside the int range wrap before
		// they are matched.
		switch ((int) depositMode) {
		case SpinnerItemUtils.DEPOSIT_CURRENT:
			interestRate = 0.5;
			break;
		case SpinnerItemUtils.DEPOSIT_TIME:
			// The argument order is maturity first, then type, which matches
			// getInterestRateByTime's parameters and not this method's own order.
			interestRate = getInterestRateByTime((int) depositMaturity, (int) otherMode);
			break;
		case SpinnerItemUtils.DEPOSIT_TIME_CURRENT:
			interestRate = 0.5;
			break;
		case SpinnerItemUtils.DEPOSIT_NOTICE:
			interestRate = getInterestRateByNotice((int) depositMaturity);
			break;
		}
		return interestRate;
	}

	/**
	 * 获取定期存款的利率(百分数)
	 * 
	 * @param depositMaturity
	 *            存款期限
	 * @param depositTimeType
	 *            存款类型
	 * @return 利率
	 */
	public static double getInterestRateByTime(int depositMaturity, int depositTimeType) {
		// The values are percentages. For example, type DEPOSIT_TIME_LUMP (0) with maturity index
		// 4 returns 5.0, where the fraction constant DEPOSIT_TIME_LUMP_YEAR_3 is 0.050. An unknown
		// type or index returns 0.
		double interestRate = DEPOSIT_NULL;
		switch (depositTimeType) {
		case SpinnerItemUtils.DEPOSIT_TIME_LUMP: // 定期存款-整存整取
			switch (depositMaturity) {
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_3:
				interestRate = 3.1;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_6:
				interestRate = 3.3;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_1:
				interestRate = 3.5;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_2:
				interestRate = 4.4;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_3:
				interestRate = 5.0;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_5:
				interestRate = 5.5;
				break;
			}
			break;
		case SpinnerItemUtils.DEPOSIT_TIME_SMALL: // 定期存款-零存整取
		case SpinnerItemUtils.DEPOSIT_TIME_BIG: // 定期存款-整存零取
		case SpinnerItemUtils.DEPOSIT_TIME_PRIINT: // 定期存款-存本取息
			switch (depositMaturity) {
			case SpinnerItemUtils.DEPOSIT_TIME_YEAR_1:
				interestRate = 3.1;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_YEAR_3:
				interestRate = 3.3;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_YEAR_5:
				interestRate = 3.5;
				break;
			}
			break;
		case SpinnerItemUtils.DEPOSIT_TIME_EDU: // 定期存款-教育储蓄
			switch (depositMaturity) {
			case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_1:
				interestRate = 3.5;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_3:
				interestRate = 5.0;
				break;
			case SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_6:
				interestRate = 5.5;
				break;
			}
			break;
		}
		return interestRate;
	}

	/**
	 * 获取活期存款的利率(百分数)
	 * 
	 * @return 利率
	 */
	public double getInterestRateByCurrent() {
		// This method is an instance method, unlike its siblings, so calling it requires a
		// CalculatorUtils object.
		return 0.5;
	}

	/**
	 * 获取通知存款的利率(百分数)
	 * 
	 * @param depositTimeOfNotice
	 *            通知存款的存款期限(1,7)
	 * @return 利率
	 */
	public static double getInterestRateByNotice(int depositTimeOfNotice) {
		// Index 0 gives 0.95 and index 1 gives 1.49. The parameter is the spinner index, not the
		// number of days, and any other index returns 0.
		double interestRate = DEPOSIT_NULL;
		switch (depositTimeOfNotice) {
		case SpinnerItemUtils.DEPOSIT_NOTICE_DAY_1:
			interestRate = 0.95;
			break;
		case SpinnerItemUtils.DEPOSIT_NOTICE_DAY_7:
			interestRate = 1.49;
			break;
		}
		return interestRate;
	}

}
