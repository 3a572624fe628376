/*
 * Turns the deposit value objects into interest amounts, with one method per deposit type. Each
 * method reads the principal, a rate and a term from its VO, passes them to the matching
 * FormulaUtils routine and returns that routine's result. Current, Timecurrent and Notice work in
 * days with a daily rate. TimeLump, TimeSmall, TimeBig and TimeEdu work in months with a monthly
 * rate, and TimePriint works in years with a yearly rate. The class keeps no state, so its methods
 * can be called in any order.
 */
package com.obtara.app.bo;

import com.obtara.app.util.FormulaUtils;
import com.obtara.app.vo.DepositCurrentVO;
import com.obtara.app.vo.DepositNoticeVO;
import com.obtara.app.vo.DepositTimeVO;
import com.obtara.app.vo.DepositTimecurrentVO;

public class DepositInterestBO {
    /**
     * 计算活期存款利息
     */
    public double getInterestByCurrent(DepositCurrentVO depositCurrent) {
        double result = 0.0;
        // A null input yields 0.0 instead of an exception, and every method here opens with the
        // same guard.
        if (depositCurrent == null) {
            return result;
        }
        // 存款本金
        double principal = depositCurrent.getDepositPrincipal();
        // 存款利率 日
        double interestRate = depositCurrent.getDepositInterestRateOfDay();
        // 存款期限 天
        int time = depositCurrent.getDepositMaturityOfDays();
        // The day count and daily rate are passed together so that the units match inside the
        // formula.
        result = FormulaUtils.getFormulaByDepositCurrent(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算定期整存整取利息
     */
    public double getInterestByTimeLump(DepositTimeVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金
        double principal = depositTime.getDepositPrincipal();
        // 存款利率 月
        double interestRate = depositTime.getDepositInterestRateOfMonth();
        // 存款期限 月
        int time = depositTime.getDepositMaturityOfMonths();
        // The monthly rate and the month count keep the units consistent for FormulaUtils.
        result = FormulaUtils.getFormulaByDepositTimeLump(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算定期零存整取利息
     */
    public double getInterestByTimeSmall(DepositTimeVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金 月
        double principal = depositTime.getDepositPrincipal();
        // 存款利率 月
        double interestRate = depositTime.getDepositInterestRateOfMonth();
        // 存款期限 月
        int time = depositTime.getDepositMaturityOfMonths();
        // The inputs are read the same way as in getInterestByTimeLump; only the FormulaUtils
        // routine differs.
        result = FormulaUtils.getFormulaByDepositTimeSamll(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算定期整存零取利息
     */
    public double getInterestByTimeBig(DepositTimeVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金
        double principal = depositTime.getDepositPrincipal();
        // 存款利率
        double interestRate = depositTime.getDepositInterestRateOfMonth();
        // 支取频率 月
        int frequency = depositTime.getDepositTimeDrawfreqOfMonths();
        // 存款期限 月
        int time = depositTime.getDepositMaturityOfMonths();
        // 支取的次数
        int num = time / frequency;
        // The withdrawal count comes from integer division, which drops any remainder: 12 months
        // at a 3-month frequency gives 4, and 10 months gives 3. A frequency of 0 throws
        // ArithmeticException before this call.
        result = FormulaUtils.getFormulaByDepositTimeBig(principal,
                interestRate, num, frequency);
        return result;
    }

    /**
     * 计算定期教育储蓄利息
     */
    public double getInterestByTimeEdu(DepositTimeVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金
        double principal = depositTime.getDepositPrincipal();
        // 存款利率
        double interestRate = depositTime.getDepositInterestRateOfMonth();
        // 存款期限 月
        int time = depositTime.getDepositMaturityOfMonths();
        // The monthly rate and months are used here, the same units as the lump-sum case.
        result = FormulaUtils.getFormulaByDepositTimeEdu(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算定期存本取息利息
     */
    public double getInterestByTimePriint(DepositTimeVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金
        double principal = depositTime.getDepositPrincipal();
        // 存款利率 年
        double interestRate = depositTime.getDepositInterestRateOfYear();
        // 存款期限 年
        int time = depositTime.getDepositMaturityOfYears();
        // Unlike the other fixed-term methods, this one reads the yearly rate and a whole number
        // of years.
        result = FormulaUtils.getFormulaByDepositTimePriint(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算定活两便存款利息
     */
    public double getInterestByTimecurrent(DepositTimecurrentVO depositTime) {
        double result = 0.0;
        if (depositTime == null) {
            return result;
        }
        // 存款本金
        double principal = depositTime.getDepositPrincipal();
        // 存款利率 日
        double interestRate = depositTime.getDepositInterestRateOfDay();
        // 存款期限 天
        int time = depositTime.getDepositMaturityOfDays();
        // Uses days and the daily rate like getInterestByCurrent, but reads them from a
        // DepositTimecurrentVO.
        result = FormulaUtils.getFormulaByDepositTimecurrent(principal,
                interestRate, time);
        return result;
    }

    /**
     * 计算通知存款利息
     */
    public double getInterestByNotice(DepositNoticeVO depositNotice) {
        // Printed before the null check, so a null argument still writes the text "null" to
        // standard output.
        System.out.println("---getInterestByNotice " + depositNotice);
        double result = 0.0;
        if (depositNotice == null) {
            return result;
        }
        // 存款本金
        double principal = depositNotice.getDepositPrincipal();
        // 存款利率 日
        double interestRate = depositNotice.getDepositInterestRateOfDay();
        // 存款期限 天
        int time = depositNotice.getDepositMaturityOfDays();
        result = FormulaUtils
                .getFormulaByDepositNotice(principal, interestRate, time);
        return result;
    }
}
