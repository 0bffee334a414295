/*
 * Drives ExcerciseQuizActivity through Robolectric with both background work and the main looper
 * paused. Each test first saves a chosen exercise, then startQuiz builds the activity and releases
 * the queued loading in two rounds. After that, the tests press buttons and move the looper clock
 * with wait. They then check timers, coins, hearts, dialogs and the screens that follow. The saved
 * exercise in shared preferences is the state that setup, the quiz and the assertions share.
 */
package com.ralsavan.mathtrick.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralsavan.mathtrick.AppFlowTest;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.util.ExcerciseData;
import com.ralsavan.mathtrick.view.InputView;
import com.ralsavan.mathtrick.view.OptionView;
import com.ralsavan.mathtrick.view.TrueFalseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 5 to 11: the timed quiz of the "multiply by 5" trick at level 5, as LevelActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * AsyncTask work queued here stays idle until runAll is called, so each test decides when the
     * questions are loaded instead of racing a real thread.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void saveTheChosenLevel() {
        // This must run before any activity is built, or the quiz's AsyncTask would go to the
        // default executor that runAll never drains.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ExerciseModel model = new ExerciseModel();
        model.formula_id = 8;
        model.category_id = 2;
        model.level_no = 5;
        model.title = "Multiply by 5";
        // The quiz reads this saved model when it starts, so later tests can change formula_id or
        // remove the entry before calling startQuiz.
        Constant.saveExerciseModel(context, model);
    }

    private ExcerciseQuizActivity startQuiz() {
        ExcerciseQuizActivity quiz = Robolectric.buildActivity(ExcerciseQuizActivity.class).setup().get();
        // Each round drains the background queue and then delivers its results on the main looper,
        // which may queue the next task. With only one round, the options would still be waiting
        // in the paused executor.
        for (int i = 0; i < 2; i++) { // loading the questions, then shuffling their options
            background.runAll();
            shadowOf(getMainLooper()).idle();
        }
        return quiz;
    }

    /**
     * Moves the paused main looper's clock forward and runs every callback that falls due, such as
     * countdown ticks and the delayed move to the next question.
     */
    private static void wait(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth-first and clicks every Button whose label is exactly key, such as
     * a digit, "Del" or "Done". A label that matches no button does nothing.
     */
    private static void press(View view, String key) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(key)) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                press(group.getChildAt(i), key);
            }
        }
    }

    /**
     * The first child of swipeView is the current answer mode: an InputView keypad, an OptionView
     * or a TrueFalseView.
     */
    private static View answerView(ExcerciseQuizActivity quiz) {
        return quiz.swipeView.getChildAt(0);
    }

    /** Taps an option that is (or is not) the right answer and waits for the next question. */
    private static void chooseOption(ExcerciseQuizActivity quiz, boolean right) {
        // Clicks the first of the four options whose text equals the answer when right is true, or
        // differs from it when right is false. If no option qualifies, nothing is clicked and no
        // time passes.
        for (int id : new int[]{R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d}) {
            TextView option = answerView(quiz).findViewById(id);
            if (option.getText().toString().equals(quiz.dataModel.answer) == right) {
                option.performClick();
                // The 500 ms let the quiz's delay before the next question pass, so the caller
                // sees the next question already loaded.
                wait(500);
                return;
            }
        }
    }

    /** Presses a button of the newest alert; its listener runs from the main looper. */
    private static void pressAlert(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling the looper runs the dialog listener now, so the caller can assert on its effects
        // straight away.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsTheFirstQuestionWithATimer() {
        Constant.setCoins(context, 40);
        ExcerciseQuizActivity quiz = startQuiz();
        assertEquals(10, quiz.dataModels.size());
        assertEquals("1", text(quiz.getWindow().getDecorView(), R.id.tv_question_count));
        assertEquals("/10", text(quiz.getWindow().getDecorView(), R.id.tv_total_count));
        assertEquals("Level: 5", text(quiz.getWindow().getDecorView(), R.id.tv_level_no));
        assertEquals("40", text(quiz.getWindow().getDecorView(), R.id.tv_coin));
        assertEquals("0", text(quiz.getWindow().getDecorView(), R.id.tv_score));
        // The three children are the hearts that wrong answers take away.
        assertEquals(3, quiz.helpLineView.getChildCount());
        assertTrue(text(quiz.getWindow().getDecorView(), R.id.txt_question).startsWith(Html.fromHtml(quiz.dataModel.question).toString().trim()));
        assertEquals(30, quiz.progress_bar.getMax());
        int seconds = Integer.parseInt(text(quiz.getWindow().getDecorView(), R.id.tv_timer));
        // Setup may already have used up part of the first second, so 29 is accepted as well as
        // 30.
        assertTrue(seconds >= 29);
        wait(1000);
        assertEquals(String.valueOf(seconds - 1), text(quiz.getWindow().getDecorView(), R.id.tv_timer));
        assertEquals(seconds - 1, quiz.progress_bar.getProgress());
        // The bonus is 200 plus 10 per remaining second; with 28 seconds left it reads "+480".
        assertEquals("+" + ((seconds - 1) * 10 + 200), text(quiz.getWindow().getDecorView(), R.id.tv_plus_score));
    }

    @Test
    public void typedAnswersAreJudgedOnDoneAndEmptyOnesIgnored() {
        ExcerciseQuizActivity quiz = startQuiz();
        assertTrue(answerView(quiz) instanceof InputView);
        // An empty entry is not judged, so neither count moves.
        press(answerView(quiz), "Done");
        assertEquals(0, quiz.right_count + quiz.wrong_count);

        press(answerView(quiz), "9");
        press(answerView(quiz), "Del");
        // "Del" removes the single typed "9" and leaves an empty field.
        assertEquals("", quiz.editText.getText().toString());
        for (char digit : quiz.dataModel.answer.toCharArray()) {
            press(answerView(quiz), String.valueOf(digit));
        }
        press(answerView(quiz), "Done");
        assertEquals(1, quiz.right_count);
        // The coin count is not set in this test, so the expected 10 comes from the default
        // balance plus the reward for one right answer.
        assertEquals(10, Constant.getCoins(context));
        // The result is at least 200 because the score includes the 200 base plus a time bonus
        // that cannot be negative.
        assertTrue(quiz.score >= 200);
        wait(500);
        assertEquals("2", text(quiz.getWindow().getDecorView(), R.id.tv_question_count));
    }

    @Test
    public void aCubeTypedInFullIsRightAndItsSquareIsWrong() {
        ExerciseModel model = Constant.getExerciseModel(context);
        // Changing only formula_id on the saved model switches the quiz to a different trick while
        // keeping the same level and category.
        model.formula_id = 79;
        Constant.saveExerciseModel(context, model);
        ExcerciseQuizActivity quiz = startQuiz();
        // The square is computed as a long so that the typed digits are its exact decimal form.
        long base = Long.parseLong(quiz.dataModel.firstDigit);
        for (char digit : String.valueOf(base * base).toCharArray()) {
            press(answerView(quiz), String.valueOf(digit));
        }
        press(answerView(quiz), "Done");
        assertEquals(1, quiz.wrong_count);
        wait(500);
        // The wrong answer moved the quiz on after the wait, so the base is read again from the
        // new question.
        base = Long.parseLong(quiz.dataModel.firstDigit);
        for (char digit : String.valueOf(base * base * base).toCharArray()) {
            press(answerView(quiz), String.valueOf(digit));
        }
        press(answerView(quiz), "Done");
        assertEquals(1, quiz.right_count);
    }

    @Test
    public void aWrongOptionCostsCoinsAHeartAndVibrates() {
        Constant.setCoins(context, 7);
        ExcerciseQuizActivity quiz = startQuiz();
        // One swipe switches from the default keypad to the four-option view.
        quiz.btn_swipe.performClick();
        assertTrue(answerView(quiz) instanceof OptionView);
        chooseOption(quiz, false);
        assertEquals(1, quiz.wrong_count);
        // A wrong option costs 5 coins here, taking the balance from 7 to 2.
        assertEquals(2, Constant.getCoins(context));
        assertEquals(500, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(1, quiz.helpLineCount);
        chooseOption(quiz, false);
        // The second wrong answer would take the balance to -3, but it stops at 0.
        assertEquals(0, Constant.getCoins(context));
        assertEquals("3", text(quiz.getWindow().getDecorView(), R.id.tv_question_count));
    }

    @Test
    public void trueFalseJudgesTheShownAnswerAndSwipeCyclesTheModes() {
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_swipe.performClick();
        quiz.btn_swipe.performClick();
        assertTrue(answerView(quiz) instanceof TrueFalseView);
        // The true/false view shows dummyAnswer after the question, and it may or may not equal
        // the real answer.
        boolean shownIsRight = quiz.dummyAnswer.equals(quiz.dataModel.answer);
        assertTrue(text(quiz.getWindow().getDecorView(), R.id.txt_question).endsWith(quiz.dummyAnswer));
        // The test expects card_1 to count as right exactly when the shown answer equals the real
        // one.
        answerView(quiz).findViewById(R.id.card_1).performClick();
        assertEquals(shownIsRight ? 1 : 0, quiz.right_count);
        assertEquals(shownIsRight ? 0 : 1, quiz.wrong_count);
        quiz.btn_swipe.performClick();
        assertTrue(answerView(quiz) instanceof InputView);
    }

    @Test
    public void hintPausesTheTimerAndShowsTheRule() {
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_hint.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        wait(1500); // a tick already under way still shows, then the countdown stops
        String paused = text(quiz.getWindow().getDecorView(), R.id.tv_timer);
        wait(3000);
        assertEquals(paused, text(quiz.getWindow().getDecorView(), R.id.tv_timer));
        // Choosing the hint from the choice dialog opens a second dialog, an AlertDialog, with the
        // rule text.
        choice.findViewById(R.id.btn_hint).performClick();
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        // For formula_id 8, the expected rule is at index 7 of the rules list, so the test assumes
        // that list is indexed by formula id minus one.
        String rule = ExcerciseData.getTrickRulesSolution(quiz).get(7);
        assertEquals(Html.fromHtml(rule).toString(), ((TextView) hint.findViewById(android.R.id.message)).getText().toString());
        pressAlert(AlertDialog.BUTTON_POSITIVE);
        // After the positive button closes the hint, the countdown runs again, so two seconds
        // later the shown value has changed.
        wait(2000);
        assertNotEquals(paused, text(quiz.getWindow().getDecorView(), R.id.tv_timer));
    }

    @Test
    public void aHintClosedAtOnceLeavesOnlyTheNewCountdown() {
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_hint.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        // Closing the hint restarts a countdown; the test then checks that the countdown from
        // before the hint was stopped rather than left running beside the new one.
        wait(5000);
        quiz.btn_swipe.performClick();
        // The right answer comes at about 5.5 s, which starts question 2 with its own 30-second
        // countdown that would end near 35.5 s.
        chooseOption(quiz, true);
        wait(25_000); // the first question's countdown would have ended now and skipped the second
        assertEquals("2", text(quiz.getWindow().getDecorView(), R.id.tv_question_count));
    }

    @Test
    public void theSolutionCostsTenCoins() {
        Constant.setCoins(context, 5);
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_hint.performClick();
        Dialog poor = ShadowDialog.getLatestDialog();
        // With 5 coins, which is below the solution's price, the dialog already shows the
        // coins_error text.
        assertTrue(((TextView) poor.findViewById(R.id.text_coin)).getText().toString().contains(quiz.getString(R.string.coins_error)));
        poor.findViewById(R.id.btn_solution).performClick();
        assertEquals(quiz.getString(R.string.coins_error), ShadowToast.getTextOfLatestToast());
        // The solution refused for lack of coins only shows a toast; the dialog stays open until
        // it is closed.
        assertTrue(poor.isShowing());
        poor.findViewById(R.id.btn_close).performClick();

        Constant.setCoins(context, 15);
        // isHint is set directly before the second press so the hint dialog opens again with the
        // solution button.
        quiz.isHint = true;
        quiz.btn_hint.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_solution).performClick();
        // The solution costs 10 coins: 15 becomes 5.
        assertEquals(5, Constant.getCoins(context));
        Dialog solution = ShadowDialog.getLatestDialog();
        String steps = text(solution.getWindow().getDecorView(), R.id.text_solution);
        assertTrue(steps, steps.trim().endsWith(quiz.dataModel.answer));
        solution.findViewById(R.id.btn_ok).performClick();
        // Pressing OK on the solution dialog lets the timer run again.
        assertTrue(quiz.isTimer);
    }

    /** Three wrong answers take the hearts; the fourth offers the video. */
    private ExcerciseQuizActivity loseAllHearts() {
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_swipe.performClick();
        // Three wrong answers use up the three hearts; the fourth brings up the offer of a video
        // instead of ending the quiz.
        for (int i = 0; i < 4; i++) {
            chooseOption(quiz, false);
        }
        AlertDialog video = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(quiz.getString(R.string.video_title), ((TextView) video.findViewById(android.R.id.message)).getText().toString());
        return quiz;
    }

    @Test
    public void aVideoGivesTwoLivesOnceThenTheQuizEnds() {
        ExcerciseQuizActivity quiz = loseAllHearts();
        // The first press accepts the video, and the second answers the alert that follows it. The
        // rewarded ad's show grants the reward at once through the listener, so there is no
        // playback to wait for.
        pressAlert(AlertDialog.BUTTON_POSITIVE);
        pressAlert(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, quiz.helpLineCount);
        // Four questions are answered, so question 5 is showing.
        assertEquals("5", text(quiz.getWindow().getDecorView(), R.id.tv_question_count));
        chooseOption(quiz, false);
        // After the two lives from the video are spent, no second video is offered and the quiz
        // moves to the score screen.
        chooseOption(quiz, false);
        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
    }

    @Test
    public void decliningTheVideoEndsTheQuiz() {
        ExcerciseQuizActivity quiz = loseAllHearts();
        pressAlert(AlertDialog.BUTTON_NEGATIVE);
        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        // The four wrong answers are written back to the saved exercise model before ScoreActivity
        // starts.
        assertEquals(4, Constant.getExerciseModel(context).wrong_count);
    }

    @Test
    public void aQuizWithoutASavedTrickEndsOnTheScoreOfTheFirst() {
        // Removing the saved model makes the quiz fall back to its default exercise, which the
        // assertions below show has formula_id 1.
        context.getSharedPreferences(Constant.PREFS, Context.MODE_PRIVATE).edit().remove(Constant.EXERCISE_MODEL).apply();
        ExcerciseQuizActivity quiz = loseAllHearts();
        pressAlert(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(ScoreActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Constant.getExerciseModel(context).formula_id);
        assertEquals(4, Constant.getExerciseModel(context).wrong_count);
    }

    @Test
    public void backOrUpAsksFirstAndNoResumesTheTimer() {
        ExcerciseQuizActivity quiz = startQuiz();
        // The back press asks before leaving, and the timer stays paused while the question is
        // open.
        quiz.onBackPressed();
        assertFalse(quiz.isTimer);
        pressAlert(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(quiz.isTimer);
        // Declining stays in the quiz, so no activity is started.
        assertEquals(null, shadowOf(quiz).getNextStartedActivity());
        // The toolbar's up button goes through the same confirmation; accepting it returns to
        // LevelActivity.
        AppFlowTest.upButton(quiz).performClick();
        assertFalse(quiz.isTimer);
        pressAlert(AlertDialog.BUTTON_POSITIVE);
        Intent levels = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), levels.getComponent().getClassName());
    }

    @Test
    public void speakSettingTwoReadsTheQuestionAloudAndHidesIt() {
        // Speak type 2 is stored before the activity starts, so the quiz reads it during setup.
        context.getSharedPreferences(Constant.PREFS, Context.MODE_PRIVATE).edit().putInt(Constant.SPEAK_TYPE, 2).apply();
        ExcerciseQuizActivity quiz = startQuiz();
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        // Before the question is spoken, its HTML is stripped, the "=" is dropped and each "x"
        // becomes "*".
        assertEquals(Html.fromHtml(quiz.dataModel.question.replace("=", "").replace("x", "*")).toString(), spoken);
        // Only the "=" stays on screen, so the question has to be heard.
        assertEquals("=", text(quiz.getWindow().getDecorView(), R.id.txt_question));
    }

    @Test
    public void theScoreScreenShowsTheResultAndANotificationTellsTheLevelIsDone() {
        ExcerciseQuizActivity quiz = startQuiz();
        quiz.btn_swipe.performClick();
        for (int i = 0; i < 10; i++) {
            // The first seven answers are right and the last three are wrong, which gives the 7
            // and 3 that the score screen checks.
            chooseOption(quiz, i < 7);
        }
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Level 5 is done", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());

        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        View screen = score.getWindow().getDecorView();
        assertTrue(text(screen, R.id.tv_right_count).endsWith(" 7"));
        assertTrue(text(screen, R.id.tv_wrong_count).endsWith(" 3"));
        assertTrue(text(screen, R.id.tv_score).endsWith(" " + quiz.score));
        // Each right answer is worth at least its 200 base, so seven of them give at least 1400.
        assertTrue(quiz.score >= 7 * 200);
        score.findViewById(R.id.btn_levels).performClick();
        assertEquals(LevelActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }
}
