package com.obtara.app.util;

/**
 * Spanner 对应的索引位置工具类
 */
public class SpinnerItemUtils {
	// 存款类型[Spanner]
	public static final int DEPOSIT_CURRENT = 0; // 活期存款
	/**
	 * All values are zero-based spinner positions. Reordering a spinner's entries means changing
	 * these and the rate switches in CalculatorUtils.
	 */
	public static final int DEPOSIT_TIME = 1; // 定期存款
	public static final int DEPOSIT_TIME_CURRENT = 2; // 定活两便存款
	public static final int DEPOSIT_NOTICE = 3; // 通知存款
	// 存款类型下的子类[Spanner]
	// DepositTime 定期存款
	public static final int DEPOSIT_TIME_LUMP = 0; // 定期存款-整存整取
	/**
	 * Sub-type indices restart at 0. They mean something only under their parent mode.
	 */
	public static final int DEPOSIT_TIME_SMALL = 1; // 定期存款-零存整取
	public static final int DEPOSIT_TIME_BIG = 2; // 定期存款-整存零取
	public static final int DEPOSIT_TIME_PRIINT = 3; // 定期存款-存本取息
	public static final int DEPOSIT_TIME_EDU = 4; // 定期存款-教育储蓄
	// DepositNotice 通知存款
	public static final int DEPOSIT_NOTICE_DAY_1 = 0; // 通知存款-1天
	public static final int DEPOSIT_NOTICE_DAY_7 = 1; // 通知存款-7天
	// DepositTime 定期存款 [子项][Spanner]
	// 整存整取索引Item对应
	public static final int DEPOSIT_TIME_LUMP_MONTH_3 = 0; // 定期存款-整存整取[3]
	public static final int DEPOSIT_TIME_LUMP_MONTH_6 = 1; // 定期存款-整存整取[6]
	public static final int DEPOSIT_TIME_LUMP_YEAR_1 = 2; // 定期存款-整存整取[1年]
	public static final int DEPOSIT_TIME_LUMP_YEAR_2 = 3; // 定期存款-整存整取[2年]
	public static final int DEPOSIT_TIME_LUMP_YEAR_3 = 4; // 定期存款-整存整取[3年]
	public static final int DEPOSIT_TIME_LUMP_YEAR_5 = 5; // 定期存款-整存整取[5年]
	// 零存整取、整存零取、存本取息索引Item对应
	public static final int DEPOSIT_TIME_YEAR_1 = 0; // 定期存款-零存整取[1]
	/**
	 * CalculatorUtils also uses these indices for 整存零取 and 存本取息.
	 */
	public static final int DEPOSIT_TIME_YEAR_3 = 1; // 定期存款-零存整取[3]
	public static final int DEPOSIT_TIME_YEAR_5 = 2; // 定期存款-零存整取[5]
	// 教育储蓄索引Item对应
	public static final int DEPOSIT_TIME_EDU_YEAR_1 = 0; // 定期存款-教育储蓄[1年]
	public static final int DEPOSIT_TIME_EDU_YEAR_3 = 1; // 定期存款-教育储蓄[3年]
	public static final int DEPOSIT_TIME_EDU_YEAR_6 = 2; // 定期存款-教育储蓄[6年]
	// 整存零取索引Item对应
	public static final int DEPOSIT_TIME_DRAWFREQ_MONTH_1 = 0; // 每1个月取一次[整存零取]
	/**
	 * These are indices, not month counts: index 1 means a draw every 3 months.
	 */
	public static final int DEPOSIT_TIME_DRAWFREQ_MONTH_3 = 1; // 每3个月取一次[整存零取]
	public static final int DEPOSIT_TIME_DRAWFREQ_MONTH_6 = 2; // 每6个月取一次[整存零取]
}
