/*
 * Describes a demand deposit whose term in days is the span between a begin date string and an end
 * date string, both set from Utils.currentDate() when the object is built. The day count is worked
 * out by Utils.days each time it is requested.
 */
package com.obtara.app.vo;

import com.obtara.app.util.Utils;

//活期存款
public class DepositCurrentVO extends BaseDepositVO {
	
	private String beginDate=Utils.currentDate();     //起始日期			
	private String endDate=Utils.currentDate();				//到期日期
	
	public DepositCurrentVO() {
		
	}
	
	
	/**
	 * 重载的构造方法，由基础存款信息构造
	 */
	public DepositCurrentVO(BaseDepositVO baseDepositVO) {
		this();
		// Only mode, term code, annual rate and principal are copied; the term length fields and
		// both dates keep their defaults.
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
		// The cached field is refreshed only here, so it can be out of date until this getter is
		// called again after a date changes.
		this.depositMaturityOfDays=Utils.days(this.beginDate, this.endDate);
		return depositMaturityOfDays;
	}

	
	

	@Override
	public String toString() {
		return "DepositCurrentVO [beginDate=" + beginDate + ", endDate="
				+ endDate + ", depositMode=" + depositMode
				+ ", depositInterestRateOfYear=" + depositInterestRateOfYear
				+ ", depositPrincipal=" + depositPrincipal
				+ ", depositMaturity=" + depositMaturity + "]";
	}

	
	
	

}
