/*
 * Describes a fixed-term deposit that adds a term type and a withdrawal-frequency code to the base
 * fields. getDepositTimeDrawfreqOfMonths() turns the frequency code into a month count by
 * comparing it with the SpinnerItemUtils constants. The term in days is reported as 0 whatever is
 * stored, so the term is carried by the term code and the month and year fields.
 */
package com.obtara.app.vo;

import com.obtara.app.util.SpinnerItemUtils;

//定期存款
public class DepositTimeVO extends BaseDepositVO {
	
	/**
	 * Month count cached from the frequency code; it is refreshed only when
	 * getDepositTimeDrawfreqOfMonths() finds a matching code.
	 */
	private int depositTimeDrawfreqOfMonths;                //定期支取频率月份
	
	private int depositTimeType=0;                            //定期存款类型
	/**
	 * Codes 0, 1 and 2 stand for withdrawals every 1, 3 and 6 months, according to the comment
	 * above.
	 */
	private int depositTimeDrawfreq=0;                     //定期支取频率    0-1个月   1-3个月     2-6个月   
	



	public DepositTimeVO() {
		
	}
	
	/**
	 * 重载的构造方法，由基础存款信息构造
	 */
	public DepositTimeVO(BaseDepositVO baseDepositVO) {
		this();
		this.depositMode=baseDepositVO.getDepositMode();
		this.depositMaturity=baseDepositVO.getDepositMaturity();
		this.depositInterestRateOfYear=baseDepositVO.getDepositInterestRateOfYear();
		this.depositPrincipal=baseDepositVO.getDepositPrincipal();
	}
	
	
	
	
	
	public int getDepositTimeDrawfreqOfMonths() {
		// If depositTimeDrawfreq matches DEPOSIT_TIME_DRAWFREQ_MONTH_3, this returns 3. A code
		// that matches none of the three constants leaves the field unchanged, so the result is
		// the setter's value or the default 0.
		if(this.depositTimeDrawfreq==SpinnerItemUtils.DEPOSIT_TIME_DRAWFREQ_MONTH_1)
			depositTimeDrawfreqOfMonths=1;
		else if(this.depositTimeDrawfreq==SpinnerItemUtils.DEPOSIT_TIME_DRAWFREQ_MONTH_3)
			depositTimeDrawfreqOfMonths=3;
		else if(this.depositTimeDrawfreq==SpinnerItemUtils.DEPOSIT_TIME_DRAWFREQ_MONTH_6)
			depositTimeDrawfreqOfMonths=6;
		
		return depositTimeDrawfreqOfMonths;
	}
	public void setDepositTimeDrawfreqOfMonths(int depositTimeDrawfreqOfMonths) {
		this.depositTimeDrawfreqOfMonths = depositTimeDrawfreqOfMonths;
	}
	public int getDepositTimeType() {
		return depositTimeType;
	}
	public void setDepositTimeType(int depositTimeType) {
		this.depositTimeType = depositTimeType;
	}
	public int getDepositTimeDrawfreq() {
		return depositTimeDrawfreq;
	}
	public void setDepositTimeDrawfreq(int depositTimeDrawfreq) {
		this.depositTimeDrawfreq = depositTimeDrawfreq;
	}

	@Override
	public int getDepositMaturityOfDays() {
		// Returns 0 even after setDepositMaturityOfDays stores a value, while toString still
		// prints the stored field.
		return 0;
	}
	
	

	@Override
	public String toString() {
		// Prints the monthly and daily rate fields directly, so they show 0 or their last computed
		// value, not a rate derived from the current annual rate.
		return "DepositTimeVO [depositTimeType=" + depositTimeType
				+ ", depositTimeDrawfreq=" + depositTimeDrawfreq
				+ ", depositMode=" + depositMode
				+ ", depositInterestRateOfYear=" + depositInterestRateOfYear
				+ ", depositInterestRateOfMonth=" + depositInterestRateOfMonth
				+ ", depositInterestRateOfDay=" + depositInterestRateOfDay
				+ ", depositPrincipal=" + depositPrincipal
				+ ", depositMaturity=" + depositMaturity
				+ ", depositMaturityOfDays=" + depositMaturityOfDays
				+ ", depositMaturityOfMonths=" + depositMaturityOfMonths
				+ ", depositMaturityOfYears=" + depositMaturityOfYears + "]";
	}

	
	

}
