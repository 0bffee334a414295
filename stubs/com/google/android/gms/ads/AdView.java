/*
 * Stand-in for the ads SDK's banner view (stubs/): a plain grey strip that layouts can hold and
 * that loadAd fills with a label, so the screen shows where the banner sits.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }
}
