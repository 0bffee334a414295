/*
 * Keeps the context it is given and offers no other behaviour.
 */
package com.ralsavan.mathtrick.util;

import android.content.Context;

public class ConnectionDetector {

    Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }
}
