/*
 * Builds the trick catalogue as lists of strings resolved from app resources through the Activity
 * passed in. getCategoryList gives eight category titles. getSubList maps a category position to
 * that category's titles, and getAllSubList joins all eight title lists, in category order, into
 * one flat list of 106 entries. getTrickRulesSolution returns 106 rule strings in that same flat
 * order, so index i of the rule list pairs with index i of getAllSubList. Nothing is cached, so
 * any change to the order of add calls must be made in step across the title builders and the rule
 * list.
 */
package com.ralsavan.mathtrick.util;

import android.app.Activity;

import com.ralsavan.mathtrick.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Static-only holder with no fields. getCategoryList, getSubList and the private builders return a
 * new ArrayList on every call, so a caller changing one result never affects a later call;
 * getAllSubList's result comes from Collectors.toList, which promises no particular list type or
 * mutability.
 */
public class ExcerciseData {

    /**
     * The order here is the position contract for getSubList: index 0 is the title_addition entry
     * and index 7 the title_percentage entry, matching getSubList's branches and the block order
     * in getAllSubList and getTrickRulesSolution. Reordering these adds without changing those
     * methods would show one category's tricks under another's title.
     */
    public static List<String> getCategoryList(Activity context) {
        // Each getString call resolves through the given Activity, so the strings follow that
        // Activity's resource configuration, such as its locale, at the moment of the call.
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.title_addition));
        mainModelList.add(context.getString(R.string.title_subtraction));
        mainModelList.add(context.getString(R.string.title_multiplication));
        mainModelList.add(context.getString(R.string.title_division));
        mainModelList.add(context.getString(R.string.title_square));
        mainModelList.add(context.getString(R.string.title_exponentiation));
        mainModelList.add(context.getString(R.string.title_nth_root));
        mainModelList.add(context.getString(R.string.title_percentage));
        return mainModelList;
    }

    /**
     * Maps a category index, as laid out by getCategoryList, to a freshly built title list for
     * that category. Any position outside 0 to 7, negatives included, falls through to null, so
     * callers must check the result before use. Example: position 2 returns the 34-entry
     * multiplication list; position 8 returns null.
     */
    public static List<String> getSubList(Activity context, int position) {
        if (position == 0) {
            return getAdditionSubList(context);
        } else if (position == 1) {
            return getSubtractionSubList(context);
        } else if (position == 2) {
            return getMultiplicationSubList(context);
        } else if (position == 3) {
            return getDivisionSubList(context);
        } else if (position == 4) {
            return getSquareSubList(context);
        } else if (position == 5) {
            return getExponentiationSubList(context);
        } else if (position == 6) {
            return getNthRootSubList(context);
        } else if (position == 7) {
            return getPercentageSubList(context);
        } else {
            // No exception is thrown for an unknown position; null is the only failure signal.
            return null;
        }

    }

    /**
     * Flat list of all 106 titles. Offsets follow from the block sizes 2, 3, 34, 17, 17, 9, 6 and
     * 18: the first multiplication title sits at 2 + 3 = 5, and the first percentage title at 106
     * - 18 = 88. These offsets let an index into this list be used as an index into
     * getTrickRulesSolution.
     */
    public static List<String> getAllSubList(Activity context) {

        // Argument order must match getCategoryList's order; swapping two arguments shifts the
        // flat index of every title in between and breaks the pairing with rule strings.
        return joinLists(getAdditionSubList(context),
                getSubtractionSubList(context),
                getMultiplicationSubList(context),
                getDivisionSubList(context),
                getSquareSubList(context),
                getExponentiationSubList(context),
                getNthRootSubList(context),
                getPercentageSubList(context));

    }

    @SafeVarargs
    private static <T> List<T> joinLists(List<T>... lists) {
        return Arrays.stream(lists)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Two addition titles, filling flat indexes 0 and 1.
     */
    private static List<String> getAdditionSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.trick_addition_text));
        mainModelList.add(context.getString(R.string.trick_adding_numbers_close_to_hundreds_text));
        return mainModelList;
    }

    /**
     * Three subtraction titles, filling flat indexes 2 to 4.
     */
    private static List<String> getSubtractionSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.trick_subtraction_text));
        mainModelList.add(context.getString(R.string.trick_subtracting_from_1000_text));
        mainModelList.add(context.getString(R.string.trick_subtracting_numbers_close_to_hundreds_text));
        return mainModelList;
    }

    /**
     * Thirty-four multiplication titles, the largest block, filling flat indexes 5 to 38. Adding
     * or removing an entry here shifts every later flat index by one and needs a matching change
     * at the same spot in the rule list's multiplication block.
     */
    private static List<String> getMultiplicationSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.trick_multiplication_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_11_2digit_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_5_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_9_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_4_text));
        mainModelList.add(context.getString(R.string.trick_tough_multiplication_text));
        mainModelList.add(context.getString(R.string.trick_multiply_numbers_between_11_and_19_text));
        mainModelList.add(context.getString(R.string.trick_multiply_two_digit_numbers_having_same_tens_text));
        mainModelList.add(context.getString(R.string.trick_multiply_two_digit_numbers_editing_in_1_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_15_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_20_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_99_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_25_text));
        mainModelList.add(context.getString(R.string. 	trick_multiply_by_50_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_05_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_02_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_025_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_3_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_6_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_7_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_8_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_12_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_14_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_16_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_17_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_18_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_19_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_2_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_125_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_250_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_500_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_750_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_999_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_75_text));
        return mainModelList;
    }

    /**
     * Seventeen division titles at flat indexes 39 to 55; each add must sit at the same offset as
     * its rule in getTrickRulesSolution's division block.
     */
    private static List<String> getDivisionSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.trick_division_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_5_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_4_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_20_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_50_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_25_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_40_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_05_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_02_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_025_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_15_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_6_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_3_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_2_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_8_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_7_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_9_text));
        return mainModelList;
    }

    /**
     * Seventeen square titles at flat indexes 56 to 72. Titles pair with rules by position alone;
     * resource names are never compared, so the rule at the same offset is the one a flat index
     * reaches.
     */
    private static List<String> getSquareSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_5_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_11_and_99_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_50_and_59_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_40_and_49_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_100_and_109_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_10_and_19_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_25_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_20_and_29_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_30_and_39_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_60_and_69_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_70_and_79_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_80_and_89_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_75_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_125_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_05_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_15_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_95_text));
        return mainModelList;
    }

    /**
     * Nine titles returned for position 5 in getSubList; index 0 here is flat index 73 and the
     * last is 81.
     */
    private static List<String> getExponentiationSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.sub_list_6_title_1));
        mainModelList.add(context.getString(R.string.sub_list_6_title_2));
        mainModelList.add(context.getString(R.string.sub_list_6_title_3));
        mainModelList.add(context.getString(R.string.sub_list_6_title_4));
        mainModelList.add(context.getString(R.string.sub_list_6_title_5));
        mainModelList.add(context.getString(R.string.sub_list_6_title_6));
        mainModelList.add(context.getString(R.string.sub_list_6_title_7));
        mainModelList.add(context.getString(R.string.sub_list_6_title_8));
        mainModelList.add(context.getString(R.string.sub_list_6_title_9));
        return mainModelList;
    }

    /**
     * Six titles returned for position 6, at flat indexes 82 to 87.
     */
    private static List<String> getNthRootSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        mainModelList.add(context.getString(R.string.sub_list_7_title_1));
        mainModelList.add(context.getString(R.string.sub_list_7_title_2));
        mainModelList.add(context.getString(R.string.sub_list_7_title_3));
        mainModelList.add(context.getString(R.string.sub_list_7_title_4));
        mainModelList.add(context.getString(R.string.sub_list_7_title_5));
        mainModelList.add(context.getString(R.string.sub_list_7_title_6));
        return mainModelList;
    }

    /**
     * Eighteen titles returned for position 7, at flat indexes 88 to 105; the last entry here is
     * the final index of both flat lists.
     */
    private static List<String> getPercentageSubList(Activity context) {
        List<String> mainModelList = new ArrayList<>();
        // The first two entries use trick_ resource names and the rest sub_list_8_ names; lookups
        // depend only on order, not on the naming scheme.
        mainModelList.add(context.getString(R.string.trick_percent_text));
        mainModelList.add(context.getString(R.string.trick_percent_2_text));
        mainModelList.add(context.getString(R.string.sub_list_8_title_3));
        mainModelList.add(context.getString(R.string.sub_list_8_title_4));
        mainModelList.add(context.getString(R.string.sub_list_8_title_5));
        mainModelList.add(context.getString(R.string.sub_list_8_title_6));
        mainModelList.add(context.getString(R.string.sub_list_8_title_7));
        mainModelList.add(context.getString(R.string.sub_list_8_title_8));
        mainModelList.add(context.getString(R.string.sub_list_8_title_9));
        mainModelList.add(context.getString(R.string.sub_list_8_title_10));
        mainModelList.add(context.getString(R.string.sub_list_8_title_11));
        mainModelList.add(context.getString(R.string.sub_list_8_title_12));
        mainModelList.add(context.getString(R.string.sub_list_8_title_13));
        mainModelList.add(context.getString(R.string.sub_list_8_title_14));
        mainModelList.add(context.getString(R.string.sub_list_8_title_15));
        mainModelList.add(context.getString(R.string.sub_list_8_title_16));
        mainModelList.add(context.getString(R.string.sub_list_8_title_17));
        mainModelList.add(context.getString(R.string.sub_list_8_title_18));
        return mainModelList;
    }


    /**
     * Returns all 106 rule strings in one list that mirrors getAllSubList block by block. A caller
     * holding category position p and title index j reaches the rule by adding j to the sizes of
     * the blocks before p. Example: category 3, title 2 gives 2 + 3 + 34 + 2 = 41, which is the
     * dividing_by_4 rule, paired with the dividing_by_4 title at index 2 of the division list.
     */
    public static List<String> getTrickRulesSolution(Activity context) {
        // Runs before any getString here, so whatever it sets on the context applies to all 106
        // lookups. None of the title builders makes this call.
        Constant.setDefaultLanguage(context);
        // This list is never split by category. Its size must stay equal to getAllSubList's size,
        // or lookups near the end fall past it or pair a title with the wrong rule.
        List<String> mainModelList = new ArrayList<>();
        // Indexes 0 and 1: the addition rules, in getAdditionSubList's order.
        mainModelList.add(context.getString(R.string.trick_addition_rule_text));
        mainModelList.add(context.getString(R.string.trick_adding_numbers_close_to_hundreds_rule_text));
        // Indexes 2 to 4: the subtraction rules, in getSubtractionSubList's order.
        mainModelList.add(context.getString(R.string.trick_subtraction_rule_text));
        mainModelList.add(context.getString(R.string.trick_subtracting_from_1000_rule_text));
        mainModelList.add(context.getString(R.string.trick_subtracting_numbers_close_to_hundreds_rule_text));
        // Multiplication rules start at index 5 and follow getMultiplicationSubList entry by entry
        // through index 38.
        mainModelList.add(context.getString(R.string.trick_multiplication_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_11_2digit_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_5_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_9_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_4_rule_text));
        mainModelList.add(context.getString(R.string.trick_tough_multiplication_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_numbers_between_11_and_19_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_two_digit_numbers_having_same_tens_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_two_digit_numbers_editing_in_1_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_15_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_20_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_99_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_25_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_50_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_05_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_02_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_025_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_3_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_6_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_7_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_8_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_12_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_14_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_16_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_17_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_18_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_19_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_2_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_125_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_250_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_500_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_750_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_999_rule_text));
        mainModelList.add(context.getString(R.string.trick_multiply_by_75_rule_text));
        // Division rules, indexes 39 to 55, in getDivisionSubList's order.
        mainModelList.add(context.getString(R.string.trick_division_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_5_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_4_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_20_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_50_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_25_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_40_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_05_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_02_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_025_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_15_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_6_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_3_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_2_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_8_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_7_rule_text));
        mainModelList.add(context.getString(R.string.trick_dividing_by_9_rule_text));
        // Square rules, indexes 56 to 72, in getSquareSubList's order.
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_5_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_90_and_99_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_50_and_59_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_40_and_49_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_100_and_109_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_10_and_19_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_25_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_20_and_29_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_30_and_39_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_60_and_69_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_70_and_79_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_number_between_80_and_89_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_75_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_125_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_05_rule_text));
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_15_rule_text));
        // Index 72, the last square rule. The exponentiation block below starts at 73 and pairs
        // with getExponentiationSubList's nine titles.
        mainModelList.add(context.getString(R.string.trick_square_numbers_editing_in_95_rule_text));
        //Exponentiation
        mainModelList.add(context.getString(R.string.trick_power_2_rule_text));
        mainModelList.add(context.getString(R.string.trick_power_of_two_rule_text));
        mainModelList.add(context.getString(R.string.trick_power_of_two_rule_text_100));
        mainModelList.add(context.getString(R.string.trick_power_of_two_rule_text_1000));
        mainModelList.add(context.getString(R.string.trick_power_of_three_rule_text_10));
        mainModelList.add(context.getString(R.string.trick_power_of_three_rule_text_100));
        mainModelList.add(context.getString(R.string.trick_power_of_four));
        mainModelList.add(context.getString(R.string.trick_power_of_six));
        // Index 81, the last exponentiation rule. The nth root block below fills 82 to 87 and
        // pairs with getNthRootSubList's six titles in the order listed here, which is not numeric
        // order.
        mainModelList.add(context.getString(R.string.trick_power_of_nine));
        //Nth Root
        mainModelList.add(context.getString(R.string.trick_nth_root_2));
        mainModelList.add(context.getString(R.string.trick_nth_root_3));
        mainModelList.add(context.getString(R.string.trick_nth_root_4));
        mainModelList.add(context.getString(R.string.trick_nth_root_6));
        mainModelList.add( context.getString(R.string.trick_nth_root_9));
        // Index 87. The percentage block below fills 88 to 105 and pairs with
        // getPercentageSubList's eighteen titles.
        mainModelList.add( context.getString(R.string.trick_nth_root_5));
        //Percentage
        mainModelList.add( context.getString(R.string.trick_percent_rule_text));
        // Flat index 89, paired with the second percentage title; the remaining sixteen follow the
        // title list's order one for one.
        mainModelList.add( context.getString(R.string.trick_percent_2_rule_text));
        mainModelList.add( context.getString(R.string.trick_50_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_25_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_20_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_15_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_5_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_4_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_2_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_05_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_150_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_200_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_250_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_300_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_500_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_75_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_750_percent_rule_text));
        mainModelList.add( context.getString(R.string.trick_40_percent_rule_text));
        // The list now holds 2 + 3 + 34 + 17 + 17 + 9 + 6 + 18 = 106 entries, the same count
        // getAllSubList produces.
        return mainModelList;
    }
}
