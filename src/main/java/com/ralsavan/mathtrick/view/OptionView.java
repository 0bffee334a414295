/*
 * Shows four tappable answer choices and reports the chosen text. The constructor stores the
 * option strings and calls init, which inflates the option layout, binds the four text buttons and
 * their cards, fills them from the list and applies the theme's cell and text colors. A click
 * highlights the chosen card with the theme's primary color, turns its text white and passes the
 * text to the listener.
 */
package com.ralsavan.mathtrick.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.util.Constant;

import java.util.List;

public class OptionView extends FrameLayout implements View.OnClickListener {

    /**
     * This stays null until setOptionClickListener is called, and onClick skips the callback while
     * it is null.
     */
    GetTextFromOptionLayout getTextFromOptionLayout;
    List<String> optionList;

    public void setOptionClickListener(GetTextFromOptionLayout getTextFromOptionLayout) {
        this.getTextFromOptionLayout = getTextFromOptionLayout;
    }

    public interface GetTextFromOptionLayout {
        void getTextFRomOption(String text);
    }

    TextView btn_a, btn_b, btn_c, btn_d;

    CardView card_1, card_2, card_3, card_4;

    int primary_color;

    Activity ac;

    public OptionView(Activity context, List<String> optionList, int primary_color) {
        super(context);
        this.ac = context;
        this.optionList = optionList;
        this.primary_color = primary_color;
        init();
    }

    private void init() {
        // Inflating with a null root ignores the layout attributes on the layout's root, and
        // addView at the end attaches it with default FrameLayout parameters.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_option, null);

        btn_a = view.findViewById(R.id.btn_a);
        btn_b = view.findViewById(R.id.btn_b);
        btn_c = view.findViewById(R.id.btn_c);
        btn_d = view.findViewById(R.id.btn_d);

        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);

        setclickListener(btn_a);
        setclickListener(btn_b);
        setclickListener(btn_c);
        setclickListener(btn_d);

        // optionList must hold at least four entries, or get throws IndexOutOfBoundsException.
        // Entries after the fourth are ignored.
        btn_a.setText(optionList.get(0));
        btn_b.setText(optionList.get(1));
        btn_c.setText(optionList.get(2));
        btn_d.setText(optionList.get(3));

        int theme_cell_color = Constant.getThemeColor(ac, R.attr.theme_cell_color);
        int theme_text_color = Constant.getThemeColor(ac, R.attr.theme_text_color);

        btn_a.setTextColor(theme_text_color);
        btn_b.setTextColor(theme_text_color);
        btn_c.setTextColor(theme_text_color);
        btn_d.setTextColor(theme_text_color);

        card_1.setCardBackgroundColor(theme_cell_color);
        card_2.setCardBackgroundColor(theme_cell_color);
        card_3.setCardBackgroundColor(theme_cell_color);
        card_4.setCardBackgroundColor(theme_cell_color);

        addView(view);
    }

    public void setclickListener(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // colorPrimary is read from the activity theme on every click, replacing the value passed
        // to the constructor.
        primary_color = Constant.getThemeColor(ac, R.attr.colorPrimary);

        String text = null;
        int id = v.getId();
        if (id == R.id.btn_a) {
            text = btn_a.getText().toString();
            card_1.setCardBackgroundColor(primary_color);
        } else if (id == R.id.btn_b) {
            text = btn_b.getText().toString();
            card_2.setCardBackgroundColor(primary_color);
        } else if (id == R.id.btn_c) {
            text = btn_c.getText().toString();
            card_3.setCardBackgroundColor(primary_color);
        } else if (id == R.id.btn_d) {
            text = btn_d.getText().toString();
            card_4.setCardBackgroundColor(primary_color);
        }

        ((TextView) v).setTextColor(Color.WHITE);

        if (getTextFromOptionLayout != null) {
            getTextFromOptionLayout.getTextFRomOption(text);
        }
    }
}
