/*
 * Shows exercise categories as an expandable list, with one group per category that has at least
 * one sub-item. A background task reads the category names and each category's sub-list. The
 * adapter is then built on the UI thread from hederList and listDataChild. Clicking a child
 * derives the formula and category ids, saves them with the titles through
 * Constant.saveExerciseModel, and opens ImageActivity, which reads that saved model.
 */
package com.ralsavan.mathtrick.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.mathtrick.MainActivity;
import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.adapter.ExpandableExcercizeAdapter;
import com.ralsavan.mathtrick.database.DatabaseAccess;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.util.ExcerciseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExcerciseCategory extends AppCompatActivity {

    /**
     * All category names in their original order; a name's index here is the category id sent
     * onward.
     */
    List<String> listCategoriesMenu = new ArrayList<>();
    /**
     * Only the non-empty category names, in the same order; this is the group list the adapter
     * shows.
     */
    List<String> hederList = new ArrayList<>();
    HashMap<String, List<String>> listDataChild;
    ExpandableListView expandableListView;
    ExpandableExcercizeAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.acticity_excercise_cat);
        init();
        // The view must already exist when this runs, because onPostExecute attaches the adapter
        // to expandableListView.
        new GetAllCategoriesData().execute();
    }



    @Override
    public void onBackPressed() {
        // Starts MainActivity and does not call super, so this screen is not finished by the back
        // press.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    private void init() {
        expandableListView = findViewById(R.id.expandableListView);
    }

    // Builds the header list and the map of sub-items per category; empty categories are skipped.
    private HashMap<String, List<String>> getAllData() {
        listDataChild = new HashMap<>();



        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        listCategoriesMenu = ExcerciseData.getCategoryList(this);
        databaseAccess.close();

        // The loop index i is the category key passed to getSubList. Because hederList skips empty
        // categories, a group position is mapped back to i through its title on a click.
        for (int i = 0; i < listCategoriesMenu.size(); i++) {
            // The database is opened and closed again for each category, around each getSubList
            // call.
            databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            List<String> categoriesList = ExcerciseData.getSubList(this,i);
            databaseAccess.close();
            Log.e("category_name", listCategoriesMenu.get(i) + "====" + categoriesList.size());
            if (categoriesList.size() > 0) {
                listDataChild.put(listCategoriesMenu.get(i), categoriesList);
                hederList.add(listCategoriesMenu.get(i));
            }
        }
        return listDataChild;
    }

    public class GetAllCategoriesData extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // This runs off the UI thread and fills hederList there, so the UI reads those lists
            // only after onPostExecute.
            listDataChild = getAllData();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            int primaryColor = Constant.getPrimaryColor(ExcerciseCategory.this, R.attr.colorPrimary);
            listAdapter = new ExpandableExcercizeAdapter(ExcerciseCategory.this, hederList, listDataChild, primaryColor);

            expandableListView.setAdapter(listAdapter);
            expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                Log.e("childPosition", childPosition + "==" + (id + 1));
                Intent intent = new Intent(ExcerciseCategory.this, ImageActivity.class);
                // Recovers the original category index from the group's title. For example, if
                // category 1 is empty, group 1 is category 2, and indexOf returns 2. With
                // duplicate names, indexOf returns the first match.
                int category_id = listCategoriesMenu.indexOf(hederList.get(groupPosition));
                // The child id reported by the adapter is shifted to a 1-based formula_id, so id 0
                // becomes formula 1; ImageActivity subtracts 1 again to index its rule list.
                intent.putExtra("formula_id", (int) (id + 1));
                intent.putExtra("Category_id", category_id);
                ExerciseModel exerciseModel = new ExerciseModel();
                exerciseModel.formula_id = (int) (id + 1);
                exerciseModel.category_id = category_id;
                exerciseModel.title = listAdapter.getChild(groupPosition, childPosition);
                exerciseModel.subTitle = listAdapter.getGroup(groupPosition);
                // Saved before startActivity so that the next screen finds this model when it
                // reads the saved exercise.
                Constant.saveExerciseModel(ExcerciseCategory.this, exerciseModel);
                startActivity(intent);
                // Returning false reports the click as not consumed by this listener.
                return false;
            });
        }
    }
}
