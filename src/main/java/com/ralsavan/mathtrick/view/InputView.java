/*
 * On-screen keypad: inflates layout_input, wires every Button in it to one click handler and
 * reports each tap through a GetTextFromInputLayout listener. The delete and done buttons are told
 * apart by id; any other Button sends its label text.
 */
package com.ralsavan.mathtrick.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ralsavan.mathtrick.R;

/**
 * A keypad for typed answers: digits, point and minus add their text, delete removes the
 * character before the cursor and done submits.
 */
public class InputView extends FrameLayout implements View.OnClickListener {

    GetTextFromInputLayout getTextFromInputLayout;

    public interface GetTextFromInputLayout {
        void getText(String text);

        void removeText();

        void doneAnswer();
    }

    public void setInputClickListener(GetTextFromInputLayout getTextFromInputLayout) {
        this.getTextFromInputLayout = getTextFromInputLayout;
    }

    public InputView(Activity context) {
        super(context);
        // Inflated without attaching, so the listeners are set before the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_input, this, false);
        setKeyListener(view);
        addView(view);
    }

    private void setKeyListener(View view) {
        // Walks the tree recursively; ImageButton is not a Button subclass, so image keys would
        // get no listener.
        if (view instanceof Button) {
            view.setOnClickListener(this);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setKeyListener(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (getTextFromInputLayout == null) {
            // Taps before setInputClickListener do nothing.
            return;
        }
        if (v.getId() == R.id.btn_delete) {
            getTextFromInputLayout.removeText();
        } else if (v.getId() == R.id.btn_done) {
            getTextFromInputLayout.doneAnswer();
        } else {
            // A key labelled "7" sends "7".
            getTextFromInputLayout.getText(((Button) v).getText().toString());
        }
    }
}
