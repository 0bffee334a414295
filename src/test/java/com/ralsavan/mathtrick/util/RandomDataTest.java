/*
 * Checks the question lists that RandomData builds. Each question has the form "a x b =", and the
 * factors helper parses the two numbers and asserts that the model's answer is their product. So
 * every test checks the arithmetic of each question while it reads factors or multipliers.
 */
package com.ralsavan.mathtrick.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralsavan.mathtrick.model.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Runs under Robolectric because RandomData and Constant take an Android Context.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The two factors of "a x b = ", checked against the answer that the model carries. */
    private static int[] factors(DataModel model) {
        // The "=" is removed and the text is split on "x", so "7 x 3 =" gives the parts "7 " and "
        // 3", which are then trimmed.
        String[] parts = model.question.replace("=", "").trim().split("x");
        int a = Integer.parseInt(parts[0].trim());
        int b = Integer.parseInt(parts[1].trim());
        // Every helper call also checks the answer, so a wrong product fails here, whichever test
        // asked for the factors.
        assertEquals(String.valueOf(a * b), model.answer);
        return new int[]{a, b};
    }

    /**
     * Collects the second factor of each question, in list order, so tests can compare the exact
     * sequence.
     */
    private static List<Integer> multipliers(List<DataModel> models) {
        List<Integer> multipliers = new ArrayList<>();
        for (DataModel model : models) {
            multipliers.add(factors(model)[1]);
        }
        return multipliers;
    }

    @Test
    public void getDataAsksTenProductsOfFactorsUpToTen() {
        List<DataModel> models = RandomData.getData(context);
        assertEquals(10, models.size());
        for (DataModel model : models) {
            for (int factor : factors(model)) {
                assertTrue(factor >= 1 && factor <= 10);
            }
        }
    }

    @Test
    public void getData1CyclesThroughTheTableForTheExerciseSize() {
        List<DataModel> fromOne = RandomData.getData1(context, 7, 0);
        assertEquals(Constant.getExcerciseSize(context), fromOne.size());
        // The expected list has ten entries, so it assumes the exercise size is 10. With 7 and 0,
        // the multipliers cycle 2, 3, 4, 1, and the first factor is 7.
        assertEquals(List.of(2, 3, 4, 1, 2, 3, 4, 1, 2, 3), multipliers(fromOne));
        assertEquals(7, factors(fromOne.get(0))[0]);

        // With 6 and 3, the cycle becomes 4, 5, 6, 7, 3 and repeats twice to fill the ten
        // questions.
        assertEquals(List.of(4, 5, 6, 7, 3, 4, 5, 6, 7, 3), multipliers(RandomData.getData1(context, 6, 3)));
    }

    @Test
    public void getTrickDataMultipliesOneFactorByOneToTen() {
        List<DataModel> models = RandomData.getTrickData(context);
        HashSet<Integer> first = new HashSet<>();
        for (DataModel model : models) {
            first.add(factors(model)[0]);
        }
        // All questions share one first factor, and the multipliers run from 1 to 10 in order,
        // like a single row of a times table.
        assertEquals(1, first.size());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), multipliers(models));
    }
}
