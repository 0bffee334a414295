/*
 * Two no-argument callbacks; a caller invokes whichever its outcome selects.
 */
package com.ralsavan.mathtrick.util;

public interface ExitInterface {
    void onExit();
    void onNo();
}
