/*
 * Shows a green true card and a red false card and sends the localized true or false string to the
 * listener set through setTrueFalseClickListener. After reporting the choice, the tapped card is
 * recolored with the theme's primary color.
 */
package com.ralsavan.mathtrick.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.util.Constant;

public class TrueFalseView extends FrameLayout implements View.OnClickListener {

    int primary_color;

    GetTrueFalse getTrueFalse;

    CardView card_1, card_2;

    Activity activity;

    public void setTrueFalseClickListener(GetTrueFalse getTrueFalse) {
        this.getTrueFalse = getTrueFalse;
    }

    public interface GetTrueFalse {
        void getTrueFalse(String text);
    }

    public TrueFalseView(Activity context, int primary_color) {
        super(context);
        this.activity = context;
        this.primary_color = primary_color;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_true_false, null);

        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);

        setclickListener(card_1);
        setclickListener(card_2);

        card_1.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.right_green_color));
        card_2.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.wrong_red_color));

        addView(view);
    }

    public void setclickListener(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        String text;
        // Any view other than card_2 counts as true. Since only the two cards are registered, that
        // view is card_1.
        if (v == card_2) {
            text = getContext().getString(R.string.str_false);
        } else {
            text = getContext().getString(R.string.str_true);
        }

        // The listener runs before the clicked card is recolored. With no listener set, a click
        // only changes the color.
        if (getTrueFalse != null) {
            getTrueFalse.getTrueFalse(text);
        }

        ((CardView) v).setCardBackgroundColor(Constant.getThemeColor(activity, R.attr.colorPrimary));

    }

}
