/*
 * Runs a timed quiz of generated maths questions for one formula. GetAllData builds a list of
 * TrickModel questions on a background thread, GetSuffleData shuffles each question's options, and
 * setData then shows the questions one at a time. Each question gets a 30-second CountDownTimer,
 * and the seconds left set the bonus for a right answer. When time runs out, or after an answer,
 * the nextQuestion runnable calls setNextData, until the last question leads to passIntent, which
 * saves the counts and opens ScoreActivity. Answers come through three switchable modes (typed
 * input, multiple choice, true/false), and all of them end in setTrueAction or setFalseAction.
 * Shared flags such as isTimer, isAddCount and isDialogOpen tie the timer, the dialogs and the
 * scoring together.
 */
package com.ralsavan.mathtrick.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.methods.Method;
import com.ralsavan.mathtrick.methods.Trick;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.model.TrickModel;
import com.ralsavan.mathtrick.util.AdVideoInterface;
import com.ralsavan.mathtrick.util.ConnectionDetector;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.util.ConstantDialog;
import com.ralsavan.mathtrick.util.DialogInterface;
import com.ralsavan.mathtrick.util.ExitInterface;
import com.ralsavan.mathtrick.util.NotificationScheduler;
import com.ralsavan.mathtrick.view.CenteredToolbar;
import com.ralsavan.mathtrick.view.InputView;
import com.ralsavan.mathtrick.view.OptionView;
import com.ralsavan.mathtrick.view.TrueFalseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Implements the callback interfaces for the keypad, option and true/false views, the exit, video
 * and hint dialogs, the rewarded ad and the text-to-speech engine, so each of them reports
 * straight back into this quiz state.
 */
public class ExcerciseQuizActivity extends AppCompatActivity implements
        DialogInterface, AdVideoInterface, InputView.GetTextFromInputLayout,
        ExitInterface, OptionView.GetTextFromOptionLayout, TrueFalseView.GetTrueFalse, TextToSpeech.OnInitListener {
    /**
     * Posts nextQuestion on the main thread after a short delay; cancelTimer removes any post
     * still pending.
     */
    Handler handler = new Handler();
    /**
     * Defaults used only when Constant.getExerciseModel returns null; otherwise init overwrites
     * all three.
     */
    int level_no = 1;
    int category_id = 1;
    int formula_id = 1;
    /**
     * Filled on a background thread by GetAllData, shuffled by GetSuffleData, then read by index
     * through position.
     */
    List<TrickModel> dataModels = new ArrayList<>();
    TextView txt_question;
    ProgressDialog progressDialog;
    TextView tv_right_count, tv_wrong_count, tv_question_count, tv_total_count, tv_level_no, tv_plus_score;
    LinearLayout helpLineView;
    EditText editText;
    CountDownTimer countDownTimer;
    TrickModel dataModel;
    ProgressBar progress_bar;
    ImageView btn_hint, btn_swipe;
    RelativeLayout swipeView;
    TextView tv_score, tv_timer;
    /**
     * score adds up plusScore from the first answer of each correctly answered question; countTime
     * is the seconds left and is used to resume the countdown after pauses and dialogs.
     */
    int score, countTime, plusScore;
    /**
     * helpLineCount is the number of hearts lost; it can rise above 3, which triggers the video
     * offer or the end of the quiz.
     */
    int VIEW_TYPE, right_count, wrong_count, helpLineCount;
    int position, primaryColor;
    Vibrator vibe;
    /**
     * dummyAnswer is the candidate value shown in true/false mode, and strTrueFalseAnswer is the
     * label the player must pick for it.
     */
    String dummyAnswer, strTrueFalseAnswer;
    /**
     * Cleared by the first scored answer of a question, so later taps on the same question change
     * neither counts nor coins.
     */
    boolean isAddCount;
    ExerciseModel exerciseModel;
    private TextToSpeech tts;
    ConnectionDetector cd;
    RewardedAd rewardedVideoAd;
    /**
     * Current answer mode: 0 typed input, 1 options, 2 true/false; it carries over to later
     * questions.
     */
    int swipe_count;
    final Runnable nextQuestion = new Runnable() {
        public void run() {
            setNextData();
        }
    };
    /**
     * Cleared by cancelTimer and onFinish; a running countdown checks it on every tick and stops
     * itself when it is false.
     */
    boolean isTimer = false;

    /**
     * Coming back to the screen resumes the countdown from the saved seconds, unless a hint or
     * solution dialog is still showing; that dialog restarts it when it closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isDialogOpen) {
            startTimer(countTime);
        }
    }

    /**
     * Clears the typed answer, then moves forward. With 10 questions, position 8 becomes 9 and
     * shows the last question, while position 9 ends the quiz through passIntent.
     */
    public void setNextData() {
        editText.setText(null);
        if (position < (dataModels.size() - 1)) {
            position++;
            setData(position);
        } else {
            passIntent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cd = new ConnectionDetector(this);
        // Rewarded ads load only when this string resource is exactly "YES".
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            setAddViews();
        }
    }

    public void setAddViews() {
        loadRewardedVideoAd();
    }

    /**
     * Keeps the loaded ad in rewardedVideoAd and resets it to null on failure, so showVideoClick
     * can tell whether an ad is ready to show.
     */
    private void loadRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.video_reward_ads), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                rewardedVideoAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                rewardedVideoAd = rewardedAd;
            }
        });
    }

    /**
     * Does not stop countDownTimer directly. It clears isTimer so the next tick cancels the
     * countdown, and it drops any queued nextQuestion so a pending advance cannot fire later.
     */
    public void cancelTimer() {
        isTimer = false;
        if (handler != null) {
            handler.removeCallbacks(nextQuestion);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_quiz);
        init();
    }

    /**
     * Stops the timer before opening the level list, so no question advance fires behind it.
     */
    public void backIntent() {
        cancelTimer();
        Intent intent = new Intent(this, LevelActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * Counts down count seconds, ticking once a second; for example, 30 gives 30000 ms.
     */
    public void startTimer(int count) {
        // A countdown still running would otherwise go on beside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isTimer = true;
        countDownTimer = new CountDownTimer(count * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (!isTimer) {
                    this.cancel();
                }
                isTimer = true;
                // Whole seconds left, for example 17400 ms gives 17; these drive the label, the
                // progress bar and the bonus.
                countTime = (int) (millisUntilFinished / 1000);
                tv_timer.setText(String.valueOf(millisUntilFinished / 1000));
                progress_bar.setProgress(countTime);
                // The bonus comes from the seconds left through Constant.getPlusScore and is shown
                // with a leading plus sign.
                plusScore = Constant.getPlusScore(countTime);
                tv_plus_score.setText(getString(R.string.addition_sign) + plusScore);
            }

            // A timeout moves on after 200 ms without adding a wrong answer or costing a heart.
            public void onFinish() {
                isTimer = false;
                handler.postDelayed(nextQuestion, 200);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        cancelTimer();
        ConstantDialog.showExitDialog(this, this);
    }

    /**
     * Reads the exercise settings, binds views and listeners, draws coins and hearts, and then
     * starts loading questions. No question is shown until the background loading finishes.
     */
    private void init() {
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        exerciseModel = Constant.getExerciseModel(this);
        primaryColor = Constant.getPrimaryColor(this, R.attr.colorPrimary);
        tts = new TextToSpeech(this, this);
        Log.e("level_no", "" + level_no);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar set just above must provide an action bar; the calls below depend on it.
        if (actionBar == null) {
            throw new AssertionError();
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> backIntent());
        getSupportActionBar().setTitle(null);
        // Replaces the listener set just above, so the navigation button asks for confirmation
        // through the exit dialog instead of leaving at once.
        toolbar.setNavigationOnClickListener(v -> {
            cancelTimer();
            ConstantDialog.showExitDialog(this, this);
        });
        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
            level_no = exerciseModel.level_no;
            TextView toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText(exerciseModel.title);
        }
        progressDialog = new ProgressDialog(this);
        tv_plus_score = findViewById(R.id.tv_plus_score);
        helpLineView = findViewById(R.id.helpLineView);
        tv_right_count = findViewById(R.id.tv_right_count);
        tv_wrong_count = findViewById(R.id.tv_wrong_count);
        tv_question_count = findViewById(R.id.tv_question_count);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_level_no = findViewById(R.id.tv_level_no);
        txt_question = findViewById(R.id.txt_question);
        tv_score = findViewById(R.id.tv_score);
        tv_timer = findViewById(R.id.tv_timer);
        progress_bar = findViewById(R.id.progress_bar);
        btn_swipe = findViewById(R.id.btn_swipe);
        swipeView = findViewById(R.id.swipeView);
        editText = findViewById(R.id.editText);
        btn_hint = findViewById(R.id.btn_hint);
        tv_coin = findViewById(R.id.tv_coin);
        loadingView = findViewById(R.id.loadingView);
        btn_swipe.setVisibility(View.VISIBLE);
        btn_hint.setVisibility(View.VISIBLE);
        Log.e("formula_i===", "" + formula_id);
        btn_swipe.setOnClickListener(view -> swipeView());
        tv_level_no.setText(getString(R.string.level) + ": " + level_no);
        setClick();
        setCoins();
        setHelpLineView();
        // The first setData call comes from GetSuffleData.onPostExecute once loading and shuffling
        // are done.
        new GetAllData().execute();
    }

    /**
     * Coins as read by setCoins; addCoins and setFalseAction work from this cached value.
     */
    TextView tv_coin;
    int coin;
    ProgressBar loadingView;

    /**
     * Re-reads the stored coin balance into coin and refreshes the coin, score and right/wrong
     * labels.
     */
    public void setCoins() {
        coin = Constant.getCoins(getApplicationContext());
        tv_coin.setText(String.valueOf(coin));
        tv_score.setText(String.valueOf(score));
        setScore();
    }

    public void setScore() {
        tv_right_count.setText(String.valueOf(right_count));
        tv_wrong_count.setText(String.valueOf(wrong_count));
    }

    /**
     * Counts only the first right answer of a question: adds plusScore to the score and stores 10
     * more coins than the cached balance, for example 40 becomes 50. The coin label updates when
     * setTrueAction calls setCoins next.
     */
    public void addCoins() {
        if (isAddCount) {
            isAddCount = false;
            right_count++;
            score += plusScore;
            tv_right_count.setText(String.valueOf(right_count));
            Constant.setCoins(getApplicationContext(), coin + 10);
        }
    }

    boolean isDialogOpen;

    /**
     * The hint button works only while no dialog is open and isHint is still set for the current
     * question; it pauses the timer first.
     */
    private void setClick() {
        btn_hint.setOnClickListener(view -> {
            if (!isDialogOpen && isHint) {
                cancelTimer();
                showHintOrSolutionDialogs();
            }
        });
    }

    /**
     * Called when a dialog reports that it closed: clears the dialog flag, refreshes coins and
     * resumes the countdown from the saved seconds.
     */
    @Override
    public void onDismissListener() {
        isDialogOpen = false;
        setCoins();
        startTimer(countTime);
    }

    /**
     * Offers a free hint or a solution costing 10 coins. With too few coins, the solution button
     * only shows a toast.
     */
    public void showHintOrSolutionDialogs() {
        isDialogOpen = true;
        Constant.setDefaultLanguage(this);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_hint_trick, null);
        builder.setView(view);
        LinearLayout btn_hint = view.findViewById(R.id.btn_hint);
        LinearLayout btn_solution = view.findViewById(R.id.btn_solution);
        TextView text_coin = view.findViewById(R.id.text_coin);
        ImageView btn_close = view.findViewById(R.id.btn_close);
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be dismissed from outside; each button either restarts the timer or
        // opens another dialog.
        dialog.setCancelable(false);
        if (!ConstantDialog.isCoinsAvailable(this, 10)) {
            text_coin.setText(getString(R.string.start_bracket) + getString(R.string.coins_error) + getString(R.string.end_bracket));
            btn_solution.setOnClickListener(v -> Toast.makeText(ExcerciseQuizActivity.this, "" + getString(R.string.coins_error), Toast.LENGTH_SHORT).show());
        } else {
            text_coin.setText(null);
            btn_solution.setOnClickListener(v -> {
                // Deducts from the freshly stored balance rather than the cached coin field.
                Constant.setCoins(getApplicationContext(), Constant.getCoins(getApplicationContext()) - 10);
                tv_coin.setText(String.valueOf(Constant.getCoins(getApplicationContext())));
                // Keeps the hint button disabled for the rest of this question once a solution has
                // been bought.
                isHint = false;
                showSolutionDialog(formula_id);
                dialog.dismiss();
            });
        }
        btn_close.setOnClickListener(v -> {
            dialog.dismiss();
            isDialogOpen = false;
            startTimer(countTime);
        });
        btn_hint.setOnClickListener(v -> {
            Constant.showHintDialog(this, formula_id, this);
            dialog.dismiss();
        });
    }

    /**
     * Builds the solution for the current question through Trick and shows its HTML both as styled
     * text and in the WebView. OK closes the dialog and resumes the countdown.
     */
    public void showSolutionDialog(int formula_id) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_solution, null);
        builder.setView(view);
        builder.setCancelable(false);
        WebView webview_img = view.findViewById(R.id.webView);
        TextView text_solution = view.findViewById(R.id.text_solution);
        WebSettings webViewSettings = webview_img.getSettings();
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview_img.setBackgroundColor(Color.WHITE);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        Trick trick = new Trick(this, dataModel, formula_id);
        if (!TextUtils.isEmpty(trick.getSolutionText())) {
            text_solution.setText(Html.fromHtml(trick.getSolutionText()));
            webview_img.loadData(trick.getSolutionText(), "text/html", "utf-8");
        }
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        btn_ok.setOnClickListener(v -> {
            isDialogOpen = false;
            setCoins();
            startTimer(countTime);
            dialog.dismiss();
        });
    }

    /**
     * Sets the question text again and adds the answer placeholder. If the speak type is above 1,
     * the question is read aloud. Type 2 shows only "=" plus the placeholder; higher types keep
     * the full question. The placeholder is the "?" hint in input mode, dummyAnswer in true/false
     * mode, and "?" otherwise. It relies on the current mode's view already being set up.
     */
    public void setSpeakText() {
        setQuestion(dataModel.question);
        if (Constant.getSpeakType(getApplicationContext()) > 1) {
            speakOut(dataModel.question);
            if (Constant.getSpeakType(getApplicationContext()) == 2) {
                txt_question.setText("=");
                if (editText.getVisibility() == View.VISIBLE) {
                    editText.setHint("?");
                } else if (swipe_count == 2) {
                    txt_question.setText(Constant.getTextString("=" + dummyAnswer));
                } else {
                    txt_question.setText("=?");
                }
            } else {
                setQuestion(dataModel.question);
                txt_question.setVisibility(View.VISIBLE);
                if (editText.getVisibility() == View.VISIBLE) {
                    editText.setHint("?");
                } else if (swipe_count == 2) {
                    txt_question.append(dummyAnswer);
                } else {
                    txt_question.append("?");
                }
            }
        } else {
            txt_question.setVisibility(View.VISIBLE);
            if (editText.getVisibility() == View.GONE) {
                if (swipe_count == 2) {
                    txt_question.append(dummyAnswer);
                } else {
                    txt_question.append("?");
                }
            }
        }
    }

    /**
     * Before speaking, removes "=", changes "x" to "*" and "/" to "÷", and strips HTML; for
     * example "12x5=" becomes "12*5". QUEUE_ADD waits for any speech already playing.
     */
    private void speakOut(String s) {
        if (!TextUtils.isEmpty(s)) {
            s = String.valueOf(Html.fromHtml(s.replace("=", "").replace("x", "*").replace("/", "÷")));
            tts.speak(s, TextToSpeech.QUEUE_ADD, null);
        }
    }

    /**
     * With no loaded ad, only a toast is shown and the dialog stays open.
     */
    @Override
    public void showVideoClick(final Dialog dialog) {
        if (rewardedVideoAd != null) {
            videoShow();
            dialog.dismiss();
        } else {
            Toast.makeText(ExcerciseQuizActivity.this, "" + getString(R.string.str_video_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a reward, gives back two hearts: 4 lost becomes 2, which leaves one filled heart.
     * isVideoComplete makes the next time past the limit end the quiz instead of offering another
     * video.
     */
    @Override
    public void getLivesClick() {
        isVideoComplete = true;
        helpLineCount = helpLineCount - 2;
        setHelpLineView();
        setNextData();
    }

    /**
     * Turning down the video ends the quiz with the current results.
     */
    @Override
    public void cancelClick(Dialog dialog) {
        passIntent();
    }

    boolean isVideoComplete;

    /**
     * Only called when rewardedVideoAd is not null. The lives dialog opens only when the ad
     * reports that the reward was earned.
     */
    public void videoShow() {
        rewardedVideoAd.show(ExcerciseQuizActivity.this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                ConstantDialog.showGetLivesDialogs(ExcerciseQuizActivity.this, ExcerciseQuizActivity.this);
            }
        });
    }

    /**
     * isHint is reset for each question and cleared once a solution is bought.
     */
    boolean isHint, isHelpLine;

    /**
     * Resets the per-question flags and starts a fresh 30-second countdown. The bonus stays 500
     * until the first tick replaces it. The current swipe_count mode is kept for the new question.
     */
    public void setData(int position) {
        isHint = true;
        isHelpLine = true;
        plusScore = 500;
        isAddCount = true;
        cancelTimer();
        tv_question_count.setText(String.valueOf(position + 1));
        tv_total_count.setText(getString(R.string.slash) + dataModels.size());
        progress_bar.setMax(30);
        countTime = 30;
        startTimer(countTime);
        dataModel = dataModels.get(position);
        setQuestion(dataModel.question);
        editText.setVisibility(View.GONE);
        if (swipe_count == 0) {
            setInputView();
        } else if (swipe_count == 1) {
            setOptionView();
        } else if (swipe_count == 2) {
            setTrueFalseView();
        }
        // Runs once the answer mode is set up, since it reads that mode and the candidate answer.
        setSpeakText();
    }

    /**
     * Switches the current question through the modes 0 to 1 to 2 and back to 0, keeping the same
     * question and the running timer.
     */
    public void swipeView() {
        editText.setVisibility(View.GONE);
        if (swipe_count == 0) {
            VIEW_TYPE = 0;
            swipe_count++;
            setOptionView();
        } else if (swipe_count == 1) {
            swipe_count++;
            VIEW_TYPE = 1;
            setTrueFalseView();
        } else {
            VIEW_TYPE = 2;
            setInputView();
            swipe_count = 0;
        }
    }

    /**
     * Shows the keypad and the answer box and restores the plain question text.
     */
    public void setInputView() {
        editText.setVisibility(View.VISIBLE);
        setQuestion(dataModel.question);
        swipeView.removeAllViews();
        InputView inputView = new InputView(this);
        inputView.setInputClickListener(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputView.setLayoutParams(layoutParams);
        swipeView.addView(inputView);
        startAnimation();
    }

    public void setQuestion(String question) {
        txt_question.setText(HtmlCompat.fromHtml(question, 0));
    }

    /**
     * Appends the question sign to the question and lists the options that GetSuffleData already
     * shuffled.
     */
    public void setOptionView() {
        swipeView.removeAllViews();
        setQuestion(Constant.getTextString(dataModel.question + getString(R.string.str_question_sign)));
        OptionView optionView = new OptionView(this, dataModel.optionList, primaryColor);
        optionView.setOptionClickListener(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        optionView.setLayoutParams(layoutParams);
        swipeView.addView(optionView);
        startAnimation();
    }

    /**
     * Slides the answer area up from one panel height below into place; fillAfter keeps it at the
     * end position.
     */
    public void startAnimation() {
        TranslateAnimation animate = new TranslateAnimation(0, 0, swipeView.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        swipeView.startAnimation(animate);
    }

    /**
     * Picks one of the first four options at random, so the option list must hold at least four
     * entries. With options 12, 15, 18, 21 and answer 15, picking index 1 shows 15 and expects
     * True.
     */
    public void setTrueFalseView() {
        dummyAnswer = dataModel.getOptionList().get(new Random().nextInt(4));
        if (dummyAnswer.equals(dataModel.answer)) {
            strTrueFalseAnswer = getString(R.string.str_true);
        } else {
            strTrueFalseAnswer = getString(R.string.str_false);
        }
        setQuestion(Constant.getTextString(dataModel.question + dummyAnswer));
        swipeView.removeAllViews();
        TrueFalseView trueFalseView = new TrueFalseView(this, primaryColor);
        trueFalseView.setTrueFalseClickListener(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        trueFalseView.setLayoutParams(layoutParams);
        swipeView.addView(trueFalseView);
        startAnimation();
    }

    /**
     * Keypad input is always added at the end, wherever the cursor is.
     */
    @Override
    public void getText(String text) {
        editText.append(text);
    }

    @Override
    public void removeText() {
        backSpace();
    }

    /**
     * Ignores an empty box. Otherwise both the typed value and the stored answer must parse as
     * doubles. The answer counts as right if the raw text, the formatted text or the formatted
     * stored answer matches; failing that, the exponential form is tried when there is one.
     */
    @Override
    public void doneAnswer() {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            String formattingAnswer = Trick.getFormatttingPrintedValue(Double.parseDouble(editText.getText().toString()));
            String answer = Trick.getFormatttingPrintedValue(Double.parseDouble(dataModel.answer));
            Log.e("editText------", editText.getText().toString() + "----" + dataModel.answer + "----" + formattingAnswer);
            if (dataModel.answer.equals(editText.getText().toString()) || dataModel.answer.equals(formattingAnswer) || editText.getText().toString().equals(answer)) {
                setTrueAction();
            } else if (!TextUtils.isEmpty(dataModel.exponentialAns)) {
                if (dataModel.exponentialAns.equals(editText.getText().toString())) {
                    setTrueAction();
                } else {
                    setFalseAction();
                }
            } else {
                setFalseAction();
            }
        }
    }

    /**
     * The first wrong answer of a question costs 5 coins, never going below 0: 12 becomes 7, while
     * 5 or 3 becomes 0. Every wrong tap, even on the same question, vibrates and costs a heart.
     * Once more than three hearts are lost, the quiz offers a video or, if one was already
     * watched, ends.
     */
    public void setFalseAction() {
        if (isAddCount) {
            isAddCount = false;
            wrong_count++;
            tv_wrong_count.setText(String.valueOf(wrong_count));
            if (coin - 5 > 0) {
                Constant.setCoins(getApplicationContext(), coin - 5);
            } else {
                Constant.setCoins(getApplicationContext(), 0);
            }
            setCoins();
        }
        if (Constant.getVibration(getApplicationContext())) {
            // Vibration uses VibrationEffect on API 26 and up, and a plain duration on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//deprecated in API 26
                vibe.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(400);
            }
        }
        helpLineCount++;
        setHelpLineView();
        if (helpLineCount > 3) {
            if (!isVideoComplete) {
                cancelTimer();
                ConstantDialog.showVideoDialogs(this, this);
            } else {
                passIntent();
            }
        } else {
            handler.postDelayed(nextQuestion, 400);
        }
    }

    /**
     * Queues the next question first; addCoins then scores only if this question has not been
     * scored yet.
     */
    public void setTrueAction() {
        handler.postDelayed(nextQuestion, 400);
        addCoins();
        setCoins();
    }

    /**
     * Redraws three hearts and shows the first helpLineCount of them as outlines; for example, 2
     * gives two outlines and one filled heart.
     */
    public void setHelpLineView() {
        helpLineView.removeAllViews();
        Log.e("helpLineCount", "" + helpLineCount);
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(3, 3, 3, 3);
            imageView.setLayoutParams(layoutParams);
            if (helpLineCount > i) {
                imageView.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_favorite_black_24dp);
            }
            helpLineView.addView(imageView);
        }
    }

    /**
     * Deletes the character before the cursor and keeps the cursor there; "123" with the cursor at
     * 3 becomes "12" with the cursor at 2. Nothing happens at the start of the box.
     */
    public void backSpace() {
        int cursorPosition = editText.getSelectionStart();
        cursorPosition = cursorPosition - 1;
        String string = editText.getText().toString();
        if (cursorPosition >= 0) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                StringBuilder sb = new StringBuilder(string);
                sb.deleteCharAt(cursorPosition);
                editText.setText(sb.toString());
                editText.setSelection(cursorPosition);
            }
        }
    }

    /**
     * Option answers must match the stored answer string exactly.
     */
    @Override
    public void getTextFRomOption(String text) {
        Log.e("dataModelAnswer", text + "===" + dataModel.answer);
        if (text.equals(dataModel.answer)) {
            setTrueAction();
        } else {
            setFalseAction();
        }
    }

    @Override
    public void getTrueFalse(String text) {
        if (text.equals(strTrueFalseAnswer)) {
            setTrueAction();
        } else {
            setFalseAction();
        }
    }

    /**
     * Creates an ExerciseModel from the current ids if none was loaded, stores the right and wrong
     * counts and the score, and opens the score screen.
     */
    public void passIntent() {
        NotificationScheduler.showNotification(getApplicationContext(), level_no);
        cancelTimer();
        if (exerciseModel == null) {
            exerciseModel = new ExerciseModel();
            exerciseModel.formula_id = formula_id;
            exerciseModel.category_id = category_id;
            exerciseModel.level_no = level_no;
        }
        exerciseModel.right_count = right_count;
        exerciseModel.wrong_count = wrong_count;
        exerciseModel.score = score;
        Constant.saveExerciseModel(this, exerciseModel);
        Intent intent = new Intent(this, ScoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void onInit(int status) {
        // Speech uses US English once the engine is ready; otherwise a toast reports the failure.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                tts.setLanguage(Locale.US);
            }
        } else {
            Toast.makeText(getBaseContext(), "TTS Engine Initilization Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Frees the speech engine before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * The player confirmed leaving, so go back to the level list.
     */
    @Override
    public void onExit() {
        backIntent();
    }

    /**
     * The player chose to stay, so resume the countdown from the saved seconds.
     */
    @Override
    public void onNo() {
        startTimer(countTime);
    }


    /**
     * Shows a blocking progress dialog, then calls Method.getDataFromId with the same formula id
     * once per exercise slot and skips null results, so the list can be shorter than the exercise
     * size. If it ends up empty, the dialog is dismissed and no question is shown.
     */
    public class GetAllData extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.e("formula_id", "" + formula_id);
            for (int i = 0; i < Constant.getExcerciseSize(ExcerciseQuizActivity.this.getApplicationContext()); i++) {
                TrickModel trickModel = Method.getDataFromId(ExcerciseQuizActivity.this, formula_id);
                if (trickModel != null) {
                    dataModels.add(trickModel);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dataModels.size() > 0) {
                new GetSuffleData().execute();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Gives each question its own shuffled copy of its options, then shows the question at
     * position, which is 0 at first.
     */
    public class GetSuffleData extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            for (int i = 0; i < dataModels.size(); i++) {
                // Also overwrites dataModel; setData sets it again before it is used.
                dataModel = dataModels.get(i);
                List<String> optionList = new ArrayList<>(dataModel.optionList);
                Collections.shuffle(optionList);
                dataModels.get(i).setOptionList(optionList);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            if (dataModels.size() > 0) {
                setData(position);
            }
        }
    }
}
