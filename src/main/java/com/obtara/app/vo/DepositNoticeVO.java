/*
 * Describes a notice deposit with the same shape as the demand deposit: begin and end date strings
 * that default to Utils.currentDate(), and a term in days derived from them on request.
 */
package com.obtara.app.vo;

import com.obtara.app.util.Utils;

//通知存款
public class DepositNoticeVO extends BaseDepositVO {
	
	private String beginDate=Utils.currentDate();     //起始日期			
	private String endDate=Utils.currentDate();				//到期日期

	
	
	public DepositNoticeVO() {
		
	}
	
	
	/**
	 * 重载的构造方法，由基础存款信息构造
	 */
	public DepositNoticeVO(BaseDepositVO baseDepositVO) {
		this();
		// Only mode, term code, annual rate and principal are copied from the source; the term
		// length fields and both dates keep their defaults.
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
		// The cached field changes only when this getter runs, so toString shows whatever the last
		// call stored.
		depositMaturityOfDays=Utils.days(this.beginDate, this.endDate);
		return depositMaturityOfDays;
	}

	@Override
	public String toString() {
		// Reads depositInterestRateOfDay and depositMaturityOfDays straight from the fields
		// without calling their getters, so both print as 0 until those getters or setters have
		// run.
		return "DepositNoticeVO [beginDate=" + beginDate + ", endDate="
				+ endDate + ", depositMode=" + depositMode
				+ ", depositInterestRateOfYear=" + depositInterestRateOfYear
				+ ", depositInterestRateOfDay=" + depositInterestRateOfDay
				+ ", depositPrincipal=" + depositPrincipal
				+ ", depositMaturity=" + depositMaturity
				+ ", depositMaturityOfDays=" + depositMaturityOfDays
				+ ", depositMaturityOfYears=" + depositMaturityOfYears + "]";
	}
	
	

}
