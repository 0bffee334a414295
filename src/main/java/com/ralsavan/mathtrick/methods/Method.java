/*
 * Builds randomized arithmetic quiz questions, one generator per formula id, and returns each as a
 * TrickModel holding the question text, the answer text, four answer options and the operands.
 * getDataFromId is the entry point: it resets the shared option list, records the id and a
 * database category value, caches the Context and operator strings from resources, then calls a
 * generator by reflection using a resource prefix plus the id. Generators pick operands with
 * getRandomNumber and store the result in the shared static answer. Most then call addIntOption or
 * addDoubleOption, which append three distractors followed by the correct answer. All state is
 * static and overwritten per question, so getDataFromId must run before any generator,
 * getSplitString or getInt.
 */
package com.ralsavan.mathtrick.methods;

import android.content.Context;
import android.util.Log;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.database.DatabaseAccess;
import com.ralsavan.mathtrick.model.TrickModel;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Method {
    /**
     * Operator and label strings filled from string resources by getDataFromId and concatenated
     * into question text. answer and question hold the current question's results and are
     * overwritten by every generator. start_tag and end_tag wrap text in HTML superscript markup
     * for exponents and root indices.
     */
    public static String addSign, subSign, multiSign, divSign, answer, question, squareSign, cubeSign, percentageSign,
            commaSign, colonSign, dotSign, LCM, space, end_tag, square_root_sign, start_tag;
    private static String factorial;
    /**
     * stringOf sits between a percentage and its base in the percentage questions; HCF is loaded
     * from resources together with the other labels.
     */
    public static String stringOf, HCF;
    private static int random_number;
    /**
     * n1 and n2 hold the operands of the last integer generator. Generators that work in double
     * declare local n1 and n2, which shadow these fields and leave them unchanged. divideNumber
     * receives the category value that getDataFromId reads from the database for the formula id.
     */
    public static int n1, n2, divideNumber;
    /**
     * Context cached by getDataFromId. Every generator and getSplitString reads resources through
     * it, so while it is still unset they fail with a NullPointerException.
     */
    public static Context c;
    /**
     * Shared option list. getDataFromId replaces it with an empty list and the option helpers only
     * append, so entries accumulate until the next getDataFromId call.
     */
    public static List<String> optionList = new ArrayList<>();
    /**
     * Id of the formula last requested through getDataFromId.
     */
    public static int formula_id;
        //get data from id
    public static TrickModel getDataFromId(Context context, int id) {

        // Prepares one question: resets shared state, loads labels, then dispatches to the
        // generator for id. The steps stay in this order because the generator reached on the last
        // line reads optionList, c and the sign fields set here.
        Log.e("id====", id + "");
        // A fresh list keeps options from the previous question out of this one, since the
        // generators and helpers append without clearing.
        optionList = new ArrayList<>();
        formula_id = id;
        // The database is opened only long enough to read the category value for id, and is closed
        // again before any generator runs.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        divideNumber = databaseAccess.getCatId(id);
        databaseAccess.close();

        c = context;
        // Cleared so that a value from the previous question does not remain if the dispatched
        // generator stops before assigning its own.
        answer = null;
        addSign = c.getString(R.string.addition_sign);
        subSign = c.getString(R.string.subtraction_sign);
        squareSign = c.getString(R.string.square_sign);
        cubeSign = c.getString(R.string.cube_sign);
        divSign = c.getString(R.string.division_sign);
        multiSign = c.getString(R.string.multiplication_sign);
        square_root_sign = c.getString(R.string.root_sign);
        percentageSign = c.getString(R.string.percentage_sign);
        commaSign = c.getString(R.string.commasign);
        colonSign = c.getString(R.string.colon_sign);
        factorial = c.getString(R.string.permutation);
        dotSign = c.getString(R.string.dotsign);
        LCM = c.getString(R.string.lcm);
        HCF = c.getString(R.string.hcf);
        space = c.getString(R.string.space);
        stringOf = c.getString(R.string.string_of);
        // HTML superscript wrapper: method74 puts the exponent inside it and the root generators
        // put the root index inside it.
        start_tag = "<sup><small>";
        end_tag = "</small></sup>";
        Log.e("method===", "===" + c.getString(R.string.method) + id);
        // The generator is chosen purely by name. The method resource text with the id appended is
        // looked up by reflection, so an id whose resulting name matches no public method of this
        // class yields null instead of a question.
        return getMethodFromName(c.getString(R.string.method) + id);
    }

        //invoke the static method with the given name
    private static TrickModel getMethodFromName(String methodName) {
        // Looks up a public method by name with Class.getMethod and invokes it with a null
        // receiver, which works because every generator is static. Reflection failures (missing
        // method, access problem, or an exception thrown inside the generator and wrapped in
        // InvocationTargetException) are printed and leave the result null. A generator that
        // returns null raises AssertionError, which none of the catch blocks handle, so it
        // propagates to the caller.
        TrickModel trickModel = null;
        // This local Class c shadows the static Context c inside this method.
        Class<Method> c = Method.class;
        try {
            // With no parameter types given, getMethod matches only a zero-argument method of that
            // name; every generator below takes no arguments.
            java.lang.reflect.Method m = c.getMethod(methodName);
            m.setAccessible(true); //if security settings allow this
            trickModel = (TrickModel) m.invoke(null); //use null if the method is static
            if (trickModel == null) {
                throw new AssertionError();
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            System.out.println(e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return trickModel;
    }

        //Formula(Method) 01
    public static TrickModel method1() {
        // Addition with n1 in 50..119 and n2 in 80..149, because getRandomNumber excludes its max.
        // For example 73 + 96 gives answer "169" and options 173, 172, 167, 169.
        n1 = getRandomNumber(120, 50);
        n2 = getRandomNumber(150, 80);
        answer = String.valueOf(n1 + n2);
        // Whether the question is built before or after addIntOption makes no difference, as
        // addIntOption reads only answer; method2 does it in the other order.
        question = n1 + space + addSign + space + n2;
        addIntOption();
        // The equal-sign resource is appended to the question text only; the TrickModel also
        // receives both operands and the operator separately.
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), addSign);
    }

    /**
     * Parses the shared answer as an int. After a generator that stored decimal text, or while
     * answer is null, Integer.parseInt throws NumberFormatException.
     */
    public static int getInt() {
        return Integer.parseInt(answer);
    }

        //Formula(Method) 02
    public static TrickModel method2() {
        // Addition with n1 in 20..79 and n2 in 90..119, so the sum lies in 110..197.
        n1 = getRandomNumber(80, 20);
        n2 = getRandomNumber(120, 90);
        answer = String.valueOf(n1 + n2);
        addIntOption();
        question = n1 + space + addSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), addSign);
    }

        //Formula(Method) 03
    public static TrickModel method3() {
        // Subtraction with n1 in 10..79 and n2 in 10..49. The difference can be negative, for
        // example 15 - 40 = -25, and addIntOption treats that like any other integer.
        n1 = getRandomNumber(80, 10);
        n2 = getRandomNumber(50, 10);
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }

    /**
     * Subtraction from a fixed 1000; n2 starts in 2..699, and a single-digit draw (2..9) keeps its
     * value because the digit swap below needs at least two digits.
     */
    public static TrickModel method4() {
        n1 = 1000;
        n2 = getRandomNumber(700, 2);
        // A two- or three-digit n2 gets its last digit replaced by a value from 1..7, so it never
        // ends in 0. For example, 456 may become 453, giving answer 1000 - 453 = 547.
        if (String.valueOf(n2).length() > 1) {
            int random = getRandomNumber(8, 1);
            String s = String.valueOf(n2);
            String s1 = s.substring(0, s.length() - 1) + random;
            n2 = Integer.parseInt(s1);
        }
        // After the swap n2 is at most 697 and at least 2, so the answer stays within 303..998.
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }

    /**
     * Subtraction with one of two operand ranges chosen by a coin flip. nextInt(2) returns 0 or 1:
     * 1 picks n1 in 90..149 with n2 in 40..79, and 0 picks n1 in 100..199 with n2 in 70..94. The
     * smallest possible difference is positive in both cases (90 - 79 = 11, 100 - 94 = 6).
     */
    public static TrickModel method5() {
        Random r = new Random();
        int ranNo = r.nextInt(2);
        if (ranNo > 0) {
            n1 = getRandomNumber(150, 90);
            n2 = getRandomNumber(80, 40);
        } else {
            n1 = getRandomNumber(200, 100);
            n2 = getRandomNumber(95, 70);
        }
        answer = String.valueOf(n1 - n2);
        addIntOption();
        question = n1 + space + subSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), subSign);
    }

        //Formula(Method) 06
    public static TrickModel method6() {
        // Single-digit multiplication with each factor in 1..7. For example 6 × 7 = 42 gives
        // options 46, 45, 40, 42.
        n1 = getRandomNumber(8, 1);
        n2 = getRandomNumber(8, 1);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 07
    public static TrickModel method7() {
        // Multiplication by 11 with n1 in 1..49, e.g. 23 × 11 = 253.
        n1 = getRandomNumber(50, 1);
        n2 = 11;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 08
    public static TrickModel method8() {
        // Multiplication by 5 with n1 in 1..49, e.g. 48 × 5 = 240.
        n1 = getRandomNumber(50, 1);
        n2 = 5;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 09
    public static TrickModel method9() {
        // Multiplication by 9 with n1 in 1..49, e.g. 37 × 9 = 333.
        n1 = getRandomNumber(50, 1);
        n2 = 9;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 10
    public static TrickModel method10() {
        // Multiplication by 4 with n1 in 1..49, e.g. 26 × 4 = 104.
        n1 = getRandomNumber(50, 1);
        n2 = 4;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 11
    public static TrickModel method11() {
        // Two free factors, each in 1..49, so products reach at most 49 × 49 = 2401.
        n1 = getRandomNumber(50, 1);
        n2 = getRandomNumber(50, 1);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 12
    public static TrickModel method12() {
        // Two factors in 11..18, e.g. 14 × 17 = 238.
        n1 = getRandomNumber(19, 11);
        n2 = getRandomNumber(19, 11);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 13
    public static TrickModel method13() {
        // number is 1..7. Java adds 1 before concatenating "0", so max is (number + 1) * 10 and
        // min is number followed by 1. For number = 3, n1 lies in 31..39.
        int number = getRandomNumber(8, 1);
        int max = Integer.parseInt(number + 1 + "0"); // N || N0
        int min = Integer.parseInt(number + "1");//Y1
        // nextInt(max - min) + min yields min..max-1. With number 3 that is 31..39, so n1 is
        // always a two-digit number whose tens digit is number.
        n1 = new Random().nextInt(max - min) + min;//Y1-N
        // lastNum is 10 minus the units digit of n1, so n1 = 34 gives 6 and the two factors' units
        // digits sum to 10.
        int lastNum = 10 - Integer.parseInt(String.valueOf(String.valueOf(n1).charAt(1)));
        // This second draw from the same block only supplies the tens digit; its units digit is
        // discarded on the following lines.
        n2 = new Random().nextInt(max - min) + min;//Y1-N

        // Dropping the last digit leaves the shared tens digit (3 for 36 or 38). Gluing lastNum
        // after it makes n2, e.g. 36, so the question becomes 34 × 36 = 1224: equal tens digits,
        // with units digits summing to 10.
        int firstNum = Integer.parseInt(String.valueOf(n2).substring(0, String.valueOf(n2).length() - 1));
        String both = "" + firstNum + "" + lastNum;
        n2 = Integer.parseInt(both);
        answer = String.valueOf(n1 * n2);
        addIntOption();

        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 14
    public static TrickModel method14() {
        // Both draws are in 1..7; the draw for n2 is overwritten below and only n1's digit is
        // used.
        n1 = getRandomNumber(8, 1);
        n2 = getRandomNumber(8, 1);
        // Appending the digit 1 turns n1 into one of 11, 21, ..., 71.
        String bothN1 = n1 + "" + 1;
        n1 = Integer.parseInt(bothN1);
        // The second tens digit is 8 minus the first, so 31 gives 8 - 3 = 5 and n2 = 51, and the
        // question is 31 × 51 = 1581. Both factors end in 1 and their tens digits always sum to 8.
        int secondN1 = (8 - Integer.parseInt(String.valueOf(String.valueOf(n1).charAt(0))));
        String bothN2 = secondN1 + "" + 1;
        n2 = Integer.parseInt(bothN2);
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 15
    public static TrickModel method15() {
        // Multiplication by 15 with n1 in 1..49, e.g. 22 × 15 = 330.
        n1 = getRandomNumber(50, 1);
        n2 = 15;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 16
    public static TrickModel method16() {
        // Multiplication by 20 with n1 in 1..49, e.g. 17 × 20 = 340.
        n1 = getRandomNumber(50, 1);
        n2 = 20;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 17
    public static TrickModel method17() {
        // Multiplication by 99 with n1 in 1..49, e.g. 45 × 99 = 4455.
        n1 = getRandomNumber(50, 1);
        n2 = 99;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 18
    public static TrickModel method18() {
        // Multiplication by 25 with n1 in 1..49, e.g. 36 × 25 = 900.
        n1 = getRandomNumber(50, 1);
        n2 = 25;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 19
    public static TrickModel method19() {
        // Multiplication by 50 with n1 in 1..49, e.g. 13 × 50 = 650.
        n1 = getRandomNumber(50, 1);
        n2 = 50;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = n1 + space + multiSign + space + n2;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 20
    public static TrickModel method20() {
        // Local doubles shadow the static n1 and n2, so the shared integer fields keep their
        // earlier values. n1 is a whole number in 1..49 multiplied by 0.5, e.g. 37 × 0.5 = 18.5.
        double n1 = getRandomNumber(50, 1);
        double n2 = 0.5;
        answer = String.valueOf(n1 * n2);
        addDoubleOption();
        // Operand text goes through getSplitString because String.valueOf of a double always
        // carries a fractional part, such as "37.0".
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), multiSign);
    }

        //Formula(Method) 21
    public static TrickModel method21() {
        // Multiplication by 0.2 in floating point: 7 × 0.2 evaluates to 1.4000000000000001, and
        // addDoubleOption's two-decimal rounding turns it into 1.4.
        double n1 = getRandomNumber(50, 1);
        double n2 = 0.2;
        answer = String.valueOf(n1 * n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), multiSign);
    }

        //Formula(Method) 22
    public static TrickModel method22() {
        // Multiplication by 0.25 with n1 in 1..49, e.g. 30 × 0.25 = 7.5.
        double n1 = getRandomNumber(50, 1);
        double n2 = 0.25;
        answer = String.valueOf(n1 * n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), multiSign);
    }

        //Formula(Method) 23
    public static TrickModel method23() {
        // Multiplication by 3 on the integer fields. The question passes integer text through
        // getSplitString like the decimal generators do, while the TrickModel operand fields get
        // the plain integer text.
        n1 = getRandomNumber(50, 1);
        n2 = 3;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 24
    public static TrickModel method24() {
        // Multiplication by 6 with n1 in 1..49, e.g. 41 × 6 = 246.
        n1 = getRandomNumber(50, 1);
        n2 = 6;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 25
    public static TrickModel method25() {
        // Multiplication by 7 with n1 in 1..49, e.g. 29 × 7 = 203.
        n1 = getRandomNumber(50, 1);
        n2 = 7;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 26
    public static TrickModel method26() {
        // Multiplication by 8 with n1 in 1..49, e.g. 45 × 8 = 360.
        n1 = getRandomNumber(50, 1);
        n2 = 8;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 27
    public static TrickModel method27() {
        // Multiplication by 12 with n1 in 1..49, e.g. 19 × 12 = 228.
        n1 = getRandomNumber(50, 1);
        n2 = 12;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 28
    public static TrickModel method28() {
        // Multiplication by 14 with n1 in 1..49, e.g. 15 × 14 = 210.
        n1 = getRandomNumber(50, 1);
        n2 = 14;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 29
    public static TrickModel method29() {
        // Multiplication by 16 with n1 in 1..49, e.g. 25 × 16 = 400.
        n1 = getRandomNumber(50, 1);
        n2 = 16;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 30
    public static TrickModel method30() {
        // Multiplication by 17 with n1 in 1..49, e.g. 12 × 17 = 204.
        n1 = getRandomNumber(50, 1);
        n2 = 17;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 31
    public static TrickModel method31() {
        // Multiplication by 18 with n1 in 1..49, e.g. 21 × 18 = 378.
        n1 = getRandomNumber(50, 1);
        n2 = 18;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 32
    public static TrickModel method32() {
        // Multiplication by 19 with n1 in 1..49, e.g. 33 × 19 = 627.
        n1 = getRandomNumber(50, 1);
        n2 = 19;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 33
    public static TrickModel method33() {
        // Doubling with n1 in 1..49, e.g. 47 × 2 = 94.
        n1 = getRandomNumber(50, 1);
        n2 = 2;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 34
    public static TrickModel method34() {
        // Multiplication by 125 with n1 in 1..49, e.g. 48 × 125 = 6000.
        n1 = getRandomNumber(50, 1);
        n2 = 125;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 35
    public static TrickModel method35() {
        // Multiplication by 250 with n1 in 1..49, e.g. 12 × 250 = 3000.
        n1 = getRandomNumber(50, 1);
        n2 = 250;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 36
    public static TrickModel method36() {
        // Multiplication by 500 with n1 in 1..49, e.g. 7 × 500 = 3500.
        n1 = getRandomNumber(50, 1);
        n2 = 500;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 37
    public static TrickModel method37() {
        // Multiplication by 750 with n1 in 1..49, e.g. 4 × 750 = 3000.
        n1 = getRandomNumber(50, 1);
        n2 = 750;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 38
    public static TrickModel method38() {
        // Multiplication by 999 with n1 in 1..49, e.g. 23 × 999 = 22977. The largest product, 49 ×
        // 999 = 48951, is far within int range.
        n1 = getRandomNumber(50, 1);
        n2 = 999;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 39
    public static TrickModel method39() {
        // Multiplication by 75 with n1 in 1..49, e.g. 16 × 75 = 1200.
        n1 = getRandomNumber(50, 1);
        n2 = 75;
        answer = String.valueOf(n1 * n2);
        addIntOption();
        question = getSplitString(String.valueOf(n1)) + space + multiSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), multiSign);
    }

        //Formula(Method) 40
    public static TrickModel method40() {
        // Division of n1 in 10..499 by n2 in 10..79 in double arithmetic, so the quotient is often
        // non-terminating. For example 250 / 30 = 8.333... becomes the two-decimal answer 8.33
        // with options 12.33, 11.33, 6.33.
        double n1 = getRandomNumber(500, 10);
        double n2 = getRandomNumber(80, 10);
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 41
    public static TrickModel method41() {
        // Division by 5, e.g. 123 / 5 = 24.6.
        double n1 = getRandomNumber(500, 10);
        double n2 = 5;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 42
    public static TrickModel method42() {
        // Division by 4, e.g. 102 / 4 = 25.5.
        double n1 = getRandomNumber(500, 10);
        double n2 = 4;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 43
    public static TrickModel method43() {
        // Division by 20, e.g. 130 / 20 = 6.5.
        double n1 = getRandomNumber(500, 10);
        double n2 = 20;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 44
    public static TrickModel method44() {
        // Division by 50, e.g. 160 / 50 = 3.2.
        double n1 = getRandomNumber(500, 10);
        double n2 = 50;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 45
    public static TrickModel method45() {
        // Division by 25, e.g. 110 / 25 = 4.4.
        double n1 = getRandomNumber(500, 10);
        double n2 = 25;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 46
    public static TrickModel method46() {
        // Division by 40, e.g. 90 / 40 = 2.25.
        double n1 = getRandomNumber(500, 10);
        double n2 = 40;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 47
    public static TrickModel method47() {
        // Dividing by 0.5 doubles n1, e.g. 45 / 0.5 = 90.0.
        double n1 = getRandomNumber(500, 10);
        double n2 = 0.5;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 48
    public static TrickModel method48() {
        // Dividing by 0.2 multiplies by five, e.g. 12 / 0.2 = 60; any floating-point residue is
        // removed by the two-decimal rounding in addDoubleOption.
        double n1 = getRandomNumber(500, 10);
        double n2 = 0.2;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 49
    public static TrickModel method49() {
        // Dividing by 0.25 multiplies by four, e.g. 33 / 0.25 = 132.0.
        double n1 = getRandomNumber(500, 10);
        double n2 = 0.25;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 50
    public static TrickModel method50() {
        double n1 = getRandomNumber(500, 10);
        double n2 = 15;
        // The quotient is rounded here before addDoubleOption rounds it again to the same two
        // decimals, e.g. 100 / 15 = 6.666... becomes 6.67.
        answer = String.valueOf(getFormatValue2(n1 / n2));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 51
    public static TrickModel method51() {
        // Division by 6, e.g. 100 / 6 = 16.666... rounded to 16.67.
        double n1 = getRandomNumber(500, 10);
        double n2 = 6;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 52
    public static TrickModel method52() {
        // Division by 3, e.g. 100 / 3 gives 33.33 with options 37.33, 36.33, 31.33.
        double n1 = getRandomNumber(500, 10);
        double n2 = 3;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 53
    public static TrickModel method53() {
        // Halving, e.g. 77 / 2 = 38.5.
        double n1 = getRandomNumber(500, 10);
        double n2 = 2;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 54
    public static TrickModel method54() {
        // Division by 8. A quotient with three decimals rounds half up, e.g. 21 / 8 = 2.625
        // becomes 2.63.
        double n1 = getRandomNumber(500, 10);
        double n2 = 8;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 55
    public static TrickModel method55() {
        // Division by 7, e.g. 50 / 7 = 7.142... rounded to 7.14.
        double n1 = getRandomNumber(500, 10);
        double n2 = 7;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 56
    public static TrickModel method56() {
        // Division by 9, e.g. 100 / 9 = 11.111... rounded to 11.11.
        double n1 = getRandomNumber(500, 10);
        double n2 = 9;
        answer = String.valueOf(n1 / n2);
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + space + divSign + space + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), divSign);
    }

        //Formula(Method) 57
    public static TrickModel method57() {

        // n1 is drawn in 2..98 and the digit 5 is appended, giving a number ending in 5 such as
        // 125 or 985. 125² = 15625, and the largest, 985² = 970225, fits in int.
        n1 = getRandomNumber(99, 2);
        n1 = Integer.parseInt(n1 + "" + 5);

        answer = String.valueOf(n1 * n1);
        addIntOption();
        // squareSign follows the base directly, with no surrounding space as in the two-operand
        // questions.
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 58
    public static TrickModel method58() {
        // Squares of 91..97, e.g. 96² = 9216.
        n1 = getRandomNumber(98, 91);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 59
    public static TrickModel method59() {
        // Squares of 51..57, e.g. 53² = 2809.
        n1 = getRandomNumber(58, 51);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 60
    public static TrickModel method60() {
        // Squares of 41..47, e.g. 44² = 1936.
        n1 = getRandomNumber(48, 41);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 61
    public static TrickModel method61() {
        // Squares of 101..107, e.g. 104² = 10816.
        n1 = getRandomNumber(108, 101);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 62
    public static TrickModel method62() {
        // Squares of 11..17, e.g. 13² = 169.
        n1 = getRandomNumber(18, 11);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 63
    public static TrickModel method63() {

        // A digit in 1..8 followed by 25, e.g. 3 becomes 325 and 325² = 105625; the largest is
        // 825² = 680625.
        n1 = getRandomNumber(9, 1);
        n1 = Integer.parseInt(n1 + "" + 25);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 64
    public static TrickModel method64() {
        // Squares of 20..28, e.g. 24² = 576.
        n1 = getRandomNumber(29, 20);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;


        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 65
    public static TrickModel method65() {
        // Squares of 30..38, e.g. 37² = 1369.
        n1 = getRandomNumber(39, 30);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 66
    public static TrickModel method66() {
        // Squares of 60..68, e.g. 65² = 4225.
        n1 = getRandomNumber(69, 60);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 67
    public static TrickModel method67() {
        // Squares of 70..78, e.g. 72² = 5184.
        n1 = getRandomNumber(79, 70);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 68
    public static TrickModel method68() {
        // Squares of 80..88, e.g. 86² = 7396.
        n1 = getRandomNumber(89, 80);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 69
    public static TrickModel method69() {
        // A number in 1..49 followed by 75. The largest, 4975² = 24750625, still fits in int.
        n1 = getRandomNumber(50, 1);
        n1 = Integer.parseInt(n1 + "" + 75);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 70
    public static TrickModel method70() {
        // A digit in 1..9 followed by 125, e.g. 3125² = 9765625.
        n1 = getRandomNumber(10, 1);
        n1 = Integer.parseInt(n1 + "" + 125);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 71
    public static TrickModel method71() {
        n1 = getRandomNumber(10, 1);
        // Concatenating the text "05" keeps the zero, so 3 becomes 305 rather than 35, and 305² =
        // 93025.
        n1 = Integer.parseInt(n1 + "" + "05");
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 72
    public static TrickModel method72() {
        // A number in 1..49 followed by 15, e.g. 215² = 46225.
        n1 = getRandomNumber(50, 1);
        n1 = Integer.parseInt(n1 + "" + 15);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 73
    public static TrickModel method73() {
        // A digit in 1..9 followed by 95, e.g. 795² = 632025.
        n1 = getRandomNumber(10, 1);
        n1 = Integer.parseInt(n1 + "" + 95);
        answer = String.valueOf(n1 * n1);
        addIntOption();
        question = n1 + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, String.valueOf(n1), String.valueOf(n2), squareSign);
    }

        //Formula(Method) 74
    public static TrickModel method74() {
        // Powers of two with exponent 1..8. Math.pow(2, 8) returns the double 256.0, so
        // addDoubleOption is used even though the result is whole. The exponent is placed inside
        // start_tag and end_tag so it is shown as a superscript after the 2.
        double n1 = 2;
        double n2 = getRandomNumber(9, 1);
        answer = String.valueOf(Math.pow(n1, n2));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + start_tag + getSplitString(String.valueOf(n2)) + end_tag;

        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), squareSign);

    }


        //Formula(Method) 75
    public static TrickModel method75() {
        // Squares of 10..98 computed with Math.pow. The result is always whole but is carried as
        // double text through addDoubleOption.
        double n1 = getRandomNumber(99, 10);

        answer = String.valueOf(Math.pow(n1, 2));

        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + squareSign;
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 76
    public static TrickModel method76() {
        double n1 = getRandomNumber(999, 101);
        answer = String.valueOf(Math.pow(n1, 2));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + squareSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
        // exponentialAns keeps the exact product computed in int, e.g. 512 × 512 = 262144,
        // alongside the double-based answer.
        trickModel.exponentialAns = String.valueOf((int) n1 * (int) n1);
        return trickModel;
    }

        //Formula(Method) 77
    public static TrickModel method77() {
        // Squares of 1000..9998 reach 99960004. Double.toString writes values of 10^7 and above in
        // E notation, e.g. 9.9960004E7, so exponentialAns keeps plain digits from the int product,
        // which still fits because 9998² is below 2^31.
        double n1 = getRandomNumber(9999, 1000);
        answer = String.valueOf(Math.pow(n1, 2));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + squareSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
        trickModel.exponentialAns = String.valueOf((int) n1 * (int) n1);

        return trickModel;
    }

        //Formula(Method) 78
    public static TrickModel method78() {
        // Cubes of 10..98; the largest, 98³ = 941192, is still printed by Double.toString in plain
        // notation.
        double n1 = getRandomNumber(99, 10);
        answer = String.valueOf(Math.pow(n1, 3));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + cubeSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), cubeSign);
        trickModel.exponentialAns = String.valueOf((int) n1 * (int) n1 * (int) n1);
        return trickModel;
    }

        //Formula(Method) 79
    public static TrickModel method79() {
        // Cubes of 100..998 reach 994011992. That is below Integer.MAX_VALUE (2147483647), so the
        // int product stored in exponentialAns is exact.
        double n1 = getRandomNumber(999, 100);
        answer = String.valueOf(Math.pow(n1, 3));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + cubeSign;
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), cubeSign);
        trickModel.exponentialAns = String.valueOf((int) n1 * (int) n1 * (int) n1);

        return trickModel;
    }

        //Formula(Method) 80
    public static TrickModel method80() {
        // Fourth powers of 1..499. 499⁴ is about 6.2 × 10^10 and exceeds int, so the exact text
        // comes from BigInteger. The superscript label comes from a resource rather than a field.
        double n1 = getRandomNumber(500, 1);
        answer = String.valueOf(Math.pow(n1, 4));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + c.getString(R.string.fourth_power_sign);
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), c.getString(R.string.fourth_power_sign));
        trickModel.exponentialAns = BigInteger.valueOf((long) n1).pow(4).toString();

        return trickModel;
    }

        //Formula(Method) 81
    public static TrickModel method81() {
        // Sixth powers reach about 1.5 × 10^16, past 2^53, beyond which a double no longer holds
        // every integer exactly, so answer can be inexact while BigInteger gives the exact digits.
        double n1 = getRandomNumber(500, 1);
        answer = String.valueOf(Math.pow(n1, 6));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + c.getString(R.string.six_power_sign);
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), c.getString(R.string.six_power_sign));
        trickModel.exponentialAns = BigInteger.valueOf((long) n1).pow(6).toString();

        return trickModel;
    }

        //Formula(Method) 82
    public static TrickModel method82() {
        // Ninth powers of 1..499. Unlike the other generators this builds its options itself
        // instead of calling addDoubleOption, and it still relies on getDataFromId having emptied
        // optionList.
        double n1 = getRandomNumber(500, 1);
        answer = String.valueOf(Math.pow(n1, 9));
        question = getSplitString(String.valueOf(n1)) + c.getString(R.string.nine_power_sign);
        // answer is rounded to two decimals and passed through getSplitString before its integer
        // part is taken below.
        answer = getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer))));
        // t is the integer text before the first '.', or the whole answer when it has none (n1 up
        // to 5 gives a plain integer such as 1953125).
        int dot = answer.indexOf('.');
        String string_form = dot < 0 ? answer : answer.substring(0, dot);
        int t = Integer.parseInt(string_form);
        Log.e("t====", t + "");
        String appendString = dot < 0 ? "" : answer.substring(answer.lastIndexOf("."));
        Log.e("appendString----", appendString + "");
        Log.e("answer==", answer + "");
        // t + 1 is integer addition performed before string concatenation. For an answer text of
        // 1953125 with no dot, the options are 1953126, 1953127, 1953128 and then 1953125, with
        // the correct answer last as in the helper methods.
        optionList.add(t + 1 + appendString);
        optionList.add(t + 2 + appendString);
        optionList.add(t + 3 + appendString);

        optionList.add(String.valueOf(answer));
        TrickModel trickModel = new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), c.getString(R.string.nine_power_sign));
        // BigInteger gives exact digits, since 499⁹ is far beyond the range of long.
        trickModel.exponentialAns = BigInteger.valueOf((long) n1).pow(9).toString();
        return trickModel;
    }

        //Formula(Method) 83
    public static TrickModel method83() {
        // Square root of n1 in 1..9999, found by Newton iteration in nthRoot.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 2;
        double nthRootValue = nthRoot(n1, n2);

        // Rounds to three decimals: 2.2360679 × 1000 = 2236.07 rounds to 2236, giving 2.236.
        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        // The root index goes in superscript before the root sign, followed by the radicand.
        question = start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        // addDoubleOption runs after the question is built and rewrites answer at two decimals, so
        // 2.236 becomes 2.24 and the TrickModel receives the two-decimal value.
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 84
    public static TrickModel method84() {
        // Cube root of n1 in 1..9999. Newton stops within 0.001 of the root, and the three-place
        // rounding absorbs the remainder, e.g. 9.9999 becomes 10.0 for 1000.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 3;
        double nthRootValue = nthRoot(n1, n2);

        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        question = start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 85
    public static TrickModel method85() {
        // Fourth root of n1 in 1..9999, e.g. 4 for 256.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 4;
        double nthRootValue = nthRoot(n1, n2);

        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        question =  start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 86
    public static TrickModel method86() {
        // Sixth root of n1 in 1..9999, e.g. 2 for 64.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 6;
        double nthRootValue = nthRoot(n1, n2);

        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        question = start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 87
    public static TrickModel method87() {
        // Ninth root of n1 in 1..9999, e.g. 2 for 512; most radicands give an irrational root that
        // ends up as two-decimal text.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 9;
        double nthRootValue = nthRoot(n1, n2);
        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        question =  start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        addDoubleOption();

        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 88
    public static TrickModel method88() {
        // Fifth root of n1 in 1..9999, e.g. 3 for 243.
        double n1 = getRandomNumber(10000, 1);
        double n2 = 5;
        double nthRootValue = nthRoot(n1, n2);

        answer = String.valueOf(Math.round(nthRootValue * 1000) / 1000.0);

        question =  start_tag + getSplitString(String.valueOf(n2)) + end_tag + c.getString(R.string.root_sign) + getSplitString(String.valueOf(n1));
        addDoubleOption();
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 89
    public static TrickModel method89() {
        // n1 percent of n2, with n1 in 2..99 and n2 in 20..299. step1 turns the percentage into a
        // fraction, e.g. 15% of 80 is 0.15 × 80 = 12.0.
        double n1 = getRandomNumber(100, 2);
        double n2 = getRandomNumber(300, 20);
        double step1 = n1 / 100;
        answer = String.valueOf(getFormatValue2(step1 * n2));
        addDoubleOption();
        // Question layout: the percent value, percentageSign, the stringOf label, then the base.
        question = getSplitString(String.valueOf(n1)) + percentageSign + stringOf + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 90
    public static TrickModel method90() {
        // n1 is in 2..8. n2 is drawn in 1..8 and then scaled to a round hundred when r is 1, or a
        // hundred plus 50 otherwise, so 3 becomes 300 or 350 and 4% of 350 = 14.
        double n1 = getRandomNumber(9, 2);
        double n2 = getRandomNumber(9, 1);
        Random rn = new Random();
        int r = rn.nextInt(2);
        if (r == 1) {
            n2 = n2 * 100;
        } else {
            n2 = n2 * 100 + 50;
        }

        double step1 = n1 / 100;
        answer = String.valueOf(getFormatValue2(step1 * n2));
        addDoubleOption();
        question = getSplitString(String.valueOf(n1)) + percentageSign + stringOf + getSplitString(String.valueOf(n2));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 91
    public static TrickModel method91() {

        // Half of n1 in 10..79, e.g. 37 gives 18.5. The percentage 50 in the question is literal
        // text.
        double n1 = getRandomNumber(80, 10);

        answer = String.valueOf(n1 / 2);
        addDoubleOption();
        question = "50" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), String.valueOf(n2));
    }

        //Formula(Method) 92
    public static TrickModel method92() {
        // A quarter of n1 in 10..79, e.g. 30 gives 7.5.
        double n1 = getRandomNumber(80, 10);

        answer = String.valueOf(n1 / 4);
        addDoubleOption();
        question = "25" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 93
    public static TrickModel method93() {
        // 20% computed as a tenth doubled, e.g. 35 gives 3.5 × 2 = 7.0.
        double n1 = getRandomNumber(80, 10);

        answer = String.valueOf((n1 / 10) * 2);
        addDoubleOption();
        question = "20" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 94
    public static TrickModel method94() {
        // 15% computed as 10% plus half of that, e.g. 230 gives 23 + 11.5 = 34.5. getFormatValue2
        // trims floating residue from sums such as 7.3 + 3.65 for 73.
        double n1 = getRandomNumber(500, 50);

        answer = String.valueOf(getFormatValue2((n1 / 10) + ((n1 / 10) / 2)));
        addDoubleOption();
        question = "15" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 95
    public static TrickModel method95() {

        // 5% computed as half of 10%, e.g. 130 gives 13 / 2 = 6.5.
        double n1 = getRandomNumber(500, 50);

        answer = String.valueOf((n1 / 10) / 2);
        addDoubleOption();
        question = "5" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 96
    public static TrickModel method96() {

        // 4% computed as a hundredth times four, e.g. 250 gives 2.5 × 4 = 10.0.
        double n1 = getRandomNumber(500, 50);

        answer = String.valueOf((n1 / 100) * 4);
        addDoubleOption();
        question = "4" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 97
    public static TrickModel method97() {
        // 2% computed as a hundredth doubled, e.g. 150 gives 3.0.
        double n1 = getRandomNumber(500, 50);

        answer = String.valueOf((n1 / 100) * 2);
        addDoubleOption();
        question = "2" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 98
    public static TrickModel method98() {
        // 0.5% computed as half of a hundredth, e.g. 300 gives 3.0 / 2 = 1.5.
        double n1 = getRandomNumber(500, 50);

        answer = String.valueOf((n1 / 100) / 2);
        addDoubleOption();
        // The double literal 0.5 is concatenated, so the question starts with the text 0.5.
        question = 0.5 + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 99
    public static TrickModel method99() {
        // 150% computed as n1 plus half of n1, with n1 in 2..119, e.g. 37 gives 55.5.
        double n1 = getRandomNumber(120, 2);

        answer = String.valueOf(getFormatValue2(n1 + n1 / 2));
        addDoubleOption();
        question = "150" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 100
    public static TrickModel method100() {
        // 200% computed as doubling n1 in 2..179, e.g. 64 gives 128.0.
        double n1 = getRandomNumber(180, 2);

        answer = String.valueOf(n1 * 2);
        addDoubleOption();
        question = "200" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), percentageSign);
    }

        //Formula(Method) 101
    public static TrickModel method101() {

        // 250% computed as a quarter times ten, e.g. 18 gives 4.5 × 10 = 45.0.
        double n1 = getRandomNumber(220, 2);

        answer = String.valueOf((n1 / 4) * 10);
        addDoubleOption();
        question = "250" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), percentageSign);
    }

        //Formula(Method) 102
    public static TrickModel method102() {
        // 300% computed as tripling n1 in 2..279.
        double n1 = getRandomNumber(280, 2);

        answer = String.valueOf(n1 * 3);
        addDoubleOption();
        question = "300" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 103
    public static TrickModel method103() {
        // 500% computed as five times n1 in 2..399.
        double n1 = getRandomNumber(400, 2);

        answer = String.valueOf(n1 * 5);
        addDoubleOption();
        question = "500" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //Formula(Method) 104
    public static TrickModel method104() {
        // 75% computed as three quarters, e.g. 10 gives 7.5.
        double n1 = getRandomNumber(70, 2);

        answer = String.valueOf((n1 / 4) * 3);
        addDoubleOption();
        question = "75" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), percentageSign);
    }

        //Formula(Method) 105
    public static TrickModel method105() {

        // 750% computed as three quarters times ten, e.g. 10 gives 75.0.
        double n1 = getRandomNumber(700, 2);

        answer = String.valueOf(((n1 / 4) * 3) * 10);
        addDoubleOption();
        question = "750" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)), percentageSign);
    }

        //Formula(Method) 106
    public static TrickModel method106() {
        // 40% computed as a tenth times four, e.g. 35 gives 14.0.
        double n1 = getRandomNumber(80, 10);

        answer = String.valueOf((n1 / 10) * 4);
        addDoubleOption();
        question = "40" + percentageSign + stringOf + getSplitString(String.valueOf(n1));
        return new TrickModel(question + c.getString(R.string.str_equal_sign), String.valueOf(answer), optionList, getSplitString(String.valueOf(n1)), getSplitString(String.valueOf(n2)));
    }

        //get random number
    public static int getRandomNumber(int max, int min) {
        // Returns a value from min inclusive to max exclusive, so getRandomNumber(8, 1) yields
        // 1..7. max must exceed min, because Random.nextInt throws IllegalArgumentException for a
        // bound that is not positive.
        Random rand = new Random();
        return rand.nextInt(max - min) + min;
    }

        //nth root
    public static double nthRoot(double A, double N) {
        // Newton iteration for the Nth root of A: each step replaces x with ((N - 1)x + A /
        // x^(N-1)) / N. For A = 16 and N = 2 starting from 0.5, this gives 16.25, then about 8.62,
        // and moves on toward 4. Math.random() is below 1, so the modulo 10 leaves the start value
        // in [0, 1) unchanged.
        double xPre = Math.random() % 10;

        double eps = 1e-3;
        // delX starts large so that the loop body runs at least once.
        double delX = Integer.MAX_VALUE;
        double xK = 0.0;

        // The loop stops once two successive estimates differ by at most 0.001, and the latest
        // estimate is returned; callers round it to three decimals.
        while (delX > eps) {
            xK = ((N - 1.0) * xPre + A / Math.pow(xPre, N - 1)) / N;

            delX = Math.abs(xK - xPre);

            xPre = xK;
        }

        return xK;
    }

        //add int option
    public static void addIntOption() {
        // Appends three integer distractors and then the correct answer, always in the order
        // answer + 4, answer + 3, answer - 2, answer; for 35 that is 39, 38, 33, 35. answer must
        // be integer text, otherwise Integer.parseInt throws NumberFormatException.
        Log.e("answer", answer + "");
        optionList.add(String.valueOf(Integer.parseInt(answer) + 4));
        optionList.add(String.valueOf(Integer.parseInt(answer) + 3));
        optionList.add(String.valueOf(Integer.parseInt(answer) - 2));
        optionList.add(String.valueOf(Integer.parseInt(answer)));
    }

        //get format value
    public static double getFormatValue2(double answer) {

        // Rounds to two decimals by formatting with %.2f, which rounds half up, and parsing the
        // text back. Locale.US ensures a '.' separator, so Double.parseDouble accepts the text
        // whatever the device locale. For example 33.3333 becomes 33.33, and 1.4000000000000001
        // becomes 1.4.
        return Double.parseDouble(String.format(Locale.US, "%.2f", answer));
    }
        //get split string
    public static String getSplitString(String s) {

        // Splits s with the split_string resource, which String.split treats as a regular
        // expression. Only when there are at least two pieces and the second equals the
        // check_split_string resource is every ".0" in s removed. Needs c to be set.
        String[] separated = s.split(c.getString(R.string.split_string));
        if (separated.length >= 2 && separated[1].equals(c.getString(R.string.check_split_string))) {
            Log.e("s====", s + "");
            s = s.replace(".0", "");
            Log.e("s====1", s + "");
        }
        return s;
    }

        //add double option
    public static void addDoubleOption() {
        // First rewrites answer itself as rounded two-decimal text, so later readers of answer see
        // the rounded value. It then appends answer + 4, answer + 3, and answer - 2 unless that
        // would be negative, in which case answer + 5, and finally the correct answer. For 1.5 the
        // list gets 5.5, 4.5, 6.5, 1.5.
        answer = getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer))));
        Log.e("answer==", answer + "");
        optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 4))));
        optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 3))));
        // The check uses the rounded answer, so an answer of exactly 2 still gets 0 as its third
        // option.
        if (Double.parseDouble(answer) - 2 < 0)
            optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) + 5))));
        else
            optionList.add(getSplitString(String.valueOf(getFormatValue2(Double.parseDouble(answer) - 2))));

        optionList.add(String.valueOf(answer));
    }
}
