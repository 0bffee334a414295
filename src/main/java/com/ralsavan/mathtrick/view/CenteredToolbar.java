/*
 * Replaces Toolbar's own title with a single-line white TextView centred in the bar, created on
 * the first setTitle call and reused after that.
 */
package com.ralsavan.mathtrick.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar whose title stands in its middle instead of after the navigation button.
 */
public class CenteredToolbar extends Toolbar {

    private TextView titleView;

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle is never called, so Toolbar's built-in title view stays empty.
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Gravity.CENTER in Toolbar's layout params centres the view across the whole bar.
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Null until setTitle has run once.
        return titleView == null ? null : titleView.getText();
    }
}
