/*
 * Merges Android's click, focus-change, item-selection and touch listener interfaces into one
 * type. A single object can therefore be registered for all four kinds of view event.
 */
package com.obtara.app.common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public interface ICommonListener extends //
        View.OnClickListener,//
        View.OnFocusChangeListener,//
        AdapterView.OnItemSelectedListener,//
        View.OnTouchListener {
    /**
     * The return value tells Android whether this listener consumed the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event);

    @Override
    public void onFocusChange(View v, boolean hasFocus);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id);

    @Override
    public void onNothingSelected(AdapterView<?> parent);

    @Override
    public void onClick(View v);
}
