/*
 * Shows a screen titled with a fixed formula caption. When it is created, its one text view is
 * filled with the asset file named by FileUitls.FILENAME_FORMULA.
 */
package com.obtara.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.obtara.app.R;
import com.obtara.app.common.CommonActivity;
import com.obtara.app.util.FileUitls;

public class FormulaActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formula_layout);
        setTitle("利息计算公式");
        
        // setContentView must run first; otherwise findViewById finds no view and the next line
        // would fail.
        viewFormulaText=(TextView) findViewById(R.id.view_formula);
        viewFormulaText.setText(FileUitls.getAssetsFile(this, FileUitls.FILENAME_FORMULA));
    }
    
    TextView viewFormulaText;
}
