/*
 * Callback contract of three actions; two receive the Dialog they concern.
 */
package com.ralsavan.mathtrick.util;

import android.app.Dialog;

public interface AdVideoInterface {
    void showVideoClick(Dialog dialog);

    void getLivesClick();

    void cancelClick(Dialog dialog);
}
