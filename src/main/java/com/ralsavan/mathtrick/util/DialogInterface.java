/*
 * Single no-argument callback; implementers decide what runs when it fires.
 */
package com.ralsavan.mathtrick.util;

public interface DialogInterface {

    void onDismissListener();
}
