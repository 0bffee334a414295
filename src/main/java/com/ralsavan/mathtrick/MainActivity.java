/*
 * Entry screen: applies the saved language, shows the main layout and opens the category list when
 * the start button is tapped.
 */
package com.ralsavan.mathtrick;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.mathtrick.ui.ExcerciseCategory;
import com.ralsavan.mathtrick.util.Constant;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout's strings load in the saved locale.
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_start).setOnClickListener(v -> startActivity(new Intent(this, ExcerciseCategory.class)));
    }
}
