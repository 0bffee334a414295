/*
 * Generates multiplication questions as DataModel objects, each made of a question string (two
 * factors joined by the multiply and equal signs from string resources) and four answer strings.
 * The first answer string is the exact product and the other three are fixed offsets from it.
 * getData and getTrickData return ten questions each, and getData1 returns as many as Constant's
 * exercise size.
 */
package com.ralsavan.mathtrick.util;

import android.content.Context;
import android.util.Log;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.DataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomData {

    /**
     * Both factors of each of the ten questions are drawn independently from 1 to 10, so products
     * run from 1 to 100 and questions can repeat.
     */
    public static List<DataModel> getData(Context context) {
        List<DataModel> dataModels = new ArrayList<>();

        int num1;

        for (int i = 0; i < 10; i++) {
            Random rand = new Random();
            num1 = rand.nextInt(10) + 1;
            int num2 = rand.nextInt(10) + 1;

            int ans = num1 * num2;

            dataModels.add(new DataModel(
                    num1 + context.getString(R.string.str_mulitple_sign) + num2 + context.getString(R.string.str_equal_sign),
                    String.valueOf(ans), String.valueOf(ans + 10), String.valueOf(ans - 5), String.valueOf(ans + 5)));
        }

        return dataModels;
    }

    public static List<DataModel> getData1(Context context, int num1, int table) {
        List<DataModel> dataModels = new ArrayList<>();
        List<DataModel> dataFinalList = new ArrayList<>();


        // n is 5 when table is 3 to 95 and 4 otherwise. With table 0 the multipliers are 1..n;
        // otherwise they are table..table+n-1, so table 7 gives 7 to 11.
        int n = 4;

        if (table > 2) {
            if (table > 95) {
                n = 4;
            } else {
                n = 5;
            }
        }

        for (int i = 0; i < n; i++) {
            int multi;

            if (table == 0) {
                multi = i + 1;
                dataModels.add(new DataModel(num1 + context.getString(R.string.str_mulitple_sign) + multi + context.getString(R.string.str_equal_sign), String.valueOf(num1 * multi), String.valueOf((num1 * multi) + 3), String.valueOf((num1 * multi) - 2), String.valueOf((num1 * multi) + 5)));

            } else {
                multi = table + i;
                dataModels.add(new DataModel(num1 + context.getString(R.string.str_mulitple_sign) + multi + context.getString(R.string.str_equal_sign), String.valueOf(num1 * multi), String.valueOf((num1 * multi) + 3), String.valueOf((num1 * multi) - 2), String.valueOf((num1 * multi) + 5)));

            }
        }

        // Because k is pre-incremented, the cycle starts at index 1 and reaches index 0 only after
        // index n-1. With n 4 and size 6 the picks are 1, 2, 3, 0, 1, 2, and a size of 0 yields an
        // empty list.
        int k = 0;

        // Cycle through the generated questions until the exercise size is reached
        for (int i = 0; i < Constant.getExcerciseSize(context); i++) {
            if (k < n - 1) {
                dataFinalList.add(dataModels.get(++k));
            } else {
                k = 0;
                dataFinalList.add(dataModels.get(k));
            }
        }

        Log.e("Constant", "" + Constant.getExcerciseSize(context));
        return dataFinalList;
    }

    public static List<DataModel> getTrickData(Context context) {
        List<DataModel> dataModels = new ArrayList<>();

        int num1;

        // The factor is drawn only once, so the ten questions form its times table from 1 to 10.
        Random rand = new Random();
        num1 = rand.nextInt(10) + 1;

        for (int i = 0; i < 10; i++) {

            int multi;

            multi = i + 1;
            int result = num1 * multi;

            dataModels.add(new DataModel(num1 + context.getString(R.string.str_mulitple_sign) + multi + context.getString(R.string.str_equal_sign),
                            String.valueOf(result), String.valueOf(result + 10), String.valueOf(result - 5), String.valueOf(result + 5)));
        }

        return dataModels;
    }

}
