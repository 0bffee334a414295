/*
 * Single callback through which an implementer receives one String result.
 */
package com.ralsavan.mathtrick.util;

public interface CalculationInterface {
    void onCalculateString(String resultText);
}
