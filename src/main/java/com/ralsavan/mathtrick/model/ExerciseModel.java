/*
 * Mutable holder for one chosen exercise's ids, level, counts, score and titles.
 */
package com.ralsavan.mathtrick.model;

public class ExerciseModel {
    public int level_no,formula_id,category_id,right_count , wrong_count , score,child_position;
    public String title ,subTitle;
}
