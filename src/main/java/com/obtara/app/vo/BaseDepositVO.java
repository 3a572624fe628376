/*
 * Holds the inputs shared by every deposit calculation: mode, term code, term in days, months and
 * years, annual rate and principal, all starting at zero. The monthly and daily rates are not
 * stored on their own. Each call to their getters recomputes them from
 * getDepositInterestRateOfYear(), so a subclass that overrides that getter also changes both
 * derived rates. The subclass copy constructors read mode, term code, annual rate and principal
 * from an instance of this class.
 */
package com.obtara.app.vo;

import com.obtara.app.util.Utils;

//存款基础信息
public class BaseDepositVO {
	
	protected int depositMode=0;                            //存款方式
	protected int depositMaturity=0;                     //存款周期
	
	/**
	 * Subclasses that carry begin and end dates overwrite this field from those dates inside their
	 * own getDepositMaturityOfDays().
	 */
	protected int depositMaturityOfDays=0;                         //存款期限，以天为单位
	protected int depositMaturityOfMonths=0;                         
	protected int depositMaturityOfYears=0;
	
	/**
	 * The annual rate is a fraction, not a percent, so 0.018 means 1.8%; the monthly and daily
	 * rates are derived from it.
	 */
	protected double depositInterestRateOfYear=0.0;				//年利率  0.018:1.8%
	
	protected double depositInterestRateOfMonth=0.0;				//月利率
	protected double depositInterestRateOfDay=0.0;				//日利率
	
	protected double depositPrincipal=0.0;							//存款本金
	
	   

	public void setDepositMaturityOfYears(int depositMaturityOfYears) {
		this.depositMaturityOfYears = depositMaturityOfYears;
	}
	


	public int getDepositMode() {
		return depositMode;
	}

	public void setDepositMode(int depositMode) {
		this.depositMode = depositMode;
	}

	public double getDepositInterestRateOfYear() {
		return depositInterestRateOfYear;
	}

	public void setDepositInterestRateOfYear(double depositInterestRateOfYear) {
		this.depositInterestRateOfYear = depositInterestRateOfYear;
	}

	public double getDepositInterestRateOfMonth() {
		// The value is recomputed on every call, so anything passed to
		// setDepositInterestRateOfMonth is replaced the next time this getter runs.
		depositInterestRateOfMonth=this.getDepositInterestRateOfYear()/Utils.MONTHS_OF_YEAR;
		return depositInterestRateOfMonth;
	}

	public void setDepositInterestRateOfMonth(double depositInterestRateOfMonth) {
		this.depositInterestRateOfMonth = depositInterestRateOfMonth;
	}

	public double getDepositInterestRateOfDay() {
		// The daily rate is the annual rate divided by Utils.DAYS_OF_YEAR, recomputed on each
		// call, so a value given to the setter is replaced the next time this getter runs.
		depositInterestRateOfDay=this.getDepositInterestRateOfYear()/Utils.DAYS_OF_YEAR;
		return depositInterestRateOfDay;
	}

	public void setDepositInterestRateOfDay(double depositInterestRateOfDay) {
		this.depositInterestRateOfDay = depositInterestRateOfDay;
	}

	public double getDepositPrincipal() {
		return depositPrincipal;
	}

	public void setDepositPrincipal(double depositPrincipal) {
		this.depositPrincipal = depositPrincipal;
	}

	public int getDepositMaturity() {
		return depositMaturity;
	}

	public void setDepositMaturity(int depositMaturity) {
		this.depositMaturity = depositMaturity;
	}

	/**
	 * The subclasses override this getter and do not just return the field, so read it through the
	 * getter.
	 */
	public int getDepositMaturityOfDays() {
		return depositMaturityOfDays;
	}

	public void setDepositMaturityOfDays(int depositMaturityOfDays) {
		this.depositMaturityOfDays = depositMaturityOfDays;
	}

	public int getDepositMaturityOfMonths() {
		return depositMaturityOfMonths;
	}

	public void setDepositMaturityOfMonths(int depositMaturityOfMonths) {
		this.depositMaturityOfMonths = depositMaturityOfMonths;
	}

	public int getDepositMaturityOfYears() {
		return depositMaturityOfYears;
	}
   
	
	
	

}
