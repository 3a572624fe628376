/*
 * Computes deposit interest on an Android screen for the modes DEPOSIT_CURRENT, DEPOSIT_TIME (with
 * its LUMP, SMALL, BIG, PRIINT and EDU types), DEPOSIT_TIME_CURRENT and DEPOSIT_NOTICE, chosen on
 * depositSpinner. onCreate finds the widgets, fills every date pair with today's date, runs layout
 * once for the selected mode, then registers the activity itself as listener for the spinners,
 * date fields, principal field and buttons. Each spinner change re-enters layout, which shows one
 * mode section, swaps the term list and labels for the chosen type, and refreshes the displayed
 * rate. Date fields open a DatePickerDialog whose result passes through the shared cal field into
 * updateDate, which checks each begin/end pair. submit checks the amount against each mode's
 * limit, fills the matching VO, asks DepositInterestBO for the interest and writes the two result
 * fields.
 */
package com.obtara.app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtara.app.R;
import com.obtara.app.bo.DepositInterestBO;
import com.obtara.app.common.CommonActivity;
import com.obtara.app.util.CalculatorUtils;
import com.obtara.app.util.SpinnerItemUtils;
import com.obtara.app.util.Utils;
import com.obtara.app.vo.BaseDepositVO;
import com.obtara.app.vo.DepositCurrentVO;
import com.obtara.app.vo.DepositNoticeVO;
import com.obtara.app.vo.DepositTimeVO;
import com.obtara.app.vo.DepositTimecurrentVO;

import java.util.Calendar;
import java.util.Date;

/**
 * The activity itself is passed as the spinner, touch, focus and click listener, so the callbacks
 * below each serve many widgets and branch on the view id they receive.
 */
public class CalculatorActivity extends CommonActivity {

	/**
	 * Shared by the date dialog and updateDate: DatePickerDateSetListener writes the picked year,
	 * month and day here, and updateDate formats this same calendar into the chosen field.
	 */
	protected Calendar cal = Calendar.getInstance();
	
	/** 存款方式 */
	protected Spinner depositSpinner;
	
	/** 活期 */
	protected LinearLayout depositCurrentLayout;
	
	/** 定期 */
	protected LinearLayout depositTimeLayout;
	
	/** 定活两便*/
	protected LinearLayout depositTimecurrentLayout;
	
	/** 通知存款 */
	protected LinearLayout depositNoticeLayout;
	
	/** 活期存取开始日期 */
	protected EditText depositCurrentBeginText;
	
	/** 活期存取结束日期 */
	protected EditText depositCurrentEndText;
	
	/** 定期方式 */
	protected Spinner depositTimeSpinner;
	
	/** 期限 */
	protected Spinner depositTimeMaturitySpinner;
	
	/** 支取频度 */
	protected LinearLayout depositTimeDrawfreqLayout;
	
	/** 支取频度 */
	protected Spinner depositTimeDrawfreqSpinner;
	
	/** 定活两便日期 */
	protected EditText depositTimecurrentBeginText;

	/** 定活两便日期 */
	protected EditText depositTimecurrentEndText;
	
	/** 期限 */
	protected Spinner depositNoticeMaturitySpinner;
	
	/** 通知存款日期 */
	protected EditText depositNoticeBeginText;

	/** 通知存款日期 */
	protected EditText depositNoticeEndText;
	
	/** 利率 */
	protected EditText depositInterestRateText;
	
	/** 存款金额 */
	protected TextView depositPrincipalLabel;
	
	/** 存款金额 */
	protected EditText depositPrincipalText;
	
	/** 提交 */
	protected Button submitButton;
	
	/** 重置 */
	protected Button resetButton;
	
	/** 利息 */
	protected TextView depositTotalInterestLabel;
	
	/** 利息 */
	protected EditText depositTotalInterestText;
	
	/** 本息合计 */
	protected TextView depositTotalLabel;
	
	/** 本息合计 */
	protected EditText depositTotalText;
	
	/** 利息计算对象 */
	protected DepositInterestBO interestBO;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before initialzeWidget, because its findViewById calls look
		// up ids inside this layout.
		setContentView(R.layout.calculator_layout);
		// Created before initialze so the calculator object already exists when any submit click
		// arrives.
		interestBO = new DepositInterestBO();
		initialze();
	}
	
	/**
	 * 初始化
	 */
	private void initialze() {
		// Widgets are looked up first since layout and the listener setup both use the fields
		// filled here.
		initialzeWidget();
		// The first layout pass runs before listeners are attached, so the initial mode section
		// and rate are set up directly instead of through onItemSelected.
		initialzeLayout();
	    initialzeListener();
	}
	
	/**
	 * 初始化 Widget
	 */
	private void initialzeWidget() {
		depositSpinner = (Spinner)findViewById(R.id.deposit_spinner);
		depositCurrentLayout = (LinearLayout)findViewById(R.id.deposit_current_layout);
		depositTimeLayout = (LinearLayout)findViewById(R.id.deposit_time_layout);
		depositTimecurrentLayout = (LinearLayout)findViewById(R.id.deposit_timecurrent_layout);
		depositNoticeLayout = (LinearLayout)findViewById(R.id.deposit_mode_notice_layout);
		
		depositCurrentBeginText = (EditText)findViewById(R.id.deposit_current_begin_text);
		depositCurrentEndText = (EditText)findViewById(R.id.deposit_current_end_text);
		
		depositTimeSpinner = (Spinner)findViewById(R.id.deposit_time_spinner);
		depositTimeMaturitySpinner = (Spinner)findViewById(R.id.deposit_time_limit_spinner);
		depositTimeDrawfreqLayout = (LinearLayout)findViewById(R.id.deposit_mode_time_drawfreq_layout);
		depositTimeDrawfreqSpinner = (Spinner)findViewById(R.id.deposit_time_drawfreq_spinner);
		
		depositTimecurrentBeginText = (EditText)findViewById(R.id.deposit_timecurrent_begin_text);
		depositTimecurrentEndText = (EditText)findViewById(R.id.deposit_timecurrent_end_text);
		
		depositNoticeMaturitySpinner = (Spinner)findViewById(R.id.deposit_notice_maturity_spinner);
		depositNoticeBeginText = (EditText)findViewById(R.id.deposit_notice_begin_text);
		depositNoticeEndText = (EditText)findViewById(R.id.deposit_notice_end_text);
		
		depositInterestRateText = (EditText)findViewById(R.id.deposit_interest_rate_text);
		depositPrincipalLabel = (TextView)findViewById(R.id.deposit_principal_label);
		depositPrincipalText = (EditText)findViewById(R.id.deposit_principal_text);
		
		submitButton = (Button)findViewById(R.id.submit_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		
		depositTotalInterestLabel = (TextView)findViewById(R.id.deposit_total_interest_label);
		depositTotalInterestText = (EditText)findViewById(R.id.deposit_total_interest_text);
		
		depositTotalLabel = (TextView)findViewById(R.id.deposit_total_label);
		depositTotalText = (EditText)findViewById(R.id.deposit_total_text);
		
		// Each date pair starts at today's date as text from Utils.formatDate; onTouch and onClick
		// later turn that text back into a Date with Utils.parseDate to seed the picker.
		depositCurrentBeginText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
		depositCurrentEndText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
		
		depositTimecurrentBeginText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
		depositTimecurrentEndText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
		
		depositNoticeBeginText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
		depositNoticeEndText.setText(Utils.formatDate(Calendar.getInstance().getTime()));
	}
	
	/**
	 * 初始化 Layout
	 */
	private void initialzeLayout() {
		layout(R.id.deposit_spinner);
	}
	
	/**
	 * 初始化 Listener
	 */
	private void initialzeListener() {
	    // All four spinners lead to onItemSelected, which passes the spinner's id to layout so it
	    // knows which part of the screen to rebuild.
	    depositSpinner.setOnItemSelectedListener(this);
	    
	    depositCurrentBeginText.setOnTouchListener(this);
	    depositCurrentEndText.setOnTouchListener(this);
	    
	    depositTimeSpinner.setOnItemSelectedListener(this);
	    depositTimeMaturitySpinner.setOnItemSelectedListener(this);
	    depositTimeDrawfreqSpinner.setOnItemSelectedListener(this);
	    
	    depositTimecurrentBeginText.setOnTouchListener(this);
	    depositTimecurrentEndText.setOnTouchListener(this);
	    
	    depositNoticeMaturitySpinner.setOnItemSelectedListener(this);
	    depositNoticeBeginText.setOnTouchListener(this);
	    depositNoticeEndText.setOnTouchListener(this);
	    
	    // Only the principal field reports focus changes; onFocusChange checks the amount when
	    // focus leaves it.
	    depositPrincipalText.setOnFocusChangeListener(this);
	    
	    submitButton.setOnClickListener(this);
	    resetButton.setOnClickListener(this);
	}
	
	/**
	 * 下拉框选中事件监听
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The changed spinner's id selects the branch in layout; the position and row id are read
		// again from the spinners there.
		layout(parent.getId());
	}
	
	/**
	 * 按钮点击事件监听
	 */
	public void onClick(View v) {
		// Submit and reset are matched by id; any other view that reaches this method is treated
		// as a date EditText.
		if(v.getId() == R.id.submit_button) {
			submit();
		}else if(v.getId() == R.id.reset_button) {
			reset();
		}else {
			// Reads the field's current date text and opens the picker on that date; this local
			// cal hides the field of the same name, so the field keeps the last picked date until
			// onDateSet overwrites it.
			String strDate = ((EditText)findViewById(v.getId())).getText().toString();
			Date date = Utils.parseDate(strDate);
			Calendar cal = Calendar.getInstance();
		    cal.setTime(date);
		    showDatePickerDialog(v.getId(),cal);
		}
	}

	/**
	 * 日期控件点击事件监听
	 */
	public boolean onTouch(View v,MotionEvent event) {
		// Reacting only to ACTION_DOWN opens one dialog per touch instead of one for each move and
		// up event of the same gesture.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			String strDate = ((EditText)findViewById(v.getId())).getText().toString();
			Date date = Utils.parseDate(strDate);
			Calendar cal = Calendar.getInstance();
		    cal.setTime(date);
		    showDatePickerDialog(v.getId(),cal);
		}
	    // Returning false leaves the touch unconsumed, so the EditText still gets its normal touch
	    // handling.
	    return false;
	}
	
	/**
	 * Opens a date picker seeded from cal and tied to the field whose id is given, so the picked
	 * date is written back to that same field.
	 */
	public void showDatePickerDialog(int viewId, Calendar cal) {
		DatePickerDateSetListener listener = new DatePickerDateSetListener(viewId);
		// Calendar.MONTH is zero-based like the month the dialog expects, so it is passed
		// unchanged; Calendar.DATE is the day of the month.
		DatePickerDialog pickerDialog = new DatePickerDialog(this,listener,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE));
	    pickerDialog.show();
	}
	
	/**
	 * A non-static inner class, so onDateSet can reach the activity's cal field and updateDate;
	 * viewId remembers which date field opened the dialog.
	 */
	class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
	    int viewId;
	    
	    public DatePickerDateSetListener(int viewId) {
	    	this.viewId = viewId;
	    }
	    
	    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
	    	// Writes into the activity's shared cal rather than the calendar used to seed the
	    	// dialog, then updateDate reads it back.
	    	cal.set(Calendar.YEAR, year);
	        cal.set(Calendar.MONTH, monthOfYear);
	        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	        updateDate(viewId);
	    }
	}

	/**
	 * Writes the picked date into the field, then rechecks the begin/end pair that field belongs
	 * to; the pair is found by comparing viewId with both ids of each pair.
	 */
	private void updateDate(int viewId) {
		((EditText)findViewById(viewId)).setText(Utils.formatDate(cal.getTime()));
		if(viewId == R.id.deposit_current_begin_text || viewId == R.id.deposit_current_end_text) {
			// When Utils.compareDate(begin, end) returns false, both fields of the pair get the
			// invalid background and an alert is shown; a true result puts the normal background
			// back on both.
			if(!Utils.compareDate(depositCurrentBeginText.getText().toString(),depositCurrentEndText.getText().toString())) {
				alert("取款日期不能小于存款日期！");
				depositCurrentBeginText.setBackgroundResource(R.drawable.edittext_invalid);
				depositCurrentEndText.setBackgroundResource(R.drawable.edittext_invalid);
				depositCurrentBeginText.setFocusable(true);
			}else {
				depositCurrentBeginText.setBackgroundResource(R.drawable.edittext);
				depositCurrentEndText.setBackgroundResource(R.drawable.edittext);
			}
		}else if(viewId == R.id.deposit_timecurrent_begin_text || viewId == R.id.deposit_timecurrent_end_text) {
			if(!Utils.compareDate(depositTimecurrentBeginText.getText().toString(),depositTimecurrentEndText.getText().toString())) {
				alert("取款日期不能小于存款日期！");
				depositTimecurrentBeginText.setBackgroundResource(R.drawable.edittext_invalid);
				depositTimecurrentEndText.setBackgroundResource(R.drawable.edittext_invalid);
				depositTimecurrentBeginText.setFocusable(true);
			}else {
				depositTimecurrentBeginText.setBackgroundResource(R.drawable.edittext);
				depositTimecurrentEndText.setBackgroundResource(R.drawable.edittext);
			}
		}else if(viewId == R.id.deposit_notice_begin_text || viewId == R.id.deposit_notice_end_text) {
			if(!Utils.compareDate(depositNoticeBeginText.getText().toString(),depositNoticeEndText.getText().toString())) {
				alert("取款日期不能小于存款日期！");
				depositNoticeBeginText.setBackgroundResource(R.drawable.edittext_invalid);
				depositNoticeEndText.setBackgroundResource(R.drawable.edittext_invalid);
				depositNoticeBeginText.setFocusable(true);
			}else {
				depositNoticeBeginText.setBackgroundResource(R.drawable.edittext);
				depositNoticeEndText.setBackgroundResource(R.drawable.edittext);
			}
		}
		// Changing a DEPOSIT_TIME_CURRENT date also refreshes the shown rate, since
		// DepositTimecurrentVO derives its yearly rate from the two dates.
		if(viewId == R.id.deposit_timecurrent_begin_text || viewId == R.id.deposit_timecurrent_end_text) {
			DepositTimecurrentVO depositTimecurrentVO = new DepositTimecurrentVO();
			depositTimecurrentVO.setBeginDate(depositTimecurrentBeginText.getText().toString());
			depositTimecurrentVO.setEndDate(depositTimecurrentEndText.getText().toString());
			double depositInterestRateOfYear = depositTimecurrentVO.getDepositInterestRateOfYear();
			// The VO's yearly rate is multiplied by 100 before formatting, so a fraction such as
			// 0.0225 is shown as 2.25 as far as Utils.formatDouble keeps it.
			depositInterestRateText.setText(Utils.formatDouble(depositInterestRateOfYear*100));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Inflates R.menu.menu; returning true makes the menu visible.
		inflater.inflate(R.menu.menu,menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Dispatches the three menu ids to formula, about and exit; true is returned for every
		// item, matched or not.
		int menuId = item.getItemId();
		if(menuId == R.id.menu_formula) {
			formula();
		}else if(menuId == R.id.menu_about) {
			about();
		}else if(menuId == R.id.menu_exit) {
			exit();
		}
		return true;
	}
	
	/**
	 * 输入框焦点事件监听
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if(v.getId() == R.id.deposit_principal_text) {
			// The check runs when focus leaves the principal field, not while typing.
			if(!hasFocus) {
				double depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());
				// The mode comes from depositSpinner's selected item id, which is compared with
				// the SpinnerItemUtils mode constants.
				int depositItemId = (int)depositSpinner.getSelectedItemId();
				
				// DEPOSIT_CURRENT rejects amounts below 1.0, e.g. 0.5 gets the invalid background
				// and an alert.
				if(depositItemId == SpinnerItemUtils.DEPOSIT_CURRENT) {
					if(depositPrincipal < 1.0) {
						alert("活期存款金额要大于1元");
						depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
						depositPrincipalText.setFocusable(true);
					}else {
						depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					}
				}else if(depositItemId == SpinnerItemUtils.DEPOSIT_TIME) {
					int depositTimeItemId = (int)depositTimeSpinner.getSelectedItemId();

					// Within DEPOSIT_TIME only the LUMP type is checked here (minimum 50.0); the
					// other types and modes are checked when submit runs.
					if(depositTimeItemId == SpinnerItemUtils.DEPOSIT_TIME_LUMP) {
						if(depositPrincipal < 50.0) {
							alert("整存整取定期存款金额要大于50元");
							depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
							depositPrincipalText.setFocusable(true);
						}else {
							depositPrincipalText.setBackgroundResource(R.drawable.edittext);
						}
					}
				}
			}
		}
	}

	/**
	 * 隐藏所有存款方式布局
	 */
	public void gone() {
		// Hides all four mode sections; each is changed only when not already GONE, and layout
		// then makes one section visible again.
		if(depositCurrentLayout.getVisibility() != View.GONE) {
			depositCurrentLayout.setVisibility(View.GONE);
		}
		if(depositTimeLayout.getVisibility() != View.GONE) {
			depositTimeLayout.setVisibility(View.GONE);
		}
		if(depositTimecurrentLayout.getVisibility() != View.GONE) {
			depositTimecurrentLayout.setVisibility(View.GONE);
		}
		if(depositNoticeLayout.getVisibility() != View.GONE) {
			depositNoticeLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 提交
	 */
	public void submit() {
		// Rewrites the principal field as formatted text first, so every parseDouble below reads
		// the normalized value and the user sees the number that was used.
		formatDepositPrincipalText();
		int modeId = (int)depositSpinner.getSelectedItemId();
		int typeId = 0;
		int maturityId = 0;
		
		// Carries the selected mode and is passed into the constructor of whichever mode-specific
		// VO is built below.
		BaseDepositVO baseDepositVO = new BaseDepositVO();
		baseDepositVO.setDepositMode(modeId);
		
		if(modeId == SpinnerItemUtils.DEPOSIT_CURRENT) {
			double depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());
			
			// Checked first so that a bad amount and a bad date order are reported together in one
			// alert; the next two branches then handle each problem alone.
			if(depositPrincipal < 1.0
					&& !Utils.compareDate(depositCurrentBeginText.getText().toString(),depositCurrentEndText.getText().toString())) {
				alert("取款日期不能小于存款日期！\n活期存款金额要大于1元！");
				depositCurrentBeginText.setBackgroundResource(R.drawable.edittext_invalid);
				depositCurrentEndText.setBackgroundResource(R.drawable.edittext_invalid);
				depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
				
			}else if(!Utils.compareDate(depositCurrentBeginText.getText().toString(),depositCurrentEndText.getText().toString())) {
				alert("取款日期不能小于存款日期！");
				depositCurrentBeginText.setBackgroundResource(R.drawable.edittext_invalid);
				depositCurrentEndText.setBackgroundResource(R.drawable.edittext_invalid);
				
			}else if(depositPrincipal < 1.0) {
				alert("活期存款金额要大于1元！");
				depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
				
			}else {
				depositCurrentBeginText.setBackgroundResource(R.drawable.edittext);
				depositCurrentEndText.setBackgroundResource(R.drawable.edittext);
				depositPrincipalText.setBackgroundResource(R.drawable.edittext);
				
				// Built only after both checks pass; dates go in as the text shown in the fields.
				DepositCurrentVO depositCurrentVO = new DepositCurrentVO(baseDepositVO);
				
				String beginDate = Utils.null2String(depositCurrentBeginText.getText().toString());
				String endDate = Utils.null2String(depositCurrentEndText.getText().toString());
				
				depositCurrentVO.setBeginDate(beginDate);
				depositCurrentVO.setEndDate(endDate);

				// The rate is the CalculatorUtils.DEPOSIT_CURRENT constant, not the value shown in
				// the rate field.
				depositCurrentVO.setDepositInterestRateOfYear(CalculatorUtils.DEPOSIT_CURRENT);
				depositCurrentVO.setDepositPrincipal(depositPrincipal);
				
				double depositTotalInterest = interestBO.getInterestByCurrent(depositCurrentVO);
				// Total is principal plus interest, e.g. 1000 with 3.5 interest gives 1003.5.
				double depositTotal = depositPrincipal + depositTotalInterest;
				
				setResultText(depositTotalInterest,depositTotal);
			}
		}else if(modeId == SpinnerItemUtils.DEPOSIT_TIME) {
			DepositTimeVO depositTimeVO =new DepositTimeVO(baseDepositVO);
			
			// Selects one of the five DEPOSIT_TIME types; each branch below applies its own
			// minimum or ceiling to the amount.
			typeId = (int)depositTimeSpinner.getSelectedItemId();
			
			depositTimeVO.setDepositTimeType(typeId);
			
			double depositInterestRateOfYear = 0;	// 利率
			double depositPrincipal = 0;	// 存款金额
			depositTimeVO.setDepositMaturity(maturityId);
			
			// LUMP needs at least 50.0; a smaller amount stops here with an alert and no result.
			if(typeId == SpinnerItemUtils.DEPOSIT_TIME_LUMP) {	// 整存整取
				depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());
				
				if(depositPrincipal < 50.0) {	// 整存整取定期存款金额要大于50元
					alert("整存整取定期存款金额要大于50元");
					depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
					depositPrincipalText.setFocusable(true);
					
				}else {
					depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					
					depositTimeVO.setDepositPrincipal(depositPrincipal);
					
					// The term spinner's adapter is an ArrayAdapter, whose item id is the row
					// position, so maturityId is an index into the LUMP term array set in layout.
					maturityId = (int)depositTimeMaturitySpinner.getSelectedItemId();
					
					int depositMaturityOfMonth = 0;
					// Maps the term index to its rate constant and month count, e.g.
					// DEPOSIT_TIME_LUMP_MONTH_6 gives the six-month rate and 6 months; an
					// unmatched index leaves rate and months at 0.
					if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_3) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_MONTH_3;
						depositMaturityOfMonth = 3;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_MONTH_6) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_MONTH_6;
						depositMaturityOfMonth = 6;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_1) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_YEAR_1;
						depositMaturityOfMonth = 12;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_2) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_YEAR_2;
						depositMaturityOfMonth = 24;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_3) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_YEAR_3;
						depositMaturityOfMonth = 36;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_LUMP_YEAR_5) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_LUMP_YEAR_5;
						depositMaturityOfMonth = 60;
					}
					depositTimeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
					depositTimeVO.setDepositMaturityOfMonths(depositMaturityOfMonth);
					
					// The interest comes from getInterestByTimeLump, which reads principal, rate
					// and months from the VO.
					double depositTotalInterest = interestBO.getInterestByTimeLump(depositTimeVO);
					double depositTotal = depositPrincipal + depositTotalInterest;
					
					setResultText(depositTotalInterest,depositTotal);
				}
			}else if(typeId == SpinnerItemUtils.DEPOSIT_TIME_SMALL){ // 零存整取
				// For SMALL the field holds the amount paid in each month, with a minimum of 5.0.
				double depositPrincipalOfMonth = Utils.parseDouble(depositPrincipalText.getText().toString());
				if(depositPrincipalOfMonth < 5.0) {
					alert("零存整取定期存款金额要大于5元");
					depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
					depositPrincipalText.setFocusable(true);
				}else {
					depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					
					maturityId = (int)depositTimeMaturitySpinner.getSelectedItemId();
					int depositMaturityOfMonth = 0;
					// SMALL, BIG and PRIINT share the deposit_time_other_array list, so the same
					// three indexes (one, three and five years) apply in each.
					if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_1) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_1;
						depositMaturityOfMonth = 12;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_3) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_3;
						depositMaturityOfMonth = 36;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_5) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_5;
						depositMaturityOfMonth = 60;
					}
					
					depositTimeVO.setDepositMaturity(maturityId);
					
					depositTimeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
					depositTimeVO.setDepositMaturityOfMonths(depositMaturityOfMonth);
					depositTimeVO.setDepositPrincipal(depositPrincipalOfMonth);
					
					double depositTotalInterest = interestBO.getInterestByTimeSmall(depositTimeVO);
					// The principal in the total is the monthly payment times the months, e.g. 100
					// over 12 months counts as 1200 before interest is added.
					depositPrincipal = depositPrincipalOfMonth * depositMaturityOfMonth;
					double depositTotal = depositPrincipal + depositTotalInterest;
					
					System.out.println("---定期-零存整取 "+depositTimeVO);
					
					setResultText(depositTotalInterest, depositTotal);
				}
			}else if(typeId == SpinnerItemUtils.DEPOSIT_TIME_BIG){ // 整存零取
				// For BIG the field holds the whole sum paid in once, with a minimum of 1000.0.
				double depositPrincipalOfAll = Utils.parseDouble(depositPrincipalText.getText().toString());
				if(depositPrincipalOfAll < 1000.0) {
					alert("整存零取定期存款金额要大于1000元");
					depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
					depositPrincipalText.setFocusable(true);
				}else {
					depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					
					maturityId = (int)depositTimeMaturitySpinner.getSelectedItemId();
					depositTimeVO.setDepositMaturity(maturityId);
					
					int depositMaturityOfMonth = 0;
					if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_1) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_1;
						depositMaturityOfMonth = 12;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_3) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_3;
						depositMaturityOfMonth = 36;
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_5) {
						depositInterestRateOfYear = CalculatorUtils.DEPOSIT_TIME_YEAR_5;
						depositMaturityOfMonth = 60;
					}
					
					depositTimeVO.setDepositMaturityOfMonths(depositMaturityOfMonth);
					depositTimeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
					
					// The draw frequency comes from a spinner that layout shows only for BIG; the
					// VO turns its id into a month interval.
					int depositTimeDrawfreq = (int)depositTimeDrawfreqSpinner.getSelectedItemId();
					depositTimeVO.setDepositTimeDrawfreq(depositTimeDrawfreq);
					
					depositTimeVO.setDepositPrincipal(depositPrincipalOfAll);
					
					double depositTotalInterest = interestBO.getInterestByTimeBig(depositTimeVO);
					// The sum is divided by the number of draws, e.g. 12000 over 12 months drawn
					// every 3 months gives 12 / 3 = 4 draws of 3000 each.
					double depositPrincipalOfMonth = depositPrincipalOfAll / (depositMaturityOfMonth/depositTimeVO.getDepositTimeDrawfreqOfMonths());
					
					System.out.println("---定期-整存零取 "+depositTimeVO);
					
					// The second value here is the amount per draw, not a total; layout relabels
					// that field as 每期支取金额 for this type.
					setResultText(depositTotalInterest,depositPrincipalOfMonth);
				}
			}else if(typeId == SpinnerItemUtils.DEPOSIT_TIME_PRIINT){ // 存本取息
				// PRIINT needs at least 5000.0 and counts its term in years, unlike the other time
				// types.
				depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());
				if(depositPrincipal < 5000.0) {
					alert("存本取息定期存款金额要大于5000元");
					depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
					depositPrincipalText.setFocusable(true);
				}else {
					depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					
					maturityId = (int)depositTimeMaturitySpinner.getSelectedItemId();
					
					depositTimeVO.setDepositPrincipal(depositPrincipal);
					int depositMaturityOfYear = 0;
					if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_1) {
						depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_YEAR_1;
						depositMaturityOfYear = 1;
						
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_3) {
						depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_YEAR_3;
						depositMaturityOfYear = 3;
						
					}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_YEAR_5) {
						depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_YEAR_5;
						depositMaturityOfYear = 5;
					}
					
					depositTimeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
					depositTimeVO.setDepositMaturityOfYears(depositMaturityOfYear);
					
					double depositTotalInterest = interestBO.getInterestByTimePriint(depositTimeVO);
					// The whole interest is spread over the term's months, years times
					// Utils.MONTHS_OF_YEAR, so e.g. 900 over 3 years gives 900 / 36 = 25 when that
					// constant is 12.
					double depositInterestOfMonth = depositTotalInterest / (depositMaturityOfYear * Utils.MONTHS_OF_YEAR);
					
					double depositTotal = depositPrincipal + depositTotalInterest;
					
					// The first value is interest per month, shown under the 每次支取利息 label that
					// layout sets for this type.
					setResultText(depositInterestOfMonth,depositTotal);
				}
			}else if(typeId == SpinnerItemUtils.DEPOSIT_TIME_EDU){ // 教育储蓄
				// EDU has no minimum; instead the monthly payment may not exceed 20000 divided by
				// the number of months.
				double depositPrincipalOfMonth = Utils.parseDouble(depositPrincipalText.getText().toString());
				maturityId = (int)depositTimeMaturitySpinner.getSelectedItemId();
				
				int depositMaturityOfMonth = 0;
				if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_1) {
					depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_EDU_YEAR_1;
					depositMaturityOfMonth = 12;
					
				}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_3) {
					depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_EDU_YEAR_3;
					depositMaturityOfMonth = 36;
					
				}else if(maturityId == SpinnerItemUtils.DEPOSIT_TIME_EDU_YEAR_6) {
					depositInterestRateOfYear  = CalculatorUtils.DEPOSIT_TIME_EDU_YEAR_6;
					depositMaturityOfMonth = 72;
					
				}
				
				double depositPrincipalTotal = 20000;
				// The limit is formatted and parsed back so it matches the text shown in the
				// alert, e.g. 20000 / 12 is about 1666.67 as far as Utils.formatDouble keeps it.
				double depositPrincipalLimit = Utils.parseDouble(Utils.formatDouble((depositPrincipalTotal / depositMaturityOfMonth)));
				
				System.out.println("---每期存入金额" + depositPrincipalLimit);
				
				// The alert names the term: 36 months gives the three-year wording, 72 the
				// six-year wording, and any other count the one-year wording.
				if(depositPrincipalOfMonth > depositPrincipalLimit) {	// 每期存入不能超过 20000 元按期数平分后的金额
					String maturityStr = "1年期限每期存入不能大于"+depositPrincipalLimit+"元";
					if(depositMaturityOfMonth == 36) {
						maturityStr = "3年期限每期存入不能大于"+depositPrincipalLimit+"元";
					}else if(depositMaturityOfMonth == 72) {
						maturityStr = "6年期限每期存入不能大于"+depositPrincipalLimit+"元";
					}
					alert("教育储蓄" + maturityStr);
					depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
					depositPrincipalText.setFocusable(true);
				}else {
					depositPrincipalText.setBackgroundResource(R.drawable.edittext);
					
					depositTimeVO.setDepositMaturityOfMonths(depositMaturityOfMonth);
					depositTimeVO.setDepositPrincipal(depositPrincipalOfMonth);
					depositTimeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
					
					double depositTotalInterest = interestBO.getInterestByTimeEdu(depositTimeVO);
					// Like SMALL, the principal is the monthly payment times the months before
					// interest is added.
					depositPrincipal = depositPrincipalOfMonth * depositMaturityOfMonth;
					double depositTotal = depositPrincipal + depositTotalInterest;
					
					setResultText(depositTotalInterest,depositTotal);
				}
			}
		}else if(modeId == SpinnerItemUtils.DEPOSIT_TIME_CURRENT) {
			// DEPOSIT_TIME_CURRENT needs at least 1.0; its dates are not rechecked here, as
			// updateDate checks them when picked.
			double depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());
			
			if(depositPrincipal < 1.0) {	// 定活两便存款金额要大于1元
				alert("定活两便存款金额要大于1元");
				depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
				depositPrincipalText.setFocusable(true);
				
			}else {
				
				depositPrincipalText.setBackgroundResource(R.drawable.edittext);

				// Only dates and principal are set; no rate is passed in from this method.
				DepositTimecurrentVO depositTimecurrentVO = new DepositTimecurrentVO(baseDepositVO);
				
				depositTimecurrentVO.setBeginDate(depositTimecurrentBeginText.getText().toString());
				depositTimecurrentVO.setEndDate(depositTimecurrentEndText.getText().toString());
				
				depositTimecurrentVO.setDepositPrincipal(depositPrincipal);
				
				double depositTotalInterest = interestBO.getInterestByTimecurrent(depositTimecurrentVO);
				
				double depositTotal = depositPrincipal + depositTotalInterest;
				
				System.out.println("---定活两便"+depositTimecurrentVO);
				
				setResultText(depositTotalInterest, depositTotal);
			}
		}else if(modeId == SpinnerItemUtils.DEPOSIT_NOTICE) {
			// DEPOSIT_NOTICE needs at least 50000.0 before any result is computed.
			double depositPrincipal = Utils.parseDouble(depositPrincipalText.getText().toString());

			if(depositPrincipal < 50000.0) {	// 通知存款金额要大于50000元
				alert("通知存款金额要大于50000元");
				depositPrincipalText.setBackgroundResource(R.drawable.edittext_invalid);
				depositPrincipalText.setFocusable(true);
				
			}else {
				depositPrincipalText.setBackgroundResource(R.drawable.edittext);

				DepositNoticeVO depositNoticeVO = new DepositNoticeVO(baseDepositVO);
				
				maturityId = (int)depositNoticeMaturitySpinner.getSelectedItemId();
				depositNoticeVO.setDepositMaturity(maturityId);
				
				depositNoticeVO.setBeginDate(depositNoticeBeginText.getText().toString());
				depositNoticeVO.setEndDate(depositNoticeEndText.getText().toString());
				
				double depositInterestRateOfYear = 0;
				// The notice term index picks the one-day or seven-day rate constant; any other
				// index leaves the rate at 0.
				if(maturityId == SpinnerItemUtils.DEPOSIT_NOTICE_DAY_1) {
					depositInterestRateOfYear = CalculatorUtils.DEPOSIT_NOTICE_DAY_1;
				}else if(maturityId == SpinnerItemUtils.DEPOSIT_NOTICE_DAY_7) {
					depositInterestRateOfYear = CalculatorUtils.DEPOSIT_NOTICE_DAY_7;
				}
				
				depositNoticeVO.setDepositInterestRateOfYear(depositInterestRateOfYear);
				depositNoticeVO.setDepositPrincipal(depositPrincipal);
				
				// Interest is computed from the VO's dates, term, rate and principal as
				// getInterestByNotice reads them.
				double depositTotalInterest = interestBO.getInterestByNotice(depositNoticeVO);
				
				double depositTotal = depositPrincipal + depositTotalInterest;
				
				setResultText(depositTotalInterest, depositTotal);
			}
		}
	}
	
	/**
	 * 设置利率
	 * 
	 * @param interestRate 利率
	 */
	public void setInterestRateText(double interestRate) {
		// Writes the rate through Utils.formatDouble without scaling; layout sends the result of
		// CalculatorUtils.getInterestRate here.
		depositInterestRateText.setText(Utils.formatDouble(interestRate));
	}
	
	/**
	 * 格式化存本金额
	 */
	private void formatDepositPrincipalText() {
		// Parses the typed text and writes it back formatted, so e.g. "100" becomes
		// Utils.formatDouble's text for 100.0.
		depositPrincipalText.setText(Utils.formatDouble(Utils.parseDouble(depositPrincipalText.getText().toString())));
	}
	
	/**
	 * 设置最终结果
	 * 
	 * @param depositTotalInterest 利息
	 * @param depositTotal 本息合计
	 */
	private void setResultText(double depositTotalInterest,double depositTotal) {
		// Both result fields are written together; for BIG and PRIINT these two slots hold
		// per-draw or per-month values instead of interest and total.
		depositTotalInterestText.setText(Utils.formatDouble(depositTotalInterest));
		depositTotalText.setText(Utils.formatDouble(depositTotal));
	}
	
	/**
	 * 重新标记标签
	 */
	public void relabel() {
		// Puts the three labels back to their string resources, writing each only if it differs;
		// layout calls this before any type sets its own wording.
		if(!getResources().getString(R.string.principal_label).equals(depositPrincipalLabel.getText().toString())) {
			depositPrincipalLabel.setText(getResources().getString(R.string.principal_label));
		}
		if(!getResources().getString(R.string.total_label).equals(depositTotalLabel.getText().toString())) {
			depositTotalLabel.setText(getResources().getString(R.string.total_label));
		}
		if(!getResources().getString(R.string.total_interest_label).equals(depositTotalInterestLabel.getText().toString())) {
			depositTotalInterestLabel.setText(getResources().getString(R.string.total_interest_label));
		}
	}
	
	/**
	 * 布局
	 * 
	 * @param viewId Widget ID
	 */
	public void layout(int viewId) {
		// 获取当前存款方式
		long modeItemId = depositSpinner.getSelectedItemId();
		// 当前期限
		long limitItemId = 0;

		// 当前定期类型
		long typeItemId = 0;
		
		// Called with the id of the spinner that changed, or by the 定期 mode case with the type
		// spinner's id to restore that type's labels and terms. The draw-frequency spinner reads
		// type and term as the term spinner does, so its rate is that of the chosen type and term.
		switch(viewId) {
		case R.id.deposit_spinner:
			// Hide every mode layout and restore the labels first, so only the selected mode's
			// layout is shown and no per-type wording from 定期 is left; 定期 then sets its own again.
			gone();
			relabel();
			// The mode id is the depositSpinner's selected item id, matched against the
			// SpinnerItemUtils mode constants.
			switch((int)modeItemId) {
				case SpinnerItemUtils.DEPOSIT_CURRENT:// 活期
					if(depositCurrentLayout.getVisibility() != View.VISIBLE) {
						depositCurrentLayout.setVisibility(View.VISIBLE);
					}
					break;
				case SpinnerItemUtils.DEPOSIT_TIME:// 定期
					if(depositTimeLayout.getVisibility() != View.VISIBLE) {
						depositTimeLayout.setVisibility(View.VISIBLE);
					}
					// 恢复当前定期类型的标签, 期限不变
					limitItemId = depositTimeMaturitySpinner.getSelectedItemId();
					// Re-entering layout for the type spinner rebuilds the term adapter and labels
					// for the current type, which resets the term spinner's selection.
					layout(R.id.deposit_time_spinner);
					// Puts back the term index saved before the rebuild, so switching away from
					// DEPOSIT_TIME and back keeps the chosen term.
					depositTimeMaturitySpinner.setSelection((int)limitItemId);
					// Reading the type after the nested call lets the final rate below use both
					// the type and the restored term.
					typeItemId = depositTimeSpinner.getSelectedItemId();
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_CURRENT:// 定活两便
					if(depositTimecurrentLayout.getVisibility() != View.VISIBLE) {
						depositTimecurrentLayout.setVisibility(View.VISIBLE);
					}
					break;
				case SpinnerItemUtils.DEPOSIT_NOTICE:// 通知存款
					if(depositNoticeLayout.getVisibility() != View.VISIBLE) {
						depositNoticeLayout.setVisibility(View.VISIBLE);
					}
					// Reads the notice term so the rate shown on entering this mode matches the
					// selected notice term.
					limitItemId = depositNoticeMaturitySpinner.getSelectedItemId();
					break;
			}
		break;
		
		// Builds the term list and labels for the selected DEPOSIT_TIME type; labels are reset
		// first so only this type's wording remains.
		case R.id.deposit_time_spinner:
			typeItemId = depositTimeSpinner.getSelectedItemId();
		
			relabel();
			
			// The draw-frequency row is hidden for every type and shown again only in the BIG
			// case.
			if(depositTimeDrawfreqLayout.getVisibility() != View.GONE) {
				depositTimeDrawfreqLayout.setVisibility(View.GONE);
			}
			
			int depositTimeArrayResourcesId = 0;
			
			switch((int)typeItemId) {
				case SpinnerItemUtils.DEPOSIT_TIME_LUMP:// 整存整取
					depositTimeArrayResourcesId = R.array.deposit_time_lump_array;
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_SMALL:// 零存整取
					depositTimeArrayResourcesId = R.array.deposit_time_other_array;
					// Matches submit, which reads the field as a monthly payment for SMALL.
					depositPrincipalLabel.setText("每期存入");
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_BIG:// 整存零取
					depositTimeArrayResourcesId = R.array.deposit_time_other_array;
					if(depositTimeDrawfreqLayout.getVisibility() != View.VISIBLE) {
						depositTimeDrawfreqLayout.setVisibility(View.VISIBLE);
					}
					// Matches submit, which puts the per-draw amount into the total field for BIG.
					depositTotalLabel.setText("每期支取金额");
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_PRIINT:// 存本取息
					depositTimeArrayResourcesId = R.array.deposit_time_other_array;
					// Matches submit, which puts monthly interest into the interest field for
					// PRIINT.
					depositTotalInterestLabel.setText("每次支取利息");
					break;
				case SpinnerItemUtils.DEPOSIT_TIME_EDU:// 教育储蓄
					depositTimeArrayResourcesId = R.array.deposit_time_edu_array;
					// Matches submit, which reads the field as a monthly payment for EDU and
					// checks it against the 20000 ceiling.
					depositPrincipalLabel.setText("每期存入");
					break;
			}
			
			// LUMP has its own term list, EDU another, and SMALL, BIG and PRIINT share one, so
			// term indexes mean different terms per type.
			String[] depositTimeArray = getResources().getStringArray(depositTimeArrayResourcesId);
			
			// Uses the platform's simple spinner row layouts for the closed spinner and its
			// dropdown.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,depositTimeArray);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// Replacing the adapter discards the previous term choice, which is why the
			// DEPOSIT_TIME mode case saves and restores it around this call.
			depositTimeMaturitySpinner.setAdapter(adapter);
			break;

		// Either spinner only changes the rate inputs, so both read the same type and term before
		// the rate is refreshed below.
		case R.id.deposit_time_drawfreq_spinner:
		case R.id.deposit_time_limit_spinner:
			typeItemId = depositTimeSpinner.getSelectedItemId();
			limitItemId = depositTimeMaturitySpinner.getSelectedItemId();
			break;
			
		// A notice term change only needs the new term index for the rate refresh.
		case R.id.deposit_notice_maturity_spinner:
			limitItemId = depositNoticeMaturitySpinner.getSelectedItemId();
			break;
		}
		
		// Runs on every path. For the type spinner, limit is still 0 at this point, so the rate
		// shown is for the first maturity.
		setInterestRateText(CalculatorUtils.getInterestRate(modeItemId,limitItemId,typeItemId));
	}
	
	/**
	 * 重置
	 */
	public void reset() {
		// Clears the amount and both results; dates, spinner choices and the rate field are left
		// as they are.
		depositPrincipalText.setText("");
		depositTotalInterestText.setText("");
		depositTotalText.setText("");
		// Makes the principal field focusable again when it does not hold focus.
		if(!depositPrincipalText.hasFocus()) {
			depositPrincipalText.setFocusable(true);
		}
	}
}
