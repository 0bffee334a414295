/*
 * Shows the rule text and the picture for one formula, taken from the exercise model saved by the
 * previous screen. The rule comes from a list indexed by formula_id, and the image path comes from
 * the database and is loaded from assets. An ad banner loads on each resume when the ads flag
 * string is "YES". The next button opens LevelActivity, and back, the toolbar and the back image
 * all lead to MainActivity.
 */
package com.ralsavan.mathtrick.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralsavan.mathtrick.MainActivity;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.database.DatabaseAccess;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.util.ExcerciseData;
import com.ralsavan.mathtrick.view.CenteredToolbar;

public class ImageActivity extends AppCompatActivity {
    Button btn_next;
    ImageView img_back,imageView;
    TextView toolbar_textView,text_rule;
    String strRule;
    /**
     * These defaults are used only when no exercise model has been saved yet.
     */
    int formula_id=1, category_id=1;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_image);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad request runs on every resume, not only the first, as long as the resource string
        // equals "YES".
        if (getString(R.string.ADS_VISIBILITY).equals("YES")) {
            adview();
        }
    }

    private void adview() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity gets the IsBack extra from this path and from img_back, but not from the
        // toolbar navigation.
        intent.putExtra("IsBack",true);
        startActivity(intent);

    }

    private void init() {

        // The saved model supplies the ids and the title; a null model leaves formula_id 1,
        // category_id 1 and a null title.
        ExerciseModel exerciseModel = Constant.getExerciseModel(this);
        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
            title = exerciseModel.title;
        }
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was just called with the toolbar, so a null action bar ends the
        // screen with an AssertionError.
        if (actionBar == null) {
            throw new AssertionError();
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle( title);
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent=new Intent(ImageActivity.this, MainActivity.class);
            startActivity(intent);
        });
        btn_next=findViewById(R.id.btn_next);
        img_back=findViewById(R.id.img_back);
        imageView=findViewById(R.id.imageView);
        toolbar_textView=findViewById(R.id.toolbar_textView);
        text_rule=findViewById(R.id.text_rule);
        toolbar_textView.setText(title);

        Log.e("exerciseModel===", "====" +( formula_id-1));
        // formula_id is 1-based and the list is 0-based, so formula_id 1 reads element 0.
        strRule = ExcerciseData.getTrickRulesSolution(this).get(formula_id-1).trim();
        // The plain text is replaced on the next line, so what stays on screen is the rule
        // rendered from HTML.
        text_rule.setText(strRule);
        text_rule.setText(Html.fromHtml(strRule));
        WebView webView=findViewById(R.id.webView);
        img_back.setOnClickListener(v -> {
            Intent intent = new Intent(ImageActivity.this, MainActivity.class);
            intent.putExtra("IsBack",true);
            startActivity(intent);

        });
        DatabaseAccess databaseAccess;
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The database is opened only for this lookup and closed right after, before any bitmap is
        // decoded.
        String path = databaseAccess.getImage(formula_id);
        databaseAccess.close();

        // A null or empty path leaves imageView showing whatever the layout gave it.
        if (!TextUtils.isEmpty(path)) {
            Log.e("path---", "" + path.trim().length());
            // The path is trimmed before the asset lookup, so stray spaces from the database do
            // not change which asset is read.
            imageView.setImageBitmap(Constant.getBitmapFromAsset(getApplicationContext(), path.trim()));
            Log.e("getBitmapFromAsset", "" + Constant.getBitmapFromAsset(getApplicationContext(), path));
        }
        btn_next.setOnClickListener(view -> {
            // No extras are passed; LevelActivity reads the same saved exercise model to know its
            // category and formula.
            Intent intent=new Intent(ImageActivity.this, LevelActivity.class);
            startActivity(intent);
        });

    }
}
