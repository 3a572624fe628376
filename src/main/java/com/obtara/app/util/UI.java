/*
 * Holds a non-final static reference to the formula activity class.
 */
package com.obtara.app.util;

import com.obtara.app.ui.FormulaActivity;

public class UI {
	public static Class<FormulaActivity> CLASS_VIEW_FORMULA  = FormulaActivity.class;
}
