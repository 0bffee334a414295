/*
 * Static helpers around one private SharedPreferences file that holds the language, the current
 * ExerciseModel as Gson JSON, and the exercise size, coin, speech and vibration settings, each
 * read with a default. Screens call setDefaultLanguage before inflating, save the chosen trick
 * with saveExerciseModel and read it back on the next screen. Other helpers resolve theme colours,
 * decode asset images, score answers and show a trick's rule.
 */
package com.ralsavan.mathtrick.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.ExerciseModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * The app's settings and state kept in SharedPreferences, and small helpers that the screens
 * share.
 */
public class Constant {

    public static final String PREFS = "math_trick";
    public static final String LANGUAGE = "language", EXERCISE_MODEL = "exercise_model", EXERCISE_SIZE = "exercise_size",
            COINS = "coins", SPEAK_TYPE = "speak_type", VIBRATION = "vibration";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDefaultLanguage(Context context) {
        // With no saved language, "en" is used.
        Locale locale = new Locale(getPreferences(context).getString(LANGUAGE, "en"));
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Changes the shared Resources, so only strings loaded after this call follow the new
        // locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void saveExerciseModel(Context context, ExerciseModel exerciseModel) {
        // apply writes to disk later but updates the in-memory preferences at once, so a following
        // getExerciseModel sees the new model.
        getPreferences(context).edit().putString(EXERCISE_MODEL, new Gson().toJson(exerciseModel)).apply();
    }

    public static ExerciseModel getExerciseModel(Context context) {
        // Returns null when nothing was saved, since Gson maps a null string to null.
        return new Gson().fromJson(getPreferences(context).getString(EXERCISE_MODEL, null), ExerciseModel.class);
    }

    public static int getThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a reference to a colour resource is followed to its value; an
        // attribute that does not resolve leaves data at 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static int getPrimaryColor(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream inputStream = context.getAssets().open(path)) {
            // decodeStream returns null for data it cannot decode, and a missing asset gives null
            // through the catch.
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    public static int getExcerciseSize(Context context) {
        // Defaults to 10 questions when unset.
        return getPreferences(context).getInt(EXERCISE_SIZE, 10);
    }

    public static int getCoins(Context context) {
        return getPreferences(context).getInt(COINS, 0);
    }

    public static void setCoins(Context context, int coins) {
        getPreferences(context).edit().putInt(COINS, coins).apply();
    }

    /**
     * 10 points for each second left plus 200, so an answer with 30 seconds left earns 500.
     */
    public static int getPlusScore(int secondsLeft) {
        return secondsLeft * 10 + 200;
    }

    /**
     * 1 keeps the quiz silent, 2 reads the question aloud and hides its text, 3 reads it aloud and
     * shows it.
     */
    public static int getSpeakType(Context context) {
        return getPreferences(context).getInt(SPEAK_TYPE, 1);
    }

    public static boolean getVibration(Context context) {
        return getPreferences(context).getBoolean(VIBRATION, true);
    }

    /**
     * Folds runs of white space into one space and trims the ends.
     */
    public static String getTextString(String text) {
        // Example: two spaces and a newline between 3 and + become one space; a null text throws.
        return text.replaceAll("\\s+", " ").trim();
    }

    /**
     * Shows the trick's rule; the listener hears when the dialog closes.
     */
    public static void showHintDialog(Activity activity, int formula_id, DialogInterface dialogInterface) {
        // formula_id counts from 1 and the list from 0, so formula 7 shows the rule at index 6.
        List<String> rules = ExcerciseData.getTrickRulesSolution(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.hint)
                .setMessage(Html.fromHtml(rules.get(formula_id - 1)))
                .setPositiveButton(R.string.ok, null)
                .create();
        // The OK button has no listener of its own, so it only closes the dialog; the dismiss
        // listener runs whichever way the dialog closes.
        dialog.setOnDismissListener(d -> dialogInterface.onDismissListener());
        dialog.show();
    }
}
