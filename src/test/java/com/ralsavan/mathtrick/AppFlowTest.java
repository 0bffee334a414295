/*
 * Robolectric tests that drive the screens in order: start, category list, a trick's rule, its
 * level grid and a tile's quiz. AsyncTasks are held in a paused executor and run only when
 * runBackground is called, so a test can see a screen before and after its background work. Each
 * step takes the intent the previous screen started, checks its target with start, and builds the
 * next activity from it.
 */
package com.ralsavan.mathtrick;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.mathtrick.database.DatabaseAccess;
import com.ralsavan.mathtrick.model.ExerciseModel;
import com.ralsavan.mathtrick.ui.ExcerciseCategory;
import com.ralsavan.mathtrick.ui.ExcerciseQuizActivity;
import com.ralsavan.mathtrick.ui.ImageActivity;
import com.ralsavan.mathtrick.ui.LevelActivity;
import com.ralsavan.mathtrick.util.Constant;
import com.ralsavan.mathtrick.util.ExcerciseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Jobs 1 to 4: from the start screen through the category list and a trick's rule to its levels.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Holds queued AsyncTask work until runAll is called.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void runAsyncTasksOnDemand() {
        // Runs before each test so that every AsyncTask uses the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private void runBackground() {
        // Runs the queued background work, then idles the main looper so posted results such as
        // onPostExecute are delivered.
        background.runAll();
        shadowOf(getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails the test when the started intent targets a different class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The toolbar's navigation ("up") button. */
    public static View upButton(Activity activity) {
        // Finds the first ImageButton child of the toolbar; an AssertionError reports a toolbar
        // without one.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no up button");
    }

    @Test
    public void startBrowseAndReadATrickThenGoToItsLevels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start).performClick();
        ExcerciseCategory categories = start(ExcerciseCategory.class, shadowOf(main).getNextStartedActivity());
        // Runs any background work the category screen queued before its list is read.
        runBackground();

        // Back from the categories must start MainActivity.
        categories.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        ExpandableListView list = categories.findViewById(R.id.expandableListView);
        // Same counts as DatabaseAccess's TRICKS_PER_CATEGORY, 106 tricks in all.
        int[] sizes = {2, 3, 34, 17, 17, 9, 6, 18};
        assertEquals(sizes.length, list.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < sizes.length; group++) {
            assertEquals(sizes[group], list.getExpandableListAdapter().getChildrenCount(group));
        }
        assertEquals(categories.getString(R.string.title_multiplication), list.getExpandableListAdapter().getGroup(2));
        TextView group = (TextView) list.getExpandableListAdapter().getGroupView(2, false, null, list);
        // Group titles carry the theme's primary colour.
        assertEquals(categories.getColor(R.color.colorPrimary), group.getCurrentTextColor());

        // The 2nd trick of Multiplication is the 7th of all: 2 addition and 3 subtraction come first.
        list.expandGroup(2);
        // Group 2, child 1 is converted to its position in the flat, expanded list before the
        // click.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1));
        // getItemIdAtPosition returns the adapter's child id, 6 here, which the screen turns into
        // formula_id 7.
        list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
        Intent imageIntent = shadowOf(categories).getNextStartedActivity();
        assertEquals(7, imageIntent.getIntExtra("formula_id", 0));
        String title = ExcerciseData.getAllSubList(categories).get(6);
        // The title saved in the preferences model is the 7th entry of the flat list of trick
        // titles.
        assertEquals(title, Constant.getExerciseModel(categories).title);

        ImageActivity image = start(ImageActivity.class, imageIntent);
        assertEquals(title, image.getSupportActionBar().getTitle().toString());
        assertEquals(title, ((TextView) image.findViewById(R.id.toolbar_textView)).getText().toString());
        String rule = ExcerciseData.getTrickRulesSolution(image).get(6).trim();
        // The rule text is trimmed and rendered from HTML before the compare, matching the shown
        // text.
        assertEquals(Html.fromHtml(rule).toString(), ((TextView) image.findViewById(R.id.text_rule)).getText().toString());
        // The trick's asset image was decoded into a bitmap.
        assertTrue(((ImageView) image.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, image.findViewById(R.id.adView).getVisibility());

        image.findViewById(R.id.btn_next).performClick();
        LevelActivity levels = start(LevelActivity.class, shadowOf(image).getNextStartedActivity());
        assertEquals(title, levels.getSupportActionBar().getTitle().toString());
        // Back from the rule screen goes home with IsBack set, and the up button also goes home.
        image.onBackPressed();
        Intent home = shadowOf(image).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("IsBack", false));
        upButton(image).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutASavedTrickTheRuleAndLevelsAreTheFirstTricks() {
        // Each Robolectric test starts with fresh preferences and database, so no ExerciseModel is
        // saved and the screen shows the first rule.
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
        String rule = ExcerciseData.getTrickRulesSolution(image).get(0).trim();
        assertEquals(Html.fromHtml(rule).toString(), ((TextView) image.findViewById(R.id.text_rule)).getText().toString());

        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).setup().get();
        runBackground();
        RecyclerView grid = levels.findViewById(R.id.recyclerView);
        // Idles the looper so pending grid work runs; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        shadowOf(getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ExcerciseQuizActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
        // With no saved trick, the first tile opens formula 1, level 1.
        assertEquals(1, Constant.getExerciseModel(levels).formula_id);
        assertEquals(1, Constant.getExerciseModel(levels).level_no);
    }

    @Test
    public void levelsAreCreatedOnceAndATileOpensItsLevel() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExerciseModel model = new ExerciseModel();
        model.formula_id = 8;
        model.category_id = 2;
        model.title = "Multiply by 5";
        model.subTitle = "Multiplication";
        // Saves the trick that the level screen will read: formula 8 in category 2.
        Constant.saveExerciseModel(main, model);

        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).setup().get();
        // A progress dialog shows while the background work is pending and closes once it has run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        runBackground();
        assertFalse(progress.isShowing());

        DatabaseAccess database = DatabaseAccess.getInstance(main);
        database.open();
        // Thirty levels exist for this trick only; formula 9 has none.
        assertEquals(30, database.getProgressLevels("2", "8").size());
        assertEquals(0, database.getProgressLevels("2", "9").size());
        database.close();

        RecyclerView grid = levels.findViewById(R.id.recyclerView);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("30", ((TextView) levels.findViewById(R.id.tv_total_set)).getText().toString());
        // 300 equals 30 sets times Constant's default exercise size of 10.
        assertEquals("300", ((TextView) levels.findViewById(R.id.tv_total_question)).getText().toString());
        assertEquals("Multiply by 5", levels.getSupportActionBar().getTitle().toString());

        // A second level screen for the same trick must not add rows: the count stays at 30.
        LevelActivity again = Robolectric.buildActivity(LevelActivity.class).setup().get();
        runBackground();
        database.open();
        assertEquals(30, database.getProgressLevels("2", "8").size());
        database.close();

        // Back from the levels goes home.
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        RecyclerView againGrid = again.findViewById(R.id.recyclerView);
        shadowOf(getMainLooper()).idle();
        againGrid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent quiz = shadowOf(again).getNextStartedActivity();
        assertEquals(ExcerciseQuizActivity.class.getName(), quiz.getComponent().getClassName());
        // The fifth tile, at position 4, opens level 5.
        assertEquals(5, Constant.getExerciseModel(again).level_no);
    }
}
