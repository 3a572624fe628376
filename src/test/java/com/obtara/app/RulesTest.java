/*
 * Unit tests of the rate and interest rules behind the calculator, with no UI involved. One test
 * builds end dates a set number of days after 2026-01-01 and checks the annual rate on each side
 * of every band. The other test feeds principal, rate, term and draw frequency to
 * DepositInterestBO for interest with periodic withdrawals.
 */
package com.obtara.app;

import static org.junit.Assert.assertEquals;

import com.obtara.app.bo.DepositInterestBO;
import com.obtara.app.util.Utils;
import com.obtara.app.vo.DepositTimeVO;
import com.obtara.app.vo.DepositTimecurrentVO;

import java.util.Calendar;

import org.junit.Test;

/**
 * 计算所依据的规则
 */
public class RulesTest {

	@Test
	public void timecurrentRateByDaysHeld() {
		int[] days = { 89, 90, 179, 180, 359, 360 };
		// The pairs straddle each band edge: under 90 days 0.5%, 90 to 179 days 1.86%, 180 to 359
		// days 1.98%, 360 days 2.1%, compared exactly with delta 0.
		double[] rates = { 0.005, 0.0186, 0.0186, 0.0198, 0.0198, 0.021 };
		for (int i = 0; i < days.length; i++) {
			Calendar end = Calendar.getInstance();
			end.setTime(Utils.parseDate("2026-01-01"));
			end.add(Calendar.DAY_OF_YEAR, days[i]);
			DepositTimecurrentVO vo = new DepositTimecurrentVO();
			vo.setBeginDate("2026-01-01");
			vo.setEndDate(Utils.formatDate(end.getTime()));
			assertEquals(days[i] + " 天", rates[i], vo.getDepositInterestRateOfYear(), 0);
		}
	}

	@Test
	public void timeBigInterestByDrawFrequency() {
		// 12000 一年 3.1%: 每月取 12 次, 每三个月取 4 次, 每半年取 2 次
		double[] interests = { 201.5, 232.5, 279.0 };
		for (int drawfreq = 0; drawfreq < 3; drawfreq++) {
			DepositTimeVO vo = new DepositTimeVO();
			vo.setDepositPrincipal(12000);
			vo.setDepositInterestRateOfYear(0.031);
			vo.setDepositMaturityOfMonths(12);
			vo.setDepositTimeDrawfreq(drawfreq);
			// Each value is the average balance times the rate, (12000 + 12000 / n) / 2 × 0.031;
			// for n = 4 that gives 7500 × 0.031 = 232.5.
			assertEquals(interests[drawfreq], new DepositInterestBO().getInterestByTimeBig(vo), 1e-9);
		}
	}
}
