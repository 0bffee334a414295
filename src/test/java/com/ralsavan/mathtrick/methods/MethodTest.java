package com.ralsavan.mathtrick.methods;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Html;

import com.ralsavan.mathtrick.model.TrickModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
                String[] steps = solution.split("=");
                String result = steps[steps.length - 1].trim().split("\\s")[0];
                if (model.optionList.size() != 4 || !model.optionList.contains(model.answer)
                        || !result.matches("-?[0-9.E]+") || Math.abs(Double.parseDouble(result) - Double.parseDouble(model.answer)) > 1e-9) {
                    failures.append(id).append(": ").append(model.question).append(model.answer).append(' ')
                            .append(model.optionList).append(" :: ").append(solution.replace('\n', ' ')).append('\n');
                }
            }
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
