package com.obtara.app.util;

/**
 * Each result is principal × rate × period. The rate's unit must match the period's unit: a daily
 * rate with days, a monthly rate with months.
 */
public class FormulaUtils {

	/**
	 * 获取活期存款的公式计算结果
	 * @param depositPrincipal  本金
	 * @param depositInterestRateOfDay  活期利率
	 * @param depositMaturityOfDay  天数
	 * @return
	 */
	public static double getFormulaByDepositCurrent(double depositPrincipal, double depositInterestRateOfDay, double depositMaturityOfDay) {
		// Any zero operand returns 0 directly. Example: 10000 at a daily rate of 0.005/360 for 90
		// days gives 12.5.
		return (depositPrincipal == 0) 
				|| 	(depositInterestRateOfDay == 0) 
				|| 	(depositMaturityOfDay == 0) 
				? 0 : depositPrincipal * depositInterestRateOfDay * depositMaturityOfDay;
	}
	
	/**
	 * 获取整存整取的公式计算结果
	 * @param depositPrincipal  本金
	 * @param depositInterestRateOfMonth  月利率
	 * @param depositMaturityOfMonth  期限(月份)
	 * @return
	 */
	public static double getFormulaByDepositTimeLump(double depositPrincipal, double depositInterestRateOfMonth, int depositMaturityOfMonth) {
		return (depositPrincipal == 0) 
				|| 	(depositInterestRateOfMonth == 0) 
				|| 	(depositMaturityOfMonth == 0) 
				? 0 : depositPrincipal *  depositInterestRateOfMonth * depositMaturityOfMonth;
	}
	
	/**
	 * 获取零存整取公式计算结果
	 * @param depositPrincipalOfMonth  每月存款金额
	 * @param depositInterestRateOfMonth  月利率
	 * @param depositMaturityOfMonth	期限(月份)
	 * @return
	 */
	public static double getFormulaByDepositTimeSamll(double depositPrincipalOfMonth, double depositInterestRateOfMonth, int depositMaturityOfMonth) {
		// The k-th monthly deposit earns interest for n−k+1 months, so together they earn n(n+1)/2
		// month-units. Example: 100 a month for 12 months is 78 units, and at 0.031/12 a month
		// that gives 20.15.
		return (depositInterestRateOfMonth == 0)
				|| 	(depositPrincipalOfMonth == 0)
				|| 	(depositMaturityOfMonth == 0)
				? 0 : depositPrincipalOfMonth * depositInterestRateOfMonth * ((depositMaturityOfMonth + 1) / 2.0 * depositMaturityOfMonth);
	}
	
	/**
	 * 获取整存零取公式计算结果
	 * @param depositPrincipal  存款总额
	 * @param depositInterestRateOfMonth  月利率(%)
	 * @param depositDrawNumber 分多少次取完,
	 * @param depositDrawfreqOfMonth 多长时间(月)取一次
	 * @return
	 */
	public static double getFormulaByDepositTimeBig(double depositPrincipal, double depositInterestRateOfMonth, int depositDrawNumber, int depositDrawfreqOfMonth) {
		// This uses the average balance: the full principal at the start plus one draw
		// (principal/n) at the end, halved, times n×freq months. Example: 12000 drawn in 12
		// monthly draws gives 6500 × 12 × 0.031/12 = 201.5.
		return (depositInterestRateOfMonth == 0) 
				|| 	(depositInterestRateOfMonth == 0) 
				|| 	(depositDrawNumber == 0) 
				|| 	(depositDrawfreqOfMonth == 0) 
				? 0 : ((depositPrincipal / depositDrawNumber + depositPrincipal) / 2D) * depositDrawNumber * depositDrawfreqOfMonth *depositInterestRateOfMonth;
	}
	
	/**
	 * 获取教育储蓄公式计算结果
	 * @param depositPrincipalOfMonth  每月存款金额
	 * @param depositInterestRateOfMonth  月利率
	 * @param depositMaturityOfMonth  期限(月份)
	 * @return
	 */
	public static double getFormulaByDepositTimeEdu(double depositPrincipalOfMonth, double depositInterestRateOfMonth, int depositMaturityOfMonth) {
		// (n+1)×n is always even, so the integer /2 loses nothing. For n=36 the sum is 666
		// month-units.
		return (depositInterestRateOfMonth == 0)
				|| 	(depositInterestRateOfMonth == 0)
				|| 	(depositMaturityOfMonth == 0)
				? 0 : depositPrincipalOfMonth * depositInterestRateOfMonth * ((depositMaturityOfMonth + 1) * depositMaturityOfMonth / 2);
	}
	
	/**
	 * 获取存本取息公式计算结果
	 * @param depositPrincipal  本金
	 * @param depositInterestRateOfYear  年利率
	 * @param depositMaturityOfYear  期限(年)
	 * @return
	 */
	public static double getFormulaByDepositTimePriint(double depositPrincipal, double depositInterestRateOfYear, int depositMaturityOfYear) {
		// A yearly rate goes with a term in years.
		return (depositPrincipal == 0) 
				|| 	(depositInterestRateOfYear == 0) 
				|| 	(depositMaturityOfYear == 0) 
				? 0 : depositPrincipal * depositInterestRateOfYear * depositMaturityOfYear;
	}
	
	/**
	 * 获取定活两便存款公式计算结果
	 * @param depositPrincipal  本金
	 * @param depositInterestRateOfDay  利率
	 * @param depositMaturityOfDay  存款期限(天)
	 * @return
	 */
	public static double getFormulaByDepositTimecurrent(double depositPrincipal, double depositInterestRateOfDay, int depositMaturityOfDay) {
		return (depositPrincipal == 0) 
				|| 	(depositInterestRateOfDay == 0) 
				|| 	(depositMaturityOfDay == 0) 
				? 0 : depositPrincipal * depositInterestRateOfDay * depositMaturityOfDay;
	}
	
	/**
	 * 获取通知存款的公式计算结果
	 * @param depositPrincipal  本金
	 * @param depositInterestRateOfDay  日利率
	 * @param depositMaturityOfDay  期限(天数)
	 * @return
	 */
	public static double getFormulaByDepositNotice(double depositPrincipal, double depositInterestRateOfDay, double depositMaturityOfDay) {
		return (depositPrincipal == 0) 
				|| 	(depositInterestRateOfDay == 0) 
				|| 	(depositMaturityOfDay == 0) 
				? 0 : depositPrincipal * depositInterestRateOfDay * depositMaturityOfDay;
	}
}
