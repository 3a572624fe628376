/*
 * Describes a term deposit with demand access. The term in days comes from begin and end date
 * strings, and the annual rate is picked from CalculatorUtils tiers by the number of days actually
 * held. The annual-rate getter is overridden, so the inherited monthly and daily getters follow
 * the tier. Any annual rate copied or set earlier is overwritten each time that getter runs.
 */
package com.obtara.app.vo;

import com.obtara.app.util.CalculatorUtils;
import com.obtara.app.util.Utils;

//定期活存
public class DepositTimecurrentVO extends BaseDepositVO {
	
	private String beginDate=Utils.currentDate();     //起始日期			
	private String endDate=Utils.currentDate();				//到期日期

	public DepositTimecurrentVO() {
		
	}
	
	/**
	 * 重载的构造方法，由基础存款信息构造
	 */
	public DepositTimecurrentVO(BaseDepositVO baseDepositVO) {
		this();
		// The annual rate copied here lasts only until the first getDepositInterestRateOfYear()
		// call, which replaces it with the tier for the current dates.
		this.depositMode=baseDepositVO.getDepositMode();
		this.depositMaturity=baseDepositVO.getDepositMaturity();
		this.depositInterestRateOfYear=baseDepositVO.getDepositInterestRateOfYear();
		this.depositPrincipal=baseDepositVO.getDepositPrincipal();
	}
	
	
	public String getBeginDate() {
		return beginDate;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	@Override
	public int getDepositMaturityOfDays() {
		// Writes the inherited field, so code in the base class that reads depositMaturityOfDays
		// sees the value from the last call.
		super.depositMaturityOfDays=Utils.days(this.beginDate, this.endDate);
		return super.depositMaturityOfDays;
	}

	//按实际存款天数分档确定年利率
	@Override
	public double getDepositInterestRateOfYear() {
		depositMaturityOfDays=this.getDepositMaturityOfDays();
		// The tiers are under 90 days, 90 to 179, 180 to 359, and 360 or more. For example, 200
		// days selects DEPOSIT_TIMECURRENT_MONTH_6_TO_MONTH_12.
		if(depositMaturityOfDays<90)
			depositInterestRateOfYear=CalculatorUtils.DEPOSIT_TIMECURRENT_LT_MONTH_3;
		else if(depositMaturityOfDays>=90 && depositMaturityOfDays<180)
			depositInterestRateOfYear=CalculatorUtils.DEPOSIT_TIMECURRENT_MONTH_3_TO_MONTH_6;
		else if(depositMaturityOfDays>=180 && depositMaturityOfDays<360)
			depositInterestRateOfYear=CalculatorUtils.DEPOSIT_TIMECURRENT_MONTH_6_TO_MONTH_12;
		else
			depositInterestRateOfYear=CalculatorUtils.DEPOSIT_TIMECURRENT_GE_MONTH_12;
		
		// Logs to standard output on every call, including the indirect calls from
		// getDepositInterestRateOfDay() and toString().
		System.out.println("---getDepositInterestRateOfYear-"+"期限="+depositMaturityOfDays+",年利率="+depositInterestRateOfYear);
		// super.depositInterestRateOfYear is the same field assigned just above, so this returns
		// the selected tier.
		return super.depositInterestRateOfYear;
	}
	
	@Override
	public String toString() {
		// Builds the text through the getters, so the days and rate are recomputed and the rate
		// log line is printed twice: once directly and once through getDepositInterestRateOfDay().
		// The monthly rate is read from its field and stays stale.
		return "DepositTimecurrentVO [beginDate=" + beginDate + ", endDate="
				+ endDate + ", depositMode=" + depositMode
				+ ", depositMaturityOfDays=" + this.getDepositMaturityOfDays()
				+ ", depositInterestRateOfYear="
				+ this.getDepositInterestRateOfYear()
				+ ", depositInterestRateOfMonth=" + depositInterestRateOfMonth
				+ ", depositInterestRateOfDay="
				+ this.getDepositInterestRateOfDay() + ", depositPrincipal="
				+ depositPrincipal + ", depositMaturity=" + depositMaturity
				+ ", depositMaturityOfMonths=" + depositMaturityOfMonths
				+ ", depositMaturityOfYears=" + depositMaturityOfYears + "]";
	}
	
	

}
