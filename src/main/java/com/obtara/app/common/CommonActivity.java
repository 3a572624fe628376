/*
 * Base Activity that gives subclasses shared dialog and navigation actions and no-op defaults for
 * every listener callback, so a subclass overrides only what it needs; about() reads an asset file
 * and shows its text through alert().
 */
package com.obtara.app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.obtara.app.util.FileUitls;
import com.obtara.app.util.UI;

/**
 * 公共 Activity, 子类按需重写监听方法
 */
public class CommonActivity extends Activity implements ICommonListener, ICommonCustomListener {

	/**
	 * 提示框
	 * @param message 提示信息
	 */
	public void alert(String message) {
		// The button has a null listener, so tapping it only dismisses the dialog.
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
	}

	/**
	 * 公式
	 */
	public void formula() {
		startActivity(new Intent(this, UI.CLASS_VIEW_FORMULA));
	}

	/**
	 * 关于
	 */
	public void about() {
		alert(FileUitls.getAssetsFile(this, FileUitls.FILENAME_ABOUT));
	}

	/**
	 * 退出
	 */
	public void exit() {
		finish();
	}

	public void relabel() {
	}

	public void submit() {
	}

	public void reset() {
	}

	public void gone() {
	}

	/**
	 * Returning false leaves the touch unconsumed, so the view's normal handling still runs.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void onFocusChange(View v, boolean hasFocus) {
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void onClick(View v) {
	}
}
