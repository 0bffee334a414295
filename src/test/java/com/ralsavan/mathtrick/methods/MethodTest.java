package com.ralsavan.mathtrick.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Html;

import com.ralsavan.mathtrick.model.TrickModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class MethodTest {

    /**
     * Every generator, many times over its random range: the answer is among the four options and
     * the step-by-step solution ends on that answer.
     */
    @Test
    public void everyGeneratorAsksAQuestionThatItsSolutionAnswers() {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder failures = new StringBuilder();
        for (int id = 1; id <= 106; id++) {
            for (int round = 0; round < 40; round++) {
                TrickModel model = Method.getDataFromId(context, id);
                if (model == null) {
                    failures.append(id).append(": no question\n");
                    continue;
                }
                String solution = Html.fromHtml(new Trick(context, model, id).getSolutionText()).toString().trim();
                String result = result(solution);
                if (model.optionList.size() != 4 || !model.optionList.contains(model.answer)
                        || !result.matches("-?[0-9.E]+") || Math.abs(Double.parseDouble(result) - Double.parseDouble(model.answer)) > 1e-9) {
                    failures.append(id).append(": ").append(model.question).append(model.answer).append(' ')
                            .append(model.optionList).append(" :: ").append(solution.replace('\n', ' ')).append('\n');
                }
            }
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }

    /** The number after the last "=" of a solution. */
    private static String result(String solution) {
        String[] steps = solution.split("=");
        return steps[steps.length - 1].trim().split("\\s")[0];
    }

    /**
     * A typed 4th, 6th or 9th power is checked against exponentialAns, which holds every digit even
     * past the int range; a ninth power of 1 to 5 has no decimal point and is still asked.
     */
    @Test
    public void powersKeepEveryDigitOfTheirAnswerForEveryBase() {
        Context context = RuntimeEnvironment.getApplication();
        int[] powers = {4, 6, 9};
        for (int k = 0; k < powers.length; k++) {
            for (int round = 0; round < 1000; round++) {
                TrickModel model = Method.getDataFromId(context, 80 + k);
                assertNotNull(model);
                assertEquals(new BigInteger(model.firstDigit).pow(powers[k]).toString(), model.exponentialAns);
            }
        }
    }

    /** Joined parts keep their place value: a one-digit part is padded and a two-digit sum carries. */
    @Test
    public void solutionsPadAndCarryTheirJoinedParts() {
        Context context = RuntimeEnvironment.getApplication();
        TrickModel times99 = new TrickModel("95 x 99=", "9405", null, "95", "99");
        assertEquals("9405", result(Html.fromHtml(new Trick(context, times99, 17).getSolutionText()).toString()));
        TrickModel endingIn1 = new TrickModel("51 x 61=", "3111", null, "51", "61");
        assertEquals("3111", result(Html.fromHtml(new Trick(context, endingIn1, 14).getSolutionText()).toString()));
    }
}
