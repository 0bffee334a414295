/*
 * Shows the levels of the saved exercise's formula in a three-column grid, each backed by a
 * progress row from the database. On the first visit, when no rows exist for this category and
 * formula, a background task inserts 30 rows, one for each level number from 1 to 30. After that
 * it builds the adapter from getProgressShowLevel. Tapping a level stores its position in the
 * saved exercise model and opens ExcerciseQuizActivity. Back and the toolbar both go to
 * MainActivity with the IsBack extra.
 */
package com.ralsavan.mathtrick.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralsavan.mathtrick.MainActivity;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.adapter.LevelAdapter;
import com.ralsavan.mathtrick.database.DatabaseAccess;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.model.ProgressModel;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.view.CenteredToolbar;

import java.util.List;

public class LevelActivity extends BaseActivity implements LevelAdapter.ItemClick {
    ImageView btn_drawer;
    RecyclerView recyclerView;
    TextView text_header,tv_total_set,tv_total_question;
    ProgressDialog progressDialog;
    DatabaseAccess databaseAccess;
    RelativeLayout layout_cell;
    List<ProgressModel> progressModelLis;
    /**
     * The fallback ids, used for the database queries and for a new model when nothing was saved.
     */
    int formula_id=1,category_id=1;
    ExerciseModel exerciseModel;
    View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_level);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    private void init() {
        exerciseModel = Constant.getExerciseModel(this);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            throw new AssertionError();
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> backIntent());
        // The title is first cleared, and it is replaced by the saved title below only when a
        // model exists.
        getSupportActionBar().setTitle( null);
        progressDialog = new ProgressDialog(this);
        btn_drawer = findViewById(R.id.btn_drawer);

        text_header = findViewById(R.id.text_header);
        layout_cell = findViewById(R.id.layout_cell);
        tv_total_set = findViewById(R.id.tv_total_set);
        tv_total_question =  findViewById(R.id.tv_total_question);
        view = findViewById( R.id.view);

        if (exerciseModel != null) {
            formula_id = exerciseModel.formula_id;
            category_id = exerciseModel.category_id;
            getSupportActionBar().setTitle( exerciseModel.title);
            text_header.setText( exerciseModel.subTitle);
        }



        recyclerView = findViewById(R.id.recyclerView);
        // Three columns, so the 30 levels fill 10 rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);


        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The ids are passed as strings, matching the form in which ProgressModel stores them.
        int size=databaseAccess.getProgressLevels(String.valueOf(category_id),String.valueOf(formula_id)).size();
        databaseAccess.close();
        // Progress rows are created on the first visit of this formula.
        if (size>0){
            setAdapter();
        }else {
            new AddData().execute();
        }

        // These totals are fixed values and are not read from the database.
        tv_total_set.setText(String.valueOf(30));
        tv_total_question.setText(String.valueOf(300));
    }


    /**
     * Seeds the progress rows for the current category and formula, then shows the grid once the
     * inserts are done.
     */
    public class AddData extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before doInBackground starts and is dismissed in onPostExecute.
            progressDialog.show();
            progressDialog.setMessage(getString(R.string.please_wait));
        }

        @Override
        protected String doInBackground(Void... params) {
            // Creates level numbers 1 to 30 (i+1), each with 0 as the last constructor argument;
            // the database is opened and closed around every single insert.
            for (int i = 0; i < 30; i++) {
                databaseAccess = DatabaseAccess.getInstance(LevelActivity.this);
                databaseAccess.open();
                ProgressModel progressModel=new ProgressModel(String.valueOf(category_id), String.valueOf(formula_id), i+1, 0);
                Log.e("databaseAccess","" + databaseAccess.insertProgressData(progressModel));
                databaseAccess.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // This recount is used only for the log; setAdapter queries the rows again itself.
            databaseAccess = DatabaseAccess.getInstance(LevelActivity.this);
            databaseAccess.open();
            int size=databaseAccess.getProgressLevels(String.valueOf(category_id),String.valueOf(formula_id)).size();
            databaseAccess.close();
            Log.e("size==","" + size);
            setAdapter();
        }
    }

    /**
     * Runs the query on the calling thread and replaces any adapter already set; the click
     * listener is set on the new adapter each time.
     */
    public void setAdapter(){
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        progressModelLis=databaseAccess.getProgressShowLevel(String.valueOf(category_id),String.valueOf(formula_id));
        databaseAccess.close();
        LevelAdapter adapter = new LevelAdapter(this, progressModelLis);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    @Override
    public void itemClick(int position) {
        // Without a saved model, one with the default ids is saved. The clicked position is saved
        // as level_no before the quiz screen starts.
        if (exerciseModel == null) {
            exerciseModel = new ExerciseModel();
            exerciseModel.formula_id = formula_id;
            exerciseModel.category_id = category_id;
        }
        // The position is the value the adapter passes to itemClick and is stored unchanged as
        // level_no.
        exerciseModel.level_no=position;
        Constant.saveExerciseModel(LevelActivity.this, exerciseModel);
        Intent intent = new Intent(LevelActivity.this, ExcerciseQuizActivity.class);

        startActivity(intent);
    }

    @Override
    public void showToast(int position) {

    }
    /**
     * Starts MainActivity with IsBack set to true and does not finish this screen.
     */
    public void backIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("IsBack",true);
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        backIntent();
    }
}
