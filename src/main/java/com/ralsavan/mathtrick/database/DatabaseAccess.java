/*
 * Wraps one SQLite file behind a process-wide instance built from the application context. The
 * first open creates the formula table, filled with one row per trick, and an empty progress
 * table. Later queries read trick rows by formula_id and progress rows by category and formula.
 * Every query uses the connection set by open, so open must come before any read or insert.
 */
package com.ralsavan.mathtrick.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralsavan.mathtrick.model.ProgressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database: one row per trick (its category and image) and the progress rows of
 * the levels played. Callers open it, query, and close it again.
 */
public class DatabaseAccess {

    private static final String DATABASE_NAME = "math_trick.db";
    // The number of tricks in each category, in ExcerciseData's order; formula ids run through
    // them from 1 to 106.
    private static final int[] TRICKS_PER_CATEGORY = {2, 3, 34, 17, 17, 9, 6, 18};
    private static final String TRICK_IMAGE = "images/trick.png";
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        // Version 1 with a null cursor factory; onCreate runs only when the file does not exist
        // yet, on the first getWritableDatabase.
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE formula (formula_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, image TEXT)");
                db.execSQL("CREATE TABLE progress (id INTEGER PRIMARY KEY AUTOINCREMENT, category_id TEXT NOT NULL, "
                        + "formula_id TEXT NOT NULL, level INTEGER NOT NULL, progress INTEGER NOT NULL DEFAULT 0)");
                // Ids start at 1 and run on across categories while category_id starts at 0, so
                // ids 1-2 get category 0, 3-5 get category 1 and 6-39 get category 2.
                int formula_id = 1;
                for (int category = 0; category < TRICKS_PER_CATEGORY.length; category++) {
                    for (int i = 0; i < TRICKS_PER_CATEGORY[category]; i++) {
                        db.execSQL("INSERT INTO formula (formula_id, category_id, image) VALUES (?, ?, ?)",
                                new Object[]{formula_id++, category, TRICK_IMAGE});
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the instance from holding on to the activity
            // that first asked for it.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        // Creates the file and its tables on first use; the same handle then serves every later
        // call until close.
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * The asset path of the trick's image, or null for an unknown formula_id.
     */
    public String getImage(int formula_id) {
        // The cursor is closed when the block ends, including on the early return.
        try (Cursor cursor = database.rawQuery("SELECT image FROM formula WHERE formula_id = ?", new String[]{String.valueOf(formula_id)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The trick's category, 0 to 7 in ExcerciseData's order, or -1 for an unknown formula_id.
     */
    public int getCatId(int formula_id) {
        try (Cursor cursor = database.rawQuery("SELECT category_id FROM formula WHERE formula_id = ?", new String[]{String.valueOf(formula_id)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /**
     * Returns the new row's id, or -1 when the insert failed.
     */
    public long insertProgressData(ProgressModel progressModel) {
        ContentValues values = new ContentValues();
        // Both ids are stored as text, so later lookups must pass them in the same string form,
        // such as "2" and "8".
        values.put("category_id", progressModel.category_id);
        values.put("formula_id", progressModel.formula_id);
        values.put("level", progressModel.level);
        values.put("progress", progressModel.progress);
        return database.insert("progress", null, values);
    }

    public List<ProgressModel> getProgressLevels(String category_id, String formula_id) {
        List<ProgressModel> progressModels = new ArrayList<>();
        // Rows come back in ascending level order, each rebuilt with the ids passed in; no match
        // gives an empty list.
        try (Cursor cursor = database.rawQuery("SELECT level, progress FROM progress WHERE category_id = ? AND formula_id = ? ORDER BY level",
                new String[]{category_id, formula_id})) {
            while (cursor.moveToNext()) {
                progressModels.add(new ProgressModel(category_id, formula_id, cursor.getInt(0), cursor.getInt(1)));
            }
        }
        return progressModels;
    }

    public List<ProgressModel> getProgressShowLevel(String category_id, String formula_id) {
        // Gives the same list as getProgressLevels.
        return getProgressLevels(category_id, formula_id);
    }
}
