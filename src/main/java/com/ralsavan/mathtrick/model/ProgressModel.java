package com.ralsavan.mathtrick.model;

/**
 * One level of a trick as stored in the progress table; progress starts at 0 for a new level.
 */
public class ProgressModel {
    public String category_id, formula_id;
    public int level, progress;

    public ProgressModel(String category_id, String formula_id, int level, int progress) {
        this.category_id = category_id;
        this.formula_id = formula_id;
        this.level = level;
        this.progress = progress;
    }
}
