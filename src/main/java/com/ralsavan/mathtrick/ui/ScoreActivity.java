/*
 * Result screen: reads the quiz's saved ExerciseModel from preferences and shows its right, wrong
 * and score counts. Both back and the levels button start LevelActivity.
 */
package com.ralsavan.mathtrick.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.util.Constant;

/**
 * Shows the result that the quiz saved in the ExerciseModel and leads back to the levels.
 */
public class ScoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_score);
        // Needs a model saved earlier; with none saved, Gson returns null and the lines below
        // throw.
        ExerciseModel exerciseModel = Constant.getExerciseModel(this);
        ((TextView) findViewById(R.id.tv_right_count)).setText(getString(R.string.right) + ": " + exerciseModel.right_count);
        ((TextView) findViewById(R.id.tv_wrong_count)).setText(getString(R.string.wrong) + ": " + exerciseModel.wrong_count);
        ((TextView) findViewById(R.id.tv_score)).setText(getString(R.string.score) + ": " + exerciseModel.score);
        findViewById(R.id.btn_levels).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action: this screen is not finished, and a new levels screen
        // is started instead.
        startActivity(new Intent(this, LevelActivity.class));
    }
}
