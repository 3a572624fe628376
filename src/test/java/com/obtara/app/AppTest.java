/*
 * Robolectric tests that drive the App deposit calculator the way a user would. A fresh App is set
 * up before each test. Helpers then pick spinner items, choose dates through the date dialog, or
 * type a principal and press submit. Tests read back labels, visibility, field backgrounds and the
 * latest alert. Spinner and date callbacks arrive through the main looper, so the helpers idle it
 * before anything is asserted. Several tests depend on mode and term state carrying across
 * selections.
 */
package com.obtara.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtara.app.ui.FormulaActivity;
import com.obtara.app.util.Utils;

import net.youmi.android.AdManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * 计算器界面的各项功能, 按用户的操作走一遍
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	App app;

	/**
	 * Runs before each test, so every test starts from a newly created App in its default
	 * current-deposit mode.
	 */
	@Before
	public void start() {
		app = Robolectric.setupActivity(App.class);
	}

	/** 选择下拉框 */
	void select(int id, int position) {
		((Spinner) app.findViewById(id)).setSelection(position);
		// Selection callbacks are posted to the main looper; idling it runs them so the layout,
		// labels and rate are updated before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	String text(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	int visibility(int id) {
		return app.findViewById(id).getVisibility();
	}

	int background(int id) {
		// Reports which drawable resource the background was created from, letting tests tell the
		// normal edittext background from edittext_invalid.
		return shadowOf(app.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** 输入金额后提交 */
	void submit(String principal) {
		((EditText) app.findViewById(R.id.deposit_principal_text)).setText(principal);
		app.findViewById(R.id.submit_button).performClick();
	}

	String alert() {
		// Reads only the most recently shown alert dialog, so an assertion sees the alert raised
		// by the last action that produced one.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** 触摸日期框, 打开日期控件 */
	DatePickerDialog touch(int id) {
		// A single ACTION_DOWN at (0, 0) is enough for a date field to open its picker, which is
		// then the latest dialog shown.
		app.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		return (DatePickerDialog) ShadowDialog.getLatestDialog();
	}

	/** 在日期控件中选择日期 */
	void pick(int id, int year, int month, int day) {
		DatePickerDialog picker = touch(id);
		// The month argument here is 1-based but DatePickerDialog months are 0-based, so 2026, 1,
		// 1 becomes updateDate(2026, 0, 1).
		picker.updateDate(year, month - 1, day);
		// Pressing the positive button hands the date to the app, which writes it into the field
		// as yyyy-MM-dd, as pickDate checks.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void launch() {
		// The id checked here is the value AdManager.init recorded while App started.
		assertEquals("YOUR_APP_ID", AdManager.appId);
		assertEquals(View.VISIBLE, visibility(R.id.deposit_current_layout));
		assertEquals(View.GONE, visibility(R.id.deposit_time_layout));
		assertEquals(View.GONE, visibility(R.id.deposit_timecurrent_layout));
		assertEquals(View.GONE, visibility(R.id.deposit_mode_notice_layout));
		assertEquals(Utils.currentDate(), text(R.id.deposit_current_begin_text));
		assertEquals(Utils.currentDate(), text(R.id.deposit_current_end_text));
		assertEquals("0.50", text(R.id.deposit_interest_rate_text));
		assertEquals("活期", ((Spinner) app.findViewById(R.id.deposit_spinner)).getSelectedItem());
	}

	@Test
	public void chooseMode() {
		// Mode positions used throughout: 0 current (活期), 1 fixed, 2 timecurrent, 3 notice.
		select(R.id.deposit_spinner, 1);
		assertEquals(View.VISIBLE, visibility(R.id.deposit_time_layout));
		assertEquals(View.GONE, visibility(R.id.deposit_current_layout));
		assertEquals("3.10", text(R.id.deposit_interest_rate_text));

		// Time type 4 with term 2 turns the principal label into the per-period deposit label.
		select(R.id.deposit_time_spinner, 4);
		select(R.id.deposit_time_limit_spinner, 2);
		assertEquals("每期存入", text(R.id.deposit_principal_label));

		select(R.id.deposit_spinner, 3);
		assertEquals(View.VISIBLE, visibility(R.id.deposit_mode_notice_layout));
		assertEquals(View.GONE, visibility(R.id.deposit_time_layout));
		assertEquals("存款金额", text(R.id.deposit_principal_label));
		assertEquals("0.95", text(R.id.deposit_interest_rate_text));

		select(R.id.deposit_spinner, 2);
		assertEquals(View.VISIBLE, visibility(R.id.deposit_timecurrent_layout));
		assertEquals("0.50", text(R.id.deposit_interest_rate_text));

		// 回到定期, 仍是教育储蓄 六年的标签和利率
		select(R.id.deposit_spinner, 1);
		assertEquals("每期存入", text(R.id.deposit_principal_label));
		assertEquals("5.50", text(R.id.deposit_interest_rate_text));
		assertEquals("六年", ((Spinner) app.findViewById(R.id.deposit_time_limit_spinner)).getSelectedItem());
	}

	@Test
	public void chooseTimeType() {
		select(R.id.deposit_spinner, 1);
		Spinner maturity = (Spinner) app.findViewById(R.id.deposit_time_limit_spinner);
		// The default fixed term list has six entries with 五年 last; time type 2 rebuilds it so
		// position 2 becomes 五年, and type 4 makes it 六年.
		assertEquals(6, maturity.getCount());
		assertEquals("五年", maturity.getItemAtPosition(5));

		select(R.id.deposit_time_spinner, 2);
		// Time type 2 shows the draw-frequency spinner and relabels the total as the per-draw
		// amount; type 3 hides that spinner again.
		assertEquals(View.VISIBLE, visibility(R.id.deposit_mode_time_drawfreq_layout));
		assertEquals("每期支取金额", text(R.id.deposit_total_label));
		assertEquals("五年", maturity.getItemAtPosition(2));

		select(R.id.deposit_time_spinner, 3);
		assertEquals(View.GONE, visibility(R.id.deposit_mode_time_drawfreq_layout));
		assertEquals("本息合计", text(R.id.deposit_total_label));
		assertEquals("每次支取利息", text(R.id.deposit_total_interest_label));

		select(R.id.deposit_time_spinner, 4);
		assertEquals("每期存入", text(R.id.deposit_principal_label));
		assertEquals("利息", text(R.id.deposit_total_interest_label));
		assertEquals("六年", maturity.getItemAtPosition(2));
	}

	@Test
	public void chooseTerm() {
		select(R.id.deposit_spinner, 1);
		select(R.id.deposit_time_limit_spinner, 2);
		assertEquals("3.50", text(R.id.deposit_interest_rate_text));

		select(R.id.deposit_time_spinner, 2);
		select(R.id.deposit_time_limit_spinner, 2);
		select(R.id.deposit_time_drawfreq_spinner, 1);
		assertEquals("3.50", text(R.id.deposit_interest_rate_text));

		select(R.id.deposit_spinner, 3);
		select(R.id.deposit_notice_maturity_spinner, 1);
		assertEquals("1.49", text(R.id.deposit_interest_rate_text));
		// The notice term chosen at position 1 survives a round trip through current mode, so
		// returning to notice still shows 1.49.
		select(R.id.deposit_spinner, 0);
		select(R.id.deposit_spinner, 3);
		assertEquals("1.49", text(R.id.deposit_interest_rate_text));
	}

	@Test
	public void pickDate() {
		pick(R.id.deposit_current_begin_text, 2026, 1, 1);
		assertEquals("2026-01-01", text(R.id.deposit_current_begin_text));

		// An end date before the begin date raises the date alert and marks both date fields
		// invalid.
		pick(R.id.deposit_current_end_text, 2025, 12, 1);
		assertEquals("2025-12-01", text(R.id.deposit_current_end_text));
		assertEquals("取款日期不能小于存款日期！", alert());
		assertEquals(R.drawable.edittext_invalid, background(R.id.deposit_current_begin_text));
		assertEquals(R.drawable.edittext_invalid, background(R.id.deposit_current_end_text));

		// 日期控件打开时是日期框里的日期
		DatePickerDialog picker = touch(R.id.deposit_current_end_text);
		assertEquals(2025, picker.getDatePicker().getYear());
		assertEquals(11, picker.getDatePicker().getMonth());
		assertEquals(1, picker.getDatePicker().getDayOfMonth());
	}

	@Test
	public void pickTimecurrentDateSetsRate() {
		select(R.id.deposit_spinner, 2);
		pick(R.id.deposit_timecurrent_begin_text, 2026, 1, 1);
		pick(R.id.deposit_timecurrent_end_text, 2026, 7, 1);
		// 2026-01-01 to 2026-07-01 is 181 days, which RulesTest places in the 180 to 359 day band
		// at 1.98%; the valid range leaves the normal background.
		assertEquals("1.98", text(R.id.deposit_interest_rate_text));
		assertEquals(R.drawable.edittext, background(R.id.deposit_timecurrent_end_text));
	}

	@Test
	public void checkPrincipalOnLeavingField() {
		EditText principal = (EditText) app.findViewById(R.id.deposit_principal_text);
		principal.requestFocus();
		principal.setText("0.5");
		app.findViewById(R.id.deposit_interest_rate_text).requestFocus();
		// Moving focus away from the principal runs the minimum check without submitting; this
		// message has no trailing exclamation mark, unlike the one raised on submit.
		assertEquals("活期存款金额要大于1元", alert());
		assertEquals(R.drawable.edittext_invalid, background(R.id.deposit_principal_text));

		select(R.id.deposit_spinner, 1);
		principal.requestFocus();
		principal.setText("10");
		app.findViewById(R.id.deposit_interest_rate_text).requestFocus();
		assertEquals("整存整取定期存款金额要大于50元", alert());
	}

	@Test
	public void calculate() {
		pick(R.id.deposit_current_begin_text, 2026, 1, 1);
		pick(R.id.deposit_current_end_text, 2026, 4, 1);
		submit("10000");
		// 2026-01-01 to 2026-04-01 is 90 days: 10000 × 0.005 × 90 / 360 = 12.50.
		assertEquals("12.50", text(R.id.deposit_total_interest_text));
		assertEquals("10012.50", text(R.id.deposit_total_text));

		select(R.id.deposit_spinner, 1);
		select(R.id.deposit_time_limit_spinner, 2);
		submit("10000");
		// 350.00 equals 10000 × 0.035, the rate shown for term position 2.
		assertEquals("350.00", text(R.id.deposit_total_interest_text));
		assertEquals("10350.00", text(R.id.deposit_total_text));

		select(R.id.deposit_time_spinner, 2);
		select(R.id.deposit_time_limit_spinner, 2);
		select(R.id.deposit_time_drawfreq_spinner, 1);
		submit("12000");
		// Under type 2, term position 2 is five years and draw frequency 1 is quarterly, giving 20
		// draws: 12000 / 20 = 600.00 per draw, and (12000 + 600) / 2 × 0.035 × 5 = 1102.50
		// interest.
		assertEquals("1102.50", text(R.id.deposit_total_interest_text));
		assertEquals("600.00", text(R.id.deposit_total_text));
		assertEquals("3.50", text(R.id.deposit_interest_rate_text));

		select(R.id.deposit_spinner, 3);
		submit("100");
		// A rejected submit only alerts; the result fields keep the previous values.
		assertEquals("通知存款金额要大于50000元", alert());
		assertEquals("1102.50", text(R.id.deposit_total_interest_text));
	}

	@Test
	public void calculateEachType() {
		select(R.id.deposit_spinner, 1);
		select(R.id.deposit_time_spinner, 1);	// 零存整取 一年: 100 × 0.031/12 × 78
		submit("100");
		// The total is twelve deposits plus interest: 1200 + 20.15 = 1220.15.
		assertEquals("20.15", text(R.id.deposit_total_interest_text));
		assertEquals("1220.15", text(R.id.deposit_total_text));

		select(R.id.deposit_time_spinner, 3);	// 存本取息 三年
		select(R.id.deposit_time_limit_spinner, 1);
		submit("6000");
		// 16.50 is the interest per draw; 16.50 × 36 = 594, and 6000 + 594 = 6594.00.
		assertEquals("16.50", text(R.id.deposit_total_interest_text));
		assertEquals("6594.00", text(R.id.deposit_total_text));

		select(R.id.deposit_time_spinner, 4);	// 教育储蓄 三年: 500 × 0.05/12 × 666
		select(R.id.deposit_time_limit_spinner, 1);
		submit("500");
		assertEquals("1387.50", text(R.id.deposit_total_interest_text));
		// 36 deposits of 500 make 18000, plus 1387.50 interest gives 19387.50.
		assertEquals("19387.50", text(R.id.deposit_total_text));

		select(R.id.deposit_spinner, 2);	// 定活两便 181 天, 1.98%
		pick(R.id.deposit_timecurrent_begin_text, 2026, 1, 1);
		pick(R.id.deposit_timecurrent_end_text, 2026, 7, 1);
		submit("10000");
		// 10000 × 0.0198 × 181 / 360 = 99.55.
		assertEquals("99.55", text(R.id.deposit_total_interest_text));

		select(R.id.deposit_spinner, 3);	// 通知存款 七天 90 天
		select(R.id.deposit_notice_maturity_spinner, 1);
		pick(R.id.deposit_notice_begin_text, 2026, 1, 1);
		pick(R.id.deposit_notice_end_text, 2026, 4, 1);
		submit("60000");
		// 60000 × 0.0149 × 90 / 360 = 223.50.
		assertEquals("223.50", text(R.id.deposit_total_interest_text));
		assertEquals("60223.50", text(R.id.deposit_total_text));
	}

	@Test
	public void eachMinimumOrCapAlerts() {
		submit("0.5");
		assertEquals("活期存款金额要大于1元！", alert());
		pick(R.id.deposit_current_end_text, 2025, 12, 1);
		submit("100");
		assertEquals("取款日期不能小于存款日期！", alert());
		submit("0");
		// When both the date order and the amount fail, the messages are joined by a newline, date
		// first.
		assertEquals("取款日期不能小于存款日期！\n活期存款金额要大于1元！", alert());

		select(R.id.deposit_spinner, 1);
		String[] expected = { "整存整取定期存款金额要大于50元", "零存整取定期存款金额要大于5元",
				"整存零取定期存款金额要大于1000元", "存本取息定期存款金额要大于5000元" };
		String[] below = { "49", "4", "999", "4999" };
		// Time types 0 to 3 each have their own minimum; an amount just below it must alert, mark
		// the principal invalid and leave the total empty.
		for (int type = 0; type < 4; type++) {
			select(R.id.deposit_time_spinner, type);
			submit(below[type]);
			assertEquals(expected[type], alert());
			assertEquals(R.drawable.edittext_invalid, background(R.id.deposit_principal_text));
			assertEquals("", text(R.id.deposit_total_text));
		}

		select(R.id.deposit_time_spinner, 4);
		select(R.id.deposit_time_limit_spinner, 2);
		// The six-year education cap is inclusive: 277.78 passes and one cent more is rejected.
		submit("277.79");
		assertEquals("教育储蓄6年期限每期存入不能大于277.78元", alert());
		submit("277.78");
		assertTrue(text(R.id.deposit_total_text).length() > 0);

		select(R.id.deposit_spinner, 2);
		submit("0.9");
		assertEquals("定活两便存款金额要大于1元", alert());
	}

	@Test
	public void reset() {
		select(R.id.deposit_spinner, 1);
		select(R.id.deposit_time_limit_spinner, 2);
		submit("10000");
		app.findViewById(R.id.reset_button).performClick();
		// Reset clears the amount and results but keeps the chosen term and its rate.
		assertEquals("", text(R.id.deposit_principal_text));
		assertEquals("", text(R.id.deposit_total_interest_text));
		assertEquals("", text(R.id.deposit_total_text));
		assertEquals("3.50", text(R.id.deposit_interest_rate_text));
		assertEquals(2, ((Spinner) app.findViewById(R.id.deposit_time_limit_spinner)).getSelectedItemPosition());
	}

	String asset(String name) throws Exception {
		// The path is relative to the working directory, so this reads the asset straight from the
		// source tree and the test must run from the module root.
		return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
	}

	@Test
	public void formulaScreen() throws Exception {
		Menu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		assertEquals("公式", menu.findItem(R.id.menu_formula).getTitle());
		assertEquals("关于", menu.findItem(R.id.menu_about).getTitle());
		assertEquals("退出", menu.findItem(R.id.menu_exit).getTitle());

		shadowOf(app).clickMenuItem(R.id.menu_formula);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(FormulaActivity.class.getName(), intent.getComponent().getClassName());
		// The formula screen is built from the intent App started, and its text must equal
		// formula.txt decoded as UTF-8.
		FormulaActivity formula = Robolectric.buildActivity(FormulaActivity.class, intent).setup().get();
		assertEquals("利息计算公式", formula.getTitle());
		assertEquals(asset("formula.txt"), ((TextView) formula.findViewById(R.id.view_formula)).getText().toString());
	}

	@Test
	public void about() throws Exception {
		shadowOf(app).clickMenuItem(R.id.menu_about);
		assertEquals(asset("about.txt"), alert());
	}

	@Test
	public void exit() {
		assertFalse(app.isFinishing());
		shadowOf(app).clickMenuItem(R.id.menu_exit);
		assertTrue(app.isFinishing());

		// A fresh App is needed because the first one is already finishing; a back key down alone
		// must finish it.
		app = Robolectric.setupActivity(App.class);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(app.isFinishing());
	}
}
