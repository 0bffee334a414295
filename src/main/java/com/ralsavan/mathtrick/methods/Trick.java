/*
 * Turns one mental-math trick and its operands into a worked solution: HTML-formatted text made of
 * labelled steps separated by double line breaks, with superscript markup for powers in some
 * tricks. The constructor reads every localized step label and operator symbol from Android
 * resources once. getSolutionText then dispatches on the formula id to one trick method, which
 * parses operand strings from the TrickModel, computes the intermediate values and concatenates
 * labels, symbols and numbers; some final lines take the answer from the model instead. The step1
 * to step5 fields are shared scratch state that every trick method overwrites, and
 * getSolutionString reads step1 to step3, so it only makes sense right after a method has filled
 * them. Fractional values pass either through the two DecimalFormat helpers here or through the
 * Method helpers and returnString.
 */
package com.ralsavan.mathtrick.methods;

import android.content.Context;
import android.util.Log;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.TrickModel;

import java.text.DecimalFormat;

/**
 * State lives per instance: the model and formula id are fixed at construction, and every trick
 * call rewrites the same step fields, so concurrent calls on one instance would interleave writes
 * to those fields.
 */
public class Trick {

    Context context;
    /**
     * Localized labels placed before each step line; a method prefixes str_stepN to its Nth line,
     * while str_step is the generic label that exponentiationTrick1 follows with a running step
     * number.
     */
    String str_step1, str_step2, str_step3, str_step4, str_step5, str_step6, str_step7, str_step8, str_step9, str_step;
    /**
     * Scratch lines from the latest trick call. Each method assigns only the steps it prints, so a
     * step it does not use keeps whatever an earlier call left there; getSolutionString
     * concatenates step1 to step3 as they stand.
     */
    String step1, step2, step3, step4, step5;
    /**
     * Operator and punctuation pieces glued between numbers. Most come from string resources, but
     * open_bracket, close_bracket and underScore are fixed literals; underScore marks two numbers
     * written side by side, as in 20_21 for 2021, and the square brackets wrap whole terms of the
     * exponentiation expansions while start_bracket and end_bracket wrap sub-expressions.
     */
    String equalSign, addSign, subSign, multiSign, divSign, space, start_bracket, end_bracket, open_bracket, close_bracket, underScore;
    TrickModel trickModel;
    /**
     * Selects the trick in getSolutionText; ids 1 to 106 each map to one method, and any other
     * value makes getSolutionText return null.
     */
    int formula_id;

    /**
     * Resolves every resource string once so the trick methods only concatenate. The model and id
     * are stored as given without checks, so a null model fails only later, with a
     * NullPointerException when a trick method reads its fields.
     */
    public Trick(Context mcontext, TrickModel trickModel, int formula_id) {

        this.context = mcontext;
        this.trickModel = trickModel;
        space = mcontext.getResources().getString(R.string.space);
        equalSign = mcontext.getResources().getString(R.string.str_equal_sign);
        str_step1 = mcontext.getResources().getString(R.string.step1);
        str_step2 = mcontext.getResources().getString(R.string.step2);
        str_step3 = mcontext.getResources().getString(R.string.step3);
        str_step4 = mcontext.getResources().getString(R.string.step4);
        str_step5 = mcontext.getResources().getString(R.string.step5);
        str_step6 = mcontext.getResources().getString(R.string.step6);
        str_step7 = mcontext.getResources().getString(R.string.step7);
        str_step8 = mcontext.getResources().getString(R.string.step8);
        str_step9 = mcontext.getResources().getString(R.string.step9);
        str_step = mcontext.getResources().getString(R.string.step);
        this.formula_id = formula_id;
        subSign = mcontext.getResources().getString(R.string.subtraction_sign);
        addSign = mcontext.getResources().getString(R.string.addition_sign);
        divSign = mcontext.getResources().getString(R.string.division_sign);
        multiSign = mcontext.getResources().getString(R.string.multiplication_sign);
        start_bracket = mcontext.getResources().getString(R.string.start_bracket);
        end_bracket = mcontext.getResources().getString(R.string.end_bracket);
        // These three are constant literals rather than resources, so they stay the same whatever
        // the app language.
        open_bracket = "[";
        close_bracket = "]";
        underScore = "_";
    }

    /**
     * Formats with at most one fractional digit and no grouping separator, using DecimalFormat's
     * default HALF_EVEN rounding and the default locale's decimal symbol: 18.5 stays "18.5",
     * 1850.0 becomes "1850", 4.25 becomes "4.2", and because the pattern has no required integer
     * digit 0.3 prints as ".3".
     */
    public static String getFormatttingPrintedValue(double answer) {
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(answer);
    }

    /**
     * Same behaviour with up to three fractional digits: 9.25 stays "9.25", 4625.0 becomes "4625",
     * 10 ÷ 3 becomes "3.333", and 0.125 prints as ".125" without a leading zero.
     */
    public static String getFormatttingMultiPoint(double answer) {
        DecimalFormat df = new DecimalFormat("###.###");
        return df.format(answer);
    }

    /**
     * String.matches requires the whole string to fit: an optional sign, any digits, then
     * optionally a dot followed by at least one digit. "12.5", "-3" and ".5" pass, while "1.0E9",
     * "1,5" and "12." fail; a null argument throws NullPointerException.
     */
    public static Boolean isNumeric(String str) {
        return str.matches("[+-]?\\d*(\\.\\d+)?");
    }

    /**
     * Maps formula_id to one trick method through a linear if-else chain: 1–2 addition, 3–5
     * subtraction, 6–39 multiplication, 40–56 division, 57–73 squares, 74–82 exponentiation, 83–88
     * nth roots and 89–106 percentages. Each call rebuilds the text from scratch, overwrites the
     * shared step fields and writes the id to the error log. Exceptions from parsing operands in
     * the chosen method propagate to the caller unchanged.
     */
    public String getSolutionText() {
        Log.e("trickFormula_id=---", formula_id + "");
        if (formula_id == 1) { // Addition Formula-1
            return additionTrick1();
        } else if (formula_id == 2) { // Addition-Formula-2
            return additionTrick2();
        } else if (formula_id == 3) { // Subtraction-Formula-1
            return subtractionTrick1();
        } else if (formula_id == 4) { // Subtraction-Formula-2
            return subtractionTrick2();
        } else if (formula_id == 5) { // Subtraction-Formula-3
            return subtractionTrick3();
        } else if (formula_id == 6) { // Multiplication Trick-1
            return multiplicationTrick1();
        } else if (formula_id == 7) { // Multiplication Trick-2
            return multiplicationTrick2();
        } else if (formula_id == 8) { // Multiplication Trick-3
            return multiplicationTrick3();
        } else if (formula_id == 9) { // Multiplication Trick-4
            return multiplicationTrick4();
        } else if (formula_id == 10) { // Multiplication Trick-5
            return multiplicationTrick5();
        } else if (formula_id == 11) { // Multiplication Trick-6
            return multiplicationTrick6();
        } else if (formula_id == 12) { // Multiplication Trick-7
            return multiplicationTrick7();
        } else if (formula_id == 13) { // Multiplication Trick-8
            return multiplicationTrick8();
        } else if (formula_id == 14) { // Multiplication Trick-9
            return multiplicationTrick9();
        } else if (formula_id == 15) { // Multiplication Trick-10
            return multiplicationTrick10();
        } else if (formula_id == 16) { // Multiplication Trick-11
            return multiplicationTrick11();
        } else if (formula_id == 17) { // Multiplication Trick-12
            return multiplicationTrick12();
        } else if (formula_id == 18) { // Multiplication Trick-13
            return multiplicationTrick13();
        } else if (formula_id == 19) { // Multiplication Trick-14
            return multiplicationTrick14();
        } else if (formula_id == 20) { // Multiplication Trick-15
            return multiplicationTrick15();
        } else if (formula_id == 21) { // Multiplication Trick-16
            return multiplicationTrick16();
        } else if (formula_id == 22) { // Multiplication Trick-17
            return multiplicationTrick17();
        } else if (formula_id == 23) { // Multiplication Trick-18
            return multiplicationTrick18();
        } else if (formula_id == 24) { // Multiplication Trick-19
            return multiplicationTrick19();
        } else if (formula_id == 25) { // Multiplication Trick-20
            return multiplicationTrick20();
        } else if (formula_id == 26) { // Multiplication Trick-21
            return multiplicationTrick21();
        } else if (formula_id == 27) { // Multiplication Trick-22
            return multiplicationTrick22();
        } else if (formula_id == 28) { // Multiplication Trick-23
            return multiplicationTrick23();
        } else if (formula_id == 29) { // Multiplication Trick-24
            return multiplicationTrick24();
        } else if (formula_id == 30) { // Multiplication Trick-25
            return multiplicationTrick25();
        } else if (formula_id == 31) { // Multiplication Trick-26
            return multiplicationTrick26();
        } else if (formula_id == 32) { // Multiplication Trick-27
            return multiplicationTrick27();
        } else if (formula_id == 33) { // Multiplication Trick-28
            return multiplicationTrick28();
        } else if (formula_id == 34) { // Multiplication Trick-29
            return multiplicationTrick29();
        } else if (formula_id == 35) { // Multiplication Trick-30
            return multiplicationTrick30();
        } else if (formula_id == 36) { // Multiplication Trick-31
            return multiplicationTrick31();
        } else if (formula_id == 37) { // Multiplication Trick-32
            return multiplicationTrick32();
        } else if (formula_id == 38) { // Multiplication Trick-33
            return multiplicationTrick33();
        } else if (formula_id == 39) { // Multiplication Trick-34
            return multiplicationTrick34();
        } else if (formula_id == 40) { // Division Trick-1
            return divisionTrick1();
        } else if (formula_id == 41) { // Division Trick-2
            return divisionTrick2();
        } else if (formula_id == 42) {  // Division Trick-3
            return divisionTrick3();
        } else if (formula_id == 43) {   // Division Trick-4
            return divisionTrick4();
        } else if (formula_id == 44) {  // Division Trick-5
            return divisionTrick5();
        } else if (formula_id == 45) {  // Division Trick-6
            return divisionTrick6();
        } else if (formula_id == 46) {  // Division Trick-7
            return divisionTrick7();
        } else if (formula_id == 47) {  // Division Trick-8
            return divisionTrick8();
        } else if (formula_id == 48) {  // Division Trick-9
            return divisionTrick9();
        } else if (formula_id == 49) {  // Division Trick-10
            return divisionTrick10();
        } else if (formula_id == 50) {  // Division Trick-11
            return divisionTrick11();
        } else if (formula_id == 51) {  // Division Trick-12
            return divisionTrick12();
        } else if (formula_id == 52) {  // Division Trick-13
            return divisionTrick13();
        } else if (formula_id == 53) {  // Division Trick-14
            return divisionTrick14();
        } else if (formula_id == 54) {  // Division Trick-15
            return divisionTrick15();
        } else if (formula_id == 55) {  // Division Trick-16
            return divisionTrick16();
        } else if (formula_id == 56) {  // Division Trick-17
            return divisionTrick17();
        } else if (formula_id == 57) {  // Square Trick-1
            return squareTrick1();
        } else if (formula_id == 58) {  // Square Trick-2
            return squareTrick2();
        } else if (formula_id == 59) {  // Square Trick-3
            return squareTrick3();
        } else if (formula_id == 60) {  // Square Trick-4
            return squareTrick4();
        } else if (formula_id == 61) {  // Square Trick-5
            return squareTrick5();
        } else if (formula_id == 62) {  // Square Trick-6
            return squareTrick6();
        } else if (formula_id == 63) {  // Square Trick-7
            return squareTrick7();
        } else if (formula_id == 64) {  // Square Trick-8
            return squareTrick8();
        } else if (formula_id == 65) {  // Square Trick-9
            return squareTrick9();
        } else if (formula_id == 66) {  // Square Trick-10
            return squareTrick10();
        } else if (formula_id == 67) {  // Square Trick-11
            return squareTrick11();
        } else if (formula_id == 68) {  // Square Trick-12
            return squareTrick12();
        } else if (formula_id == 69) {  // Square Trick-13
            return squareTrick13();
        } else if (formula_id == 70) {  // Square Trick-14
            return squareTrick14();
        } else if (formula_id == 71) {  // Square Trick-15
            return squareTrick15();
        } else if (formula_id == 72) {  // Square Trick-16
            return squareTrick16();
        } else if (formula_id == 73) {  // Square Trick-17
            return squareTrick17();
        } else if (formula_id == 74) {  // Exponentiation Trick-1
            return exponentiationTrick1();
        } else if (formula_id == 75) {  // Exponentiation Trick-2
            return exponentiationTrick2();
        } else if (formula_id == 76) {  // Exponentiation Trick-3
            return exponentiationTrick3();
        } else if (formula_id == 77) {  // Exponentiation Trick-4
            return exponentiationTrick4();
        } else if (formula_id == 78) {  // Exponentiation Trick-5
            return exponentiationTrick5();
        } else if (formula_id == 79) {  // Exponentiation Trick-6
            return exponentiationTrick6();
        } else if (formula_id == 80) {  // Exponentiation Trick-7
            return exponentiationTrick7();
        } else if (formula_id == 81) {  // Exponentiation Trick-8
            return exponentiationTrick8();
        } else if (formula_id == 82) {  // Exponentiation Trick-9
            return exponentiationTrick9();
        } else if (formula_id == 83) {  // Nth Root Trick-1
            return nthRootTrick1();
        } else if (formula_id == 84) { // Nth Root Trick-2
            return nthRootTrick2();
        } else if (formula_id == 85) { // Nth Root Trick-3
            return nthRootTrick3();
        } else if (formula_id == 86) { // Nth Root Trick-4
            return nthRootTrick4();
        } else if (formula_id == 87) { // Nth Root Trick-5
            return nthRootTrick5();
        } else if (formula_id == 88) { // Nth Root Trick-6
            return nthRootTrick6();
        } else if (formula_id == 89) { // Percentage Trick-1
            return percentageTrick1();
        } else if (formula_id == 90) { // Percentage Trick-2
            return percentageTrick2();
        } else if (formula_id == 91) { // Percentage Trick-3
            return percentageTrick3();
        } else if (formula_id == 92) { // Percentage Trick-4
            return percentageTrick4();
        } else if (formula_id == 93) { // Percentage Trick-5
            return percentageTrick5();
        } else if (formula_id == 94) { // Percentage Trick-6
            return percentageTrick6();
        } else if (formula_id == 95) { // Percentage Trick-7
            return percentageTrick7();
        } else if (formula_id == 96) { // Percentage Trick-8
            return percentageTrick8();
        } else if (formula_id == 97) { // Percentage Trick-9
            return percentageTrick9();
        } else if (formula_id == 98) { // Percentage Trick-10
            return percentageTrick10();
        } else if (formula_id == 99) { // Percentage Trick-11
            return percentageTrick11();
        } else if (formula_id == 100) { // Percentage Trick-12
            return percentageTrick12();
        } else if (formula_id == 101) { // Percentage Trick-13
            return percentageTrick13();
        } else if (formula_id == 102) { // Percentage Trick-14
            return percentageTrick14();
        } else if (formula_id == 103) { // Percentage Trick-15
            return percentageTrick15();
        } else if (formula_id == 104) { // Percentage Trick-16
            return percentageTrick16();
        } else if (formula_id == 105) { // Percentage Trick-17
            return percentageTrick17();
        } else if (formula_id == 106) { // Percentage Trick-18
            return percentageTrick18();
        }
        // Reached only for an id outside 1 to 106; callers receive null rather than an exception
        // and must check for it.
        return null;
    }

    /**
     * Shows the problem as a single line, first sign second = answer, using the model's answer
     * string without computing anything. subtractionTrick1, multiplicationTrick1,
     * multiplicationTrick28 and divisionTrick1, 13, 14, 16 and 17 build the identical line.
     */
    public String additionTrick1() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Rounds the second addend to 100 and corrects afterwards. For 47 + 98 the else branch gives
     * 98 = 100 − 2, 47 + 100 = 147 and 147 − 2 = answer; for 47 + 103 it gives 103 = 100 + 3, 147,
     * then 147 + 3. The model's sign is printed as the addition operator, the final number is the
     * model's answer, and operands that are not plain integers make getIntValue throw
     * NumberFormatException.
     */
    public String additionTrick2() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(trickModel.secondDigit);
        // Only values strictly above 100 take the plus form; s equal to 100 falls into the else
        // branch and prints 100 − 0.
        if (s > 100) {
            step1 = str_step1 + space + s + equalSign + "100" + space + trickModel.sign + space + (s - 100);
            step2 = str_step2 + space + f + space + trickModel.sign + space + "100" + equalSign + (f + 100);
            step3 = str_step3 + space + (f + 100) + space + trickModel.sign + space + (s - 100) + equalSign + trickModel.answer;
        } else {
            step1 = str_step1 + space + s + equalSign + "100" + space + subSign + space + (100 - s);
            step2 = str_step2 + space + f + space + trickModel.sign + space + "100" + equalSign + (f + 100);
            step3 = str_step3 + space + (f + 100) + space + subSign + space + (100 - s) + equalSign + trickModel.answer;
        }

        // The branches above fill exactly step1 to step3, the three lines getSolutionString joins.
        return getSolutionString();
    }

    public String subtractionTrick1() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Subtracts from a power of ten digit by digit: each digit of the subtrahend is taken from 9
     * except the last, which is taken from 10, and the differences are written side by side. For
     * 1000 − 347 the steps are 9 − 3 = 6, 9 − 4 = 5, 10 − 7 = 3, then 6_5_3 = answer. The minuend
     * is only displayed, and the answer on the last line comes from the model.
     */
    public String subtractionTrick2() {
        String s = trickModel.secondDigit;
        String f = trickModel.firstDigit;
        String fAns;
        String sAns;
        String tAns;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(f).append(space).append(trickModel.sign).append(space);

        // pad the subtrahend to three digits
        if (s.length() == 1) {
            // With a one-digit subtrahend the two leading digits are padding zeros, so both 9 − 0
            // results are fixed at 9 and only the last digit is read: "7" becomes "007" and ends
            // as 9_9_3.
            s = "00" + s;
            stringBuilder.append(s);
            fAns = String.valueOf(9);
            sAns = String.valueOf(9);
            tAns = String.valueOf(10 - getIntValue(String.valueOf(s.charAt(2))));
        } else if (s.length() == 2) {
            // "47" becomes "047", giving 9 − 0 = 9, 9 − 4 = 5 and 10 − 7 = 3, joined as 9_5_3 for
            // 1000 − 47 = 953.
            s = "0" + s;
            stringBuilder.append(s);
            fAns = String.valueOf(9);
            sAns = String.valueOf(9 - getIntValue(String.valueOf(s.charAt(1))));
            tAns = String.valueOf(10 - getIntValue(String.valueOf(s.charAt(2))));
        } else {
            // Three or more characters are used as they stand, and only charAt(0) to charAt(2) are
            // read.
            stringBuilder.append(s);
            fAns = String.valueOf(9 - getIntValue(String.valueOf(s.charAt(0))));
            sAns = String.valueOf(9 - getIntValue(String.valueOf(s.charAt(1))));
            tAns = String.valueOf(10 - getIntValue(String.valueOf(s.charAt(2))));
        }
        // By now s has at least three characters in every branch, so these charAt calls stay in
        // range; the padded form is also what the problem line shows, as in 1000 − 047.
        step1 = str_step1 + space + "9" + space + subSign + space + s.charAt(0) + equalSign + fAns;
        step2 = str_step2 + space + "9" + space + subSign + space + s.charAt(1) + equalSign + sAns;
        step3 = str_step3 + space + "10" + space + subSign + space + s.charAt(2) + equalSign + tAns;
        step4 = str_step4 + space + fAns + underScore + sAns + underScore + tAns + equalSign + trickModel.answer;

        // The problem line comes first, then the four steps; the answer is the model's string, so
        // the steps and the answer are not checked against each other.
        stringBuilder.append(space).append(equalSign).append(trickModel.answer).append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Mirror of additionTrick2 for subtraction: round the subtrahend to 100, subtract 100, then
     * correct with the opposite operation. For 523 − 98 the else branch prints 98 = 100 − 2, 523 −
     * 100 = 423 and 423 + 2 = answer; for 523 − 103 it prints 103 = 100 + 3, 423, then 423 − 3.
     * The model's sign serves as the minus, and s of exactly 100 takes the else branch.
     */
    public String subtractionTrick3() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(trickModel.secondDigit);
        if (s > 100) {
            step1 = str_step1 + space + s + equalSign + "100" + space + addSign + space + (s - 100);
            step2 = str_step2 + space + f + space + trickModel.sign + space + "100" + equalSign + (f - 100);
            step3 = str_step3 + space + (f - 100) + space + trickModel.sign + space + (s - 100) + equalSign + trickModel.answer;
        } else {
            step1 = str_step1 + space + s + equalSign + "100" + space + subSign + space + (100 - s);
            step2 = str_step2 + space + f + space + trickModel.sign + space + "100" + equalSign + (f - 100);
            step3 = str_step3 + space + (f - 100) + space + addSign + space + (100 - s) + equalSign + trickModel.answer;
        }
        return getSolutionString();
    }

    public String multiplicationTrick1() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Multiplies by 11 as ×10 plus ×1, opening with the identity 11 = 10 + 1. For 23 the steps are
     * 23 × 10 = 230, 23 × 1 = 23 and 230 + 23 = answer; the model's sign stands for the
     * multiplication in the first two steps, and only the first operand is read.
     */
    public String multiplicationTrick2() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(11).append(equalSign).append(10).append(space).append(addSign).append(1);
        step1 = str_step1 + space + f + space + trickModel.sign + space + "10" + equalSign + f * 10;
        step2 = str_step2 + space + f + space + trickModel.sign + space + "1" + equalSign + f;
        step3 = str_step3 + space + f * 10 + space + addSign + space + f + equalSign + trickModel.answer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 5 as half of ×10. For 38 it shows 38 ÷ 2 = 19 and then 19 × 10 = answer, with
     * the half passed through Method.getFormatValue2 for display. The operand is parsed as a float
     * but printed through an int cast in step2, so a fractional input shows truncated there; the
     * text begins with a line break.
     */
    public String multiplicationTrick3() {

        float f = Float.parseFloat(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "5" + equalSign + "10" + space + divSign + space + "2";
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2((f / 2));
        step3 = str_step3 + space + Method.getFormatValue2((f / 2)) + space + trickModel.sign + space + "10" + equalSign + trickModel.answer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 9 as ×10 minus ×1: for 23 it prints 23 × 10 = 230, 23 × 1 = 23 and 230 − 23 =
     * answer. The int casts truncate any fractional part before printing, so only whole operands
     * give consistent lines.
     */
    public String multiplicationTrick4() {
        float f = Float.parseFloat(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "9" + equalSign + "10" + space + subSign + space + "1";
        step2 = str_step2 + space + (int) f + space + multiSign + space + "10" + equalSign + (int) (f * 10);
        step3 = str_step3 + space + (int) f + space + multiSign + space + "1" + equalSign + (int) f;
        step4 = str_step4 + space + (int) (10 * f) + space + subSign + space + (int) f + equalSign + trickModel.answer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 4 by doubling twice: 17 gives 17 × 2 = 34 and 34 × 2 = 68. The last value is
     * computed here rather than read from the model, and the text ends with an extra line break
     * after step3.
     */
    public String multiplicationTrick5() {
        float f = Float.parseFloat(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "4" + equalSign + "2" + space + multiSign + space + "2";
        step2 = str_step2 + space + (int) f + space + multiSign + space + "2" + equalSign + (int) (f * 2);
        step3 = str_step3 + space + (int) (f * 2) + space + multiSign + space + "2" + equalSign + (int) (f * 2 * 2);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>");
        return stringBuilder.toString();
    }

    /**
     * Halves the first factor while doubling the second, at most twice. For 6 × 7 the lines are (6
     * ÷ 2) × (7 × 2), then 3.0 × 14.0, (3.0 ÷ 2) × (14.0 × 2) and 1.5 × 28.0 = 42; float
     * concatenation prints the ".0". When f ÷ 2 is 1 or less, as for 2 × 9, the first version of
     * step2, which ends with the model's answer, closes the text.
     */
    public String multiplicationTrick6() {
        float f = Float.parseFloat(trickModel.firstDigit);
        float s = Float.parseFloat(trickModel.secondDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + start_bracket + (int) f + space + divSign + space + "2" + end_bracket + space + multiSign + space + start_bracket + (int) s + space + multiSign + space + "2" + end_bracket;
        // This version, ending with the model's answer, survives only in the else branch; the if
        // branch replaces it with a line without an answer.
        step2 = str_step2 + space + f / 2 + space + multiSign + space + s * 2 + equalSign + trickModel.answer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>");
        Log.e("cr---", ((f % 2) > 1) + "");
        // f ÷ 2 above 1 means f is above 2, so the second halving in step3 still has a quotient
        // worth showing.
        if (((f / 2)) > 1) {
            step2 = str_step2 + space + f / 2 + space + multiSign + space + s * 2;
            step3 = str_step3 + space + start_bracket + f / 2 + space + divSign + space + "2" + end_bracket + space + multiSign + space + start_bracket + s * 2 + space + multiSign + space + "2" + end_bracket;
            Log.e("answer---", (f / 2) / 2 + "----" + (s * 2 * 2));
            // The final product is cast to int, dropping any fraction, and is computed here rather
            // than taken from the model.
            step4 = str_step4 + space + (f / 2) / 2 + space + multiSign + space + s * 2 * 2 + equalSign + (int) ((f / 2) / 2 * (s * 2 * 2));
            stringBuilder.append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        } else {
            stringBuilder.append(step2);
        }
        return stringBuilder.toString();
    }

    /**
     * Adds the second factor's units to the first factor, scales by 10, then adds the product of
     * both units. 13 × 14 gives 13 + 4 = 17, 17 × 10 = 170, 3 × 4 = 12 and 170 + 12 = 182. The
     * result equals the true product when both tens digits are 1, and both operands need at least
     * two characters because charAt(1) is read.
     */
    public String multiplicationTrick7() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = (f + getIntValue(String.valueOf(trickModel.secondDigit.charAt(1))));
        step1 = str_step1 + space + f + space + addSign + space + trickModel.secondDigit.charAt(1) + equalSign + fAns;
        int sAns = fAns * 10;
        step2 = str_step2 + space + fAns + space + multiSign + space + "10" + equalSign + sAns;
        int tAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1)));
        step3 = str_step3 + space + trickModel.firstDigit.charAt(1) + space + multiSign + space + trickModel.secondDigit.charAt(1) + equalSign + tAns;
        step4 = str_step4 + space + sAns + space + addSign + space + tAns + equalSign + (sAns + tAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Handles pairs with the same leading digit whose units add to 10: the leading digit times one
     * more, then the units' product as two digits, written side by side. 43 × 47 gives 4 × (4 + 1)
     * = 20, 3 × 7 = 21 and 20_21 = 2021. The value in step1 is computed from the first operand's
     * leading digit twice, while the bracket displays the second operand's leading digit.
     */
    public String multiplicationTrick8() {
        StringBuilder stringBuilder = new StringBuilder();

        int fAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * (getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) + 1);
        step1 = str_step1 + space + trickModel.firstDigit.charAt(0) + space + multiSign + space + start_bracket + trickModel.secondDigit.charAt(0) + space + addSign + space + "1" + end_bracket + equalSign + fAns;
        int sAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(1)));
        Log.e("sAns---", sAns + "");
        // A one-digit units product is padded with a leading zero so it fills the last two places:
        // 41 × 49 gives 4 × 5 = 20 and 1 × 9 = 09, so step3 reads 20_09 = 2009 rather than 209.
        if (String.valueOf(sAns).length() <= 1) {
            String s = "0" + sAns;
            step2 = str_step2 + space + trickModel.firstDigit.charAt(1) + space + multiSign + space + trickModel.secondDigit.charAt(1) + equalSign + s;
            step3 = str_step3 + space + fAns + underScore + s + equalSign + fAns + s;
        } else {
            String s = String.valueOf(sAns);
            step2 = str_step2 + space + trickModel.firstDigit.charAt(1) + space + multiSign + space + trickModel.secondDigit.charAt(1) + equalSign + sAns;
            step3 = str_step3 + space + fAns + underScore + s + equalSign + fAns + s;
        }
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Reads only the first character of each operand. For 21 × 31: 2 × 3 = 6 and 2 + 3 = 5, then
     * 6_5 gives 65 and 65_1 gives 651. A sum of 10 or more carries: 51 × 61 gives 30_11 = 311 and
     * 311_1 = 3111.
     */
    public String multiplicationTrick9() {

        StringBuilder stringBuilder = new StringBuilder();
        int fAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * getIntValue(String.valueOf(trickModel.secondDigit.charAt(0)));
        step1 = str_step1 + space + trickModel.firstDigit.charAt(0) + space + multiSign + space + trickModel.secondDigit.charAt(0) + equalSign + fAns;
        int sAns = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) + getIntValue(String.valueOf(trickModel.secondDigit.charAt(0)));
        step2 = str_step2 + space + trickModel.firstDigit.charAt(0) + space + addSign + space + trickModel.secondDigit.charAt(0) + equalSign + sAns;
        // The sum's tens carry into the product: 6 and 5 give 65, 30 and 11 give 311.
        int joined = fAns * 10 + sAns;
        step3 = str_step3 + space + fAns + underScore + sAns + equalSign + joined;
        step4 = str_step4 + space + joined + underScore + "1" + equalSign + joined + "1";
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 15 as ×10 plus half of that, with the header showing s = 10 + (10 ÷ 2) using
     * the model's second operand. For 24 it prints 240, 240 ÷ 2 = 120 and 240 + 120 = 360. Integer
     * division is exact here because f × 10 is always even.
     */
    public String multiplicationTrick10() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(trickModel.secondDigit);

        int ten = 10;
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + s + equalSign + ten + space + addSign + space + start_bracket + ten + space + divSign + space + "2" + end_bracket;
        int fAns = f * ten;
        step2 = str_step2 + space + f + space + multiSign + space + ten + equalSign + fAns;
        int sAns = fAns / 2;
        step3 = str_step3 + space + fAns + space + divSign + space + "2" + equalSign + sAns;
        int tAns = fAns + sAns;
        step4 = str_step4 + space + fAns + space + addSign + space + sAns + equalSign + tAns;

        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 20 as ×2 then ×10: 37 gives 37 × 2 = 74 and 74 × 10 = 740. The header prints
     * the model's second operand as 10 × 2, and the final value is computed here.
     */
    public String multiplicationTrick11() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(trickModel.secondDigit);
        int ten = 10;
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + s + equalSign + ten + space + multiSign + space + "2";
        int fAns = f * 2;
        step2 = str_step2 + space + f + space + multiSign + space + "2" + equalSign + fAns;
        int sAns = fAns * ten;
        step3 = str_step3 + space + fAns + space + multiSign + space + ten + equalSign + sAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 99 by joining f − 1 with 100 − f, padded to two digits. 37 gives 36_63 = 3663,
     * 7 gives 6_93 = 693, and 95 gives 94_05 = 9405.
     */
    public String multiplicationTrick12() {
        int f = getIntValue(trickModel.firstDigit);
        int h = 100;
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f - 1;
        step1 = str_step1 + space + f + space + subSign + space + "1" + equalSign + fAns;
        int sAns = h - f;
        step2 = str_step2 + space + h + space + subSign + space + f + equalSign + sAns;
        String s = sAns < 10 ? "0" + sAns : String.valueOf(sAns);
        step3 = str_step3 + space + fAns + underScore + s + equalSign + fAns + s;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 25 as ÷4 then ×100: 17 shows 17 ÷ 4 = 4.25 in step2 and 4.25 × 100 = 425 in
     * step3.
     */
    public String multiplicationTrick13() {
        // Parsing as int and then widening to float lets f / 4 keep its fraction; int division
        // would print 17 ÷ 4 as 4.
        float f = getIntValue(trickModel.firstDigit);
        float s = getIntValue(trickModel.secondDigit);
        float h = 100;
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + (int) s + equalSign + (int) h + space + divSign + space + "4";
        float fAns = f / 4;
        step2 = str_step2 + space + (int) f + space + divSign + space + "4" + equalSign + getFormatttingMultiPoint(fAns);
        float sAns = fAns * h;
        // Unlike step2, step3 prints fAns through Float.toString, so for 20 it shows "5.0" while
        // the product is still formatted as "500".
        step3 = str_step3 + space + fAns + space + multiSign + space + (int) h + equalSign + getFormatttingPrintedValue(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 50 as ÷2 then ×100: 37 gives 37 ÷ 2 = 18.5 and 18.5 × 100 = 1850. Halves have
     * at most one decimal, so the one-decimal formatter loses nothing; step3 prints the raw float
     * on its left side, so 36 shows "18" in step2 but "18.0" in step3.
     */
    public String multiplicationTrick14() {
        float f = getIntValue(trickModel.firstDigit);
        float s = getIntValue(trickModel.secondDigit);
        float h = 100;
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + (int) s + equalSign + (int) h + space + divSign + space + "2";
        float fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = fAns * h;
        step3 = str_step3 + space + fAns + space + multiSign + space + (int) h + equalSign + getFormatttingPrintedValue(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 0.5 by halving. The second operand is parsed as a float, so the header reads,
     * for example, 0.5 = 1 ÷ 2, and 37 gives 37 ÷ 2 = 18.5. Only two lines are produced, and
     * neither uses the model's answer.
     */
    public String multiplicationTrick15() {
        float f = getIntValue(trickModel.firstDigit);
        float s = Float.parseFloat(trickModel.secondDigit);

        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + s + equalSign + "1" + space + divSign + space + "2";
        float fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        stringBuilder.append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 0.2 as ÷10 then ×2. ten is a float, so the header prints "10.0" inside the
     * brackets while step2 casts it back to "10". For 37 the lines are 37 ÷ 10 = 3.7 and 3.7 × 2 =
     * 7.4; below 10 the one-decimal formatter drops the leading zero, so 3 ÷ 10 shows as ".3".
     */
    public String multiplicationTrick16() {

        float f = getIntValue(trickModel.firstDigit);
        float s = Float.parseFloat(trickModel.secondDigit);

        float ten = 10.0f;
        StringBuilder stringBuilder = new StringBuilder();

        step1 = str_step1 + space + s + equalSign + "1" + space + divSign + space + start_bracket + ten + space + divSign + space + "2" + end_bracket;
        float fAns = f / ten;
        step2 = str_step2 + space + (int) f + space + divSign + space + (int) ten + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = 2 * fAns;
        step3 = str_step3 + space + getFormatttingPrintedValue(fAns) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 0.25 as two halvings after the header 0.25 = 1 ÷ 4 = 1 ÷ 2 ÷ 2. For 37 it
     * prints 37 ÷ 2 = 18.5 and 18.5 ÷ 2 = 9.25, the last value rendered through returnString
     * because a quarter can need two decimals that the one-decimal formatter would round.
     */
    public String multiplicationTrick17() {
        float f = getIntValue(trickModel.firstDigit);
        float s = Float.parseFloat(trickModel.secondDigit);

        StringBuilder stringBuilder = new StringBuilder();

        step1 = str_step1 + space + s + equalSign + "1" + space + divSign + space + "4" + equalSign + "1" + space + divSign + space + "2" + space + divSign + space + "2";
        float fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = fAns / 2;
        // The cast to double is needed because returnString takes a boxed Double, and a float can
        // only autobox to Float.
        step3 = str_step3 + space + getFormatttingPrintedValue(fAns) + space + divSign + space + "2" + equalSign + returnString((double) sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 3 as ×2 plus ×1 after the header 3 = 2 + 1: 27 gives 54, 27 and 54 + 27 = 81.
     */
    public String multiplicationTrick18() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(3).append(equalSign).append(2).append(space).append(addSign).append(space).append(1).append("<br><br>");
        int fAns = f * 2;
        step1 = str_step1 + space + f + space + multiSign + space + "2" + equalSign + fAns;
        step2 = str_step2 + space + f + space + multiSign + space + "1" + equalSign + f;
        int sAns = fAns + f;
        step3 = str_step3 + space + fAns + space + addSign + space + f + equalSign + sAns;

        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 6 as 10 ÷ 2 + 1: halve, scale by 10, then add the operand once. 27 gives 13.5,
     * 135, 27 and 135 + 27 = 162; floats keep the half so an odd operand still works, and the
     * one-decimal formatter prints whole results without a fraction.
     */
    public String multiplicationTrick19() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(6).append(equalSign).append(5).append(space).append(addSign).append(space).append(1).append(equalSign).append(10).append(space).append(divSign).append(space).append(2).append(space).append(addSign).append(space).append(1).append("<br><br>");

        float fAns = f / 2.0f;
        step1 = str_step1 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = 10.0f * fAns;
        step2 = str_step2 + space + getFormatttingPrintedValue(fAns) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue(sAns);
        float tAns = 1.0f * f;

        step3 = str_step3 + space + (int) f + space + multiSign + space + "1" + equalSign + getFormatttingPrintedValue(tAns);
        float frAns = sAns + tAns;
        step4 = str_step4 + space + getFormatttingPrintedValue(sAns) + space + addSign + space + getFormatttingPrintedValue(tAns) + equalSign + getFormatttingPrintedValue(frAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Same shape as multiplicationTrick19 but with 7 = 5 + 2: 27 gives 13.5, 135, 27 × 2 = 54 and
     * 135 + 54 = 189.
     */
    public String multiplicationTrick20() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(7).append(equalSign).append(5).append(space).append(addSign).append(space).append(2).append(equalSign).append(10).append(space).append(divSign).append(space).append(2).append(space).append(addSign).append(space).append(2).append("<br><br>");

        float fAns = f / 2.0f;
        step1 = str_step1 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = 10.0f * fAns;
        step2 = str_step2 + space + getFormatttingPrintedValue(fAns) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue(sAns);
        float tAns = 2 * f;

        step3 = str_step3 + space + (int) f + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(tAns);
        float frAns = sAns + tAns;
        step4 = str_step4 + space + getFormatttingPrintedValue(sAns) + space + addSign + space + getFormatttingPrintedValue(tAns) + equalSign + getFormatttingPrintedValue(frAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 8 by doubling three times: 27 gives 54, 108 and 216. Doubling a whole number
     * never adds a fraction, so the formatter prints whole numbers throughout.
     */
    public String multiplicationTrick21() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(8).append(equalSign).append(2).append(space).append(multiSign).append(space).append(2).append(space).append(multiSign).append(space).append(2).append("<br><br>");
        float fAns = f * 2.0f;
        step1 = str_step1 + space + (int) f + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        float sAns = fAns * 2.0f;
        step2 = str_step2 + space + getFormatttingPrintedValue(fAns) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(sAns);
        float tAns = 2.0f * sAns;

        step3 = str_step3 + space + getFormatttingPrintedValue(sAns) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(tAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 12 as ×10 plus ×2: 27 gives 270, 54 and 270 + 54 = 324.
     */
    public String multiplicationTrick22() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(12).append(equalSign).append(10).append(space).append(addSign).append(space).append(2).append("<br><br>");
        int fAns = f * 10;
        step1 = str_step1 + space + f + space + multiSign + space + "10" + equalSign + fAns;
        int sAns = f * 2;
        step2 = str_step2 + space + f + space + multiSign + space + "2" + equalSign + sAns;
        int tAns = fAns + sAns;
        step3 = str_step3 + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 14 as ×10 plus ×4: 27 gives 270, 108 and 270 + 108 = 378.
     */
    public String multiplicationTrick23() {

        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(14).append(equalSign).append(10).append(space).append(addSign).append(space).append(4).append("<br><br>");
        int fAns = f * 10;
        step1 = str_step1 + space + f + space + multiSign + space + "10" + equalSign + fAns;
        int sAns = f * 4;
        step2 = str_step2 + space + f + space + multiSign + space + "4" + equalSign + sAns;
        int tAns = fAns + sAns;
        step3 = str_step3 + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 16 as ×10 + ×5 + ×1, so a fourth line sums three parts: 27 gives 270, 135, 27
     * and 270 + 135 + 27 = 432.
     */
    public String multiplicationTrick24() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(16).append(equalSign).append(10).append(space).append(addSign).append(space).append(5).append(space).append(addSign).append(space).append(1).append("<br><br>");
        int fAns = f * 10;
        step1 = str_step1 + space + f + space + multiSign + space + "10" + equalSign + fAns;
        int sAns = f * 5;
        step2 = str_step2 + space + f + space + multiSign + space + "5" + equalSign + sAns;
        step3 = str_step3 + space + f + space + multiSign + space + "1" + equalSign + f;
        int tAns = fAns + sAns + f;
        step4 = str_step4 + space + fAns + space + addSign + space + sAns + space + addSign + space + f + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 17 as ×10 + ×5 + ×2; f × 2 is recomputed inline in step3, tAns and step4,
     * always giving the same value. 27 gives 270, 135, 54 and 459.
     */
    public String multiplicationTrick25() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(17).append(equalSign).append(10).append(space).append(addSign).append(space).append(5).append(space).append(addSign).append(space).append(2).append("<br><br>");
        int fAns = f * 10;
        step1 = str_step1 + space + f + space + multiSign + space + "10" + equalSign + fAns;
        int sAns = f * 5;
        step2 = str_step2 + space + f + space + multiSign + space + "5" + equalSign + sAns;
        step3 = str_step3 + space + f + space + multiSign + space + "2" + equalSign + f * 2;
        int tAns = fAns + sAns + f * 2;
        step4 = str_step4 + space + fAns + space + addSign + space + sAns + space + addSign + space + f * 2 + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 18 as ×20 minus ×2: 27 gives 540, 54 and 540 − 54 = 486.
     */
    public String multiplicationTrick26() {
        int f = getIntValue(trickModel.firstDigit);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(18).append(equalSign).append(20).append(space).append(subSign).append(space).append(2).append("<br><br>");
        int fAns = f * 20;
        step1 = str_step1 + space + f + space + multiSign + space + "20" + equalSign + fAns;
        int sAns = f * 2;
        step2 = str_step2 + space + f + space + multiSign + space + "2" + equalSign + sAns;
        int tAns = fAns - sAns;
        step3 = str_step3 + space + fAns + space + subSign + space + sAns + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 19 as ×20 minus ×1: 27 gives 540, 27 and 540 − 27 = 513.
     */
    public String multiplicationTrick27() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(19).append(equalSign).append(20).append(space).append(subSign).append(space).append(1).append("<br><br>");
        int fAns = f * 20;
        step1 = str_step1 + space + f + space + multiSign + space + "20" + equalSign + fAns;
        int sAns = f * 1;
        step2 = str_step2 + space + f + space + multiSign + space + "1" + equalSign + sAns;
        int tAns = fAns - sAns;
        step3 = str_step3 + space + fAns + space + subSign + space + sAns + equalSign + tAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    public String multiplicationTrick28() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Multiplies by 125 as ÷8 then ×1000. Eighths have at most three decimals, which the
     * three-decimal formatter keeps: 37 gives 37 ÷ 8 = 4.625 and 4.625 × 1000 = 4625.
     */
    public String multiplicationTrick29() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "125" + equalSign + "1000" + space + divSign + space + "8";
        float fAns = f / 8;
        step2 = str_step2 + space + (int) f + space + divSign + space + "8" + equalSign + getFormatttingMultiPoint(fAns);
        float sAns = fAns * 1000;
        step3 = str_step3 + space + getFormatttingMultiPoint(fAns) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 250 as ÷4 then ×1000: 37 gives 9.25 and 9250.
     */
    public String multiplicationTrick30() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "250" + equalSign + "1000" + space + divSign + space + "4";
        float fAns = f / 4;
        step2 = str_step2 + space + (int) f + space + divSign + space + "4" + equalSign + getFormatttingMultiPoint(fAns);
        float sAns = fAns * 1000;
        step3 = str_step3 + space + getFormatttingMultiPoint(fAns) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 500 as ÷2 then ×1000: 37 gives 18.5 and 18500.
     */
    public String multiplicationTrick31() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "500" + equalSign + "1000" + space + divSign + space + "2";
        float fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingMultiPoint(fAns);
        float sAns = fAns * 1000;
        step3 = str_step3 + space + getFormatttingMultiPoint(fAns) + space + multiSign + space + "1000" + equalSign + getFormatttingMultiPoint(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 750 as (1000 ÷ 4) × 3: quarter, triple, then ×1000. For 37 the lines are 37 ÷
     * 4 = 9.25, 9.25 × 3 = 27.75 and 27.75 × 1000 = 27750. The values after the equals sign in
     * step1 and step2 go through Method.getFormatValue2, while the left-hand sides and the final
     * product use this class's DecimalFormat helpers on the raw floats.
     */
    public String multiplicationTrick32() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(750).append(equalSign).append(start_bracket).append(1000).append(space).append(divSign).append(space).append(4).append(end_bracket).append(space).append(multiSign).append(space).append(3);
        float fAns = f / 4;
        step1 = str_step1 + space + (int) f + space + divSign + space + "4" + equalSign + Method.getFormatValue2(fAns);
        float sAns = fAns * 3;
        step2 = str_step2 + space + getFormatttingMultiPoint(fAns) + space + multiSign + space + "3" + equalSign + Method.getFormatValue2(sAns);
        float tAns = sAns * 1000;
        step3 = str_step3 + space + getFormatttingMultiPoint(sAns) + space + multiSign + space + "1000" + equalSign + getFormatttingPrintedValue(tAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 999 as ×1000 minus ×1: 37 gives 37000, 37 and 36963. The arithmetic is int, so
     * f × 1000 exceeds the int range once f passes 2147483 and wraps.
     */
    public String multiplicationTrick33() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(999).append(equalSign).append(1000).append(space).append(subSign).append(space).append(1);
        int fAns = f * 1000;
        step1 = str_step1 + space + f + space + multiSign + space + "1000" + equalSign + fAns;
        int sAns = f;
        step2 = str_step2 + space + f + space + multiSign + space + "1" + equalSign + sAns;
        int tAns = fAns - sAns;
        step3 = str_step3 + space + fAns + space + subSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Multiplies by 75 as (100 ÷ 4) × 3. Unlike multiplicationTrick32, each step continues from
     * the value Method.getFormatValue2 returned for the previous one rather than from the raw
     * float, so the next line starts from the figure shown. 37 gives 9.25, 27.75 and 2775.
     */
    public String multiplicationTrick34() {
        float f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(75).append(equalSign).append(start_bracket).append(100).append(space).append(divSign).append(space).append(4).append(end_bracket).append(space).append(multiSign).append(space).append(3);
        float fAns = f / 4;
        step1 = str_step1 + space + (int) f + space + divSign + space + "4" + equalSign + Method.getFormatValue2(fAns);
        float sAns = (float) Method.getFormatValue2(fAns) * 3;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "3" + equalSign + Method.getFormatValue2(sAns);
        float tAns = (float) Method.getFormatValue2(sAns) * 100;
        step3 = str_step3 + space + Method.getFormatValue2(sAns) + space + multiSign + space + "100" + equalSign + getFormatttingPrintedValue(tAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    public String divisionTrick1() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Divides by 5 as ÷10 then ×2: 85 gives 8.5 and 17. The doubling starts from
     * Method.getFormatValue2's value of the quotient, the same number step2 shows, and the result
     * is printed with at most one decimal.
     */
    public String divisionTrick2() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "5" + equalSign + "10" + space + divSign + space + "2";
        double fAns = f / 10;
        step2 = str_step2 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) * 2;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 4 as two halvings after the note 4 = 2 × 2: 90 gives 45 and 22.5. The second
     * halving starts from the value shown in step2.
     */
    public String divisionTrick3() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "4" + equalSign + "2" + space + multiSign + space + "2";
        double fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 2;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + returnString(sAns);
        // This log line parses the model's answer with Double.parseDouble, so a non-numeric answer
        // throws NumberFormatException here and the method throws instead of returning; the same
        // holds for every method with this log line.
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 20 as ÷10 then ÷2: 170 gives 17 and 8.5.
     */
    public String divisionTrick4() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "20" + equalSign + "10" + space + multiSign + space + "2";
        double fAns = f / 10;
        step2 = str_step2 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 2;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + returnString(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 50 as ÷100 then ×2, since 50 = 100 ÷ 2: 170 gives 1.7 and 3.4. The model's answer
     * must parse as a number because of the log line.
     */
    public String divisionTrick5() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "50" + equalSign + "100" + space + divSign + space + "2";
        double fAns = f / 100;
        step2 = str_step2 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) * 2;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "2" + equalSign + returnString(sAns);
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 25 as ÷100 then ×4: 170 gives 1.7 and 6.8. The model's answer must parse as a
     * number for the log line below.
     */
    public String divisionTrick6() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "25" + equalSign + "100" + space + divSign + space + "4";
        double fAns = f / 100;
        step2 = str_step2 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) * 4;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "4" + equalSign + returnString(sAns);
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 40 as ÷10 and two halvings: 170 gives 17, 8.5 and 4.25. step3 prints the raw
     * quotient with up to three decimals, and step4 halves the Method.getFormatValue2 form of it.
     */
    public String divisionTrick7() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "40" + equalSign + "10" + space + multiSign + space + "2" + space + multiSign + space + "2";
        double fAns = f / 10;
        step2 = str_step2 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 2;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + getFormatttingMultiPoint(sAns);
        double tAns = Method.getFormatValue2(sAns) / 2;
        step4 = str_step4 + space + Method.getFormatValue2(sAns) + space + divSign + space + "2" + equalSign + returnString(tAns);
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Dividing by 0.5 is shown as doubling; the double literal 0.5 concatenates as "0.5". 17 gives
     * 17 × 2 = 34. The model's answer must parse as a number because of the log line.
     */
    public String divisionTrick8() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + 0.5 + equalSign + "1" + space + divSign + space + "2";
        double fAns = 2 * f;
        step2 = str_step2 + space + (int) f + space + multiSign + space + "2" + equalSign + getFormatttingPrintedValue(fAns);
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Divides by 0.2, written as 1 ÷ (10 ÷ 2), by halving and then multiplying by 10: 17 gives 8.5
     * and 85. The model's answer must still parse as a number for the log line.
     */
    public String divisionTrick9() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + 0.2 + equalSign + "1" + space + divSign + space + start_bracket + "10" + space + divSign + space + "2" + end_bracket;
        double fAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) * 10;
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "10" + equalSign + getFormatttingPrintedValue(sAns);
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 0.25 as two doublings: 17 gives 34 and 68. Integer.parseInt is used, so a
     * fractional operand such as "2.5" throws NumberFormatException.
     */
    public String divisionTrick10() {
        int f = Integer.parseInt(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + 0.25 + equalSign + "1" + space + divSign + space + "4" + equalSign + "1" + space + divSign + space + "2" + space + divSign + space + "2";
        int fAns = f * 2;
        step2 = str_step2 + space + f + space + multiSign + space + "2" + equalSign + fAns;
        int sAns = fAns * 2;
        step3 = str_step3 + space + fAns + space + multiSign + space + "2" + equalSign + sAns;
        stringBuilder.append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 15 through the header 15 = 10 × 3 ÷ 2: divide by 10, then by 3, then double. 90
     * gives 9, 3 and 6. The doubling in tAns uses the raw quotient sAns, while step2 shows its
     * Method.getFormatValue2 form.
     */
    public String divisionTrick11() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(15).append(equalSign).append(10).append(space).append(multiSign).append(space).append(3).append(space).append(divSign).append(space).append(2);
        double fAns = f / 10;
        step1 = str_step1 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 3;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "3" + equalSign + Method.getFormatValue2(sAns);
        double tAns = sAns * 2;
        step3 = str_step3 + space + Method.getFormatValue2(sAns) + space + multiSign + space + "2" + equalSign + returnString(tAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Divides by 6 as ÷2 then ÷3: 90 gives 45 and 15.
     */
    public String divisionTrick12() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(6).append(equalSign).append(3).append(space).append(multiSign).append(space).append(2);
        double fAns = f / 2;
        step1 = str_step1 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 3;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "3" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    public String divisionTrick13() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    public String divisionTrick14() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Divides by 8 as three halvings after the note 8 = 2 × 2 × 2: 100 gives 50, 25 and 12.5, each
     * halving starting from the value shown before it. The model's answer must parse as a number
     * because of the log line.
     */
    public String divisionTrick15() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(8).append(equalSign).append(2).append(space).append(multiSign).append(space).append(2).append(space).append(multiSign).append(space).append(2);
        double fAns = f / 2;
        step1 = str_step1 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        double sAns = Method.getFormatValue2(fAns) / 2;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + Method.getFormatValue2(sAns);
        double tAns = Method.getFormatValue2(sAns) / 2;
        step3 = str_step3 + space + Method.getFormatValue2(sAns) + space + divSign + space + "2" + equalSign + returnString(tAns);
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    public String divisionTrick16() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    public String divisionTrick17() {
        return trickModel.firstDigit + space + trickModel.sign + space + trickModel.secondDigit + equalSign + trickModel.answer;
    }

    /**
     * Squares a number ending in 5 by multiplying its leading part by one more and appending 25.
     * "35" gives 3 × (3 + 1) = 12 and 12_25 = 1225, and "115" gives 11 × 12 = 132 and 13225. The
     * model's answer must parse as a number for the log line.
     */
    public String squareTrick1() {
        int f;
        if (trickModel.firstDigit.length() == 3) {
            // A three-character input such as "115" keeps its two leading digits; any other length
            // keeps only the first character, so "35" and "95" use 3 and 9.
            f = getIntValue(trickModel.firstDigit.charAt(0) + String.valueOf(trickModel.firstDigit.charAt(1)));
        } else {
            f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        }
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = (f + 1) * f;
        step1 = str_step1 + space + f + space + multiSign + space + start_bracket + f + space + addSign + space + "1" + end_bracket + equalSign + fAns;
        step2 = str_step2 + space + fAns + underScore + "25" + equalSign + fAns + "25";
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Squares a number just below 100 from its distance d to 100: d = 100 − f, then f − d, then d
     * squared as the last two digits. 97 gives d = 3, 97 − 3 = 94, 3 squared = 9 padded to 09, and
     * 94_09 = 9409. The model's sign string is printed right after d in step3, and its answer must
     * parse as a number for the log line.
     */
    public String squareTrick2() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 100 - f;
        step1 = str_step1 + space + "100" + space + subSign + space + f + equalSign + fAns;
        int sAns = f - fAns;
        step2 = str_step2 + space + f + space + subSign + space + fAns + equalSign + sAns;
        int tAns = (int) Math.pow(fAns, 2);
        // A one-digit square is padded with a leading zero so it fills two places: 91 gives 9, 82
        // and 81, already two digits, joined as 8281, while 97 needs 9 padded to 09.
        if (String.valueOf(tAns).length() > 1) {
            step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + tAns;
            step4 = str_step4 + space + sAns + underScore + tAns + equalSign + sAns + tAns;
        } else {
            step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + "0" + tAns;
            step4 = str_step4 + space + sAns + underScore + "0" + tAns + equalSign + sAns + "0" + tAns;
        }
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Squares a number in the fifties from the units digit u alone: 25 + u, then u squared as two
     * digits. "53" gives 25 + 3 = 28 and 9 padded to 09, so 28_09 = 2809; "57" gives 32 and 49, so
     * 3249. Only charAt(1) is read.
     */
    public String squareTrick3() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f + 25;
        step1 = str_step1 + space + "25" + space + addSign + space + f + equalSign + fAns;
        int sAns = (int) Math.pow(f, 2);
        step2 = str_step2 + space + f + trickModel.sign + space + equalSign + sAns;
        if (String.valueOf(sAns).length() > 1) {
            step3 = str_step3 + space + fAns + underScore + sAns + equalSign + fAns + sAns;
        } else {
            step3 = str_step3 + space + fAns + underScore + "0" + sAns + equalSign + fAns + "0" + sAns;
        }
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Squares a number just below 50: d = 50 − f, then 25 − d, then d squared as two digits. 47
     * gives d = 3, 22 and 9 padded to 09, so 22_09 = 2209; 44 gives 6, 19, 36 and 1936.
     */
    public String squareTrick4() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 50 - f;
        step1 = str_step1 + space + "50" + space + subSign + space + f + equalSign + fAns;
        int sAns = 25 - fAns;
        step2 = str_step2 + space + "25" + space + subSign + space + fAns + equalSign + sAns;
        int tAns = (int) Math.pow(fAns, 2);
        step3 = str_step3 + space + fAns + trickModel.sign + space + equalSign + tAns;
        if (String.valueOf(tAns).length() > 1) {
            step4 = str_step4 + space + sAns + underScore + tAns + equalSign + sAns + tAns;
        } else {
            step4 = str_step4 + space + sAns + underScore + "0" + tAns + equalSign + sAns + "0" + tAns;
        }
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Squares a number just above 100 using its third character as the excess e: f + e, then e
     * squared as two digits. 103 gives 106 and 09, so 10609; 107 gives 114 and 49, so 11449.
     * Unlike squareTrick2, the padded square also appears padded in step2.
     */
    public String squareTrick5() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(String.valueOf(trickModel.firstDigit.charAt(2)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f + s;
        step1 = str_step1 + space + f + space + addSign + space + s + equalSign + fAns;
        int sAns = (int) Math.pow(s, 2);
        if (String.valueOf(sAns).length() > 1) {
            step2 = str_step2 + space + s + trickModel.sign + space + equalSign + sAns;
            step3 = str_step3 + space + fAns + underScore + sAns + equalSign + fAns + sAns;
        } else {
            step2 = str_step2 + space + s + trickModel.sign + space + equalSign + "0" + sAns;
            step3 = str_step3 + space + fAns + underScore + "0" + sAns + equalSign + fAns + "0" + sAns;
        }
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Squares a teen number by adding the units, scaling by 10 and adding the units squared: 13
     * gives 13 + 3 = 16, 160, 3 × 3 = 9 and 169; 17 gives 24, 240, 49 and 289.
     */
    public String squareTrick6() {
        int f = getIntValue(trickModel.firstDigit);
        int s = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f + s;
        step1 = str_step1 + space + f + space + addSign + space + s + equalSign + fAns;
        int sAns = fAns * 10;
        step2 = str_step2 + space + fAns + space + multiSign + space + "10" + equalSign + sAns;
        int tAns = s * s;
        step3 = str_step3 + space + s + space + multiSign + space + s + equalSign + tAns;
        int frAns = sAns + tAns;
        step4 = str_step4 + space + sAns + space + addSign + space + tAns + equalSign + frAns;
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Squares a three-digit number ending in 25 from its leading digit a: a², a ÷ 2, their sum,
     * ×10, then 625 appended. "325" gives 9, 1.5, 10.5, 105 and 105_625 = 105625; "225" gives 4,
     * 1, 5, 50 and 50625. f is a float, so a ÷ 2 keeps its half for odd digits.
     */
    public String squareTrick7() {
        float f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        float fAns = (int) Math.pow(f, 2);
        step1 = str_step1 + space + (int) f + trickModel.sign + equalSign + Method.getFormatValue2(fAns);
        float sAns = f / 2;
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(sAns);

        float tAns = (float) (Method.getFormatValue2(sAns) + Method.getFormatValue2(fAns));
        step3 = str_step3 + space + Method.getFormatValue2(sAns) + space + addSign + space + Method.getFormatValue2(fAns) + equalSign + Method.getFormatValue2(tAns);
        // (a² + a ÷ 2) × 10 equals 10a² + 5a, always a whole number, so the half from step2 never
        // reaches the final join.
        float frAns = (float) Method.getFormatValue2(tAns) * 10;
        step4 = str_step4 + space + Method.getFormatValue2(tAns) + space + multiSign + space + "10" + equalSign + Method.getFormatValue2(frAns);
        // The final join uses the one-decimal formatter, so a whole value such as 105.0 prints as
        // "105" before the 625.
        step5 = str_step5 + space + getFormatttingPrintedValue(frAns) + underScore + "625" + equalSign + getFormatttingPrintedValue(frAns) + "625";
        Log.e("trickModel12----", trickModel.answer + "====" + getFormatttingPrintedValue(Double.parseDouble(trickModel.answer)));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).append("<br><br>").append(step5);
        return stringBuilder.toString();
    }

    /**
     * Squares a number in the twenties as 400 + 40u + u² from the units digit u: "23" gives 3 × 40
     * = 120, 9 and 400 + 120 + 9 = 529. The tens value is fixed by the method, so only charAt(1)
     * matters.
     */
    public String squareTrick8() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f * 40;
        step1 = str_step1 + space + f + space + multiSign + space + "40" + equalSign + fAns;
        int sAns = f * f;
        step2 = str_step2 + space + f + trickModel.sign + equalSign + sAns;
        int tAns = fAns + 400 + sAns;
        step3 = str_step3 + space + "400" + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Same pattern for the thirties, 900 + 60u + u²: "34" gives 240, 16 and 1156.
     */
    public String squareTrick9() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f * 60;
        step1 = str_step1 + space + f + space + multiSign + space + "60" + equalSign + fAns;
        int sAns = f * f;
        step2 = str_step2 + space + f + trickModel.sign + equalSign + sAns;
        int tAns = fAns + 900 + sAns;
        step3 = str_step3 + space + "900" + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Same pattern for the sixties, 3600 + 120u + u²: "62" gives 240, 4 and 3844.
     */
    public String squareTrick10() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f * 120;
        step1 = str_step1 + space + f + space + multiSign + space + "120" + equalSign + fAns;
        int sAns = f * f;
        step2 = str_step2 + space + f + trickModel.sign + equalSign + sAns;
        int tAns = fAns + 3600 + sAns;
        step3 = str_step3 + space + "3600" + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Same pattern for the seventies, 4900 + 140u + u²: "73" gives 420, 9 and 5329.
     */
    public String squareTrick11() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f * 140;
        step1 = str_step1 + space + f + space + multiSign + space + "140" + equalSign + fAns;
        int sAns = f * f;
        step2 = str_step2 + space + f + trickModel.sign + equalSign + sAns;
        int tAns = fAns + 4900 + sAns;
        step3 = str_step3 + space + "4900" + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Same pattern for the eighties, 6400 + 160u + u²: "84" gives 640, 16 and 7056.
     */
    public String squareTrick12() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1)));
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = f * 160;
        step1 = str_step1 + space + f + space + multiSign + space + "160" + equalSign + fAns;
        int sAns = f * f;
        step2 = str_step2 + space + f + trickModel.sign + equalSign + sAns;
        int tAns = fAns + 6400 + sAns;
        step3 = str_step3 + space + "6400" + space + addSign + space + fAns + space + addSign + space + sAns + equalSign + tAns;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Squares a number ending in 75: with leading part a, the number a followed by 5 is multiplied
     * by a + 1, then 625 is appended. A three-character input uses charAt(0), so "275" gives 25 ×
     * (2 + 1) = 75 and 75_625 = 75625. Longer input strips "75" to find a: "1275" leaves 12,
     * giving 125 × 13 = 1625 and 1625625.
     */
    public String squareTrick13() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        if (trickModel.firstDigit.length() > 3) {
            // replaceAll removes every "75" in the string, not only the trailing pair.
            String s = trickModel.firstDigit.replaceAll("75", "");
            f = getIntValue(s);
        }
        String value = String.valueOf(f) + "5";
        int fAns = getIntValue(value) * (f + 1);
        step1 = str_step1 + space + value + space + multiSign + space + start_bracket + f + space + addSign + space + "1" + end_bracket + equalSign + fAns;
        step2 = str_step2 + space + fAns + underScore + "625" + equalSign + fAns + "625";
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Squares a number ending in 125 as (a² + a ÷ 4) × 100 + 1, then 5625 appended. "3125" strips
     * to a = 3: 9 + 0.75 = 9.75, ×100 = 975, +1 = 976, and 976_5625 = 9765625; "2125" gives 451
     * and 4515625. Inputs of three characters or fewer use only charAt(0).
     */
    public String squareTrick14() {
        float f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        if (trickModel.firstDigit.length() > 3) {
            // replaceAll removes every "125", so "3125" leaves "3".
            String s = trickModel.firstDigit.replaceAll("125", "");
            f = getIntValue(s);
        }
        step1 = str_step1 + space + start_bracket + (int) f + trickModel.sign + space + addSign + space + (int) f + space + divSign + space + "4" + end_bracket + space + multiSign + space + "100" + space + addSign + space + "1" + underScore + "5625";

        float fAns = f * f;
        float sAns = f / 4;
        step2 = str_step2 + space + start_bracket + (int) fAns + space + addSign + space + Method.getFormatValue2(sAns) + end_bracket + space + multiSign + space + "100" + space + addSign + space + "1" + underScore + "5625";
        // (a² + a ÷ 4) × 100 equals 100a² + 25a, always a whole number, so the one-decimal
        // formatter prints integers in step3 and step4.
        float tAns = (fAns + sAns) * 100;
        step3 = str_step3 + space + getFormatttingPrintedValue(tAns) + space + addSign + space + "1" + underScore + "5625";
        float frAns = 1 + tAns;
        step4 = str_step4 + space + getFormatttingPrintedValue(frAns) + underScore + "5625" + equalSign + getFormatttingPrintedValue(frAns) + "5625";
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Squares a number ending in 05: a², then a² × 10 + a, then 025 appended. "305" uses a = 3: 9,
     * 93 and 93025; "1205" strips "05" to 12: 144, 1452 and 1452025.
     */
    public String squareTrick15() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        if (trickModel.firstDigit.length() > 3) {
            // replaceAll drops every "05", so "1205" leaves "12".
            String s = trickModel.firstDigit.replaceAll("05", "");
            f = getIntValue(s);
        }
        int fAns = f * f;
        step1 = str_step1 + space + f + trickModel.sign + equalSign + fAns;
        int sAns = (fAns * 10) + f;
        step2 = str_step2 + space + fAns + space + multiSign + space + "10" + space + addSign + space + f + equalSign + sAns;
        step3 = str_step3 + space + sAns + underScore + "025" + equalSign + sAns + "025";
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Squares a number ending in 15: a², (a² + a ÷ 2) × 10, minus 2a, then 225 appended. "315"
     * gives 9, 105, 6 and 99, so 99225; "1215" gives a = 12: 144, 1500, 24, 1476 and 1476225.
     */
    public String squareTrick16() {
        float f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        if (trickModel.firstDigit.length() > 3) {
            // substring cuts the last two characters instead of matching a pattern, so "1215"
            // leaves "12".
            String s = trickModel.firstDigit.substring(0, trickModel.firstDigit.length() - 2);
            f = getIntValue(s);
        }
        float fAns = f * f;
        step1 = str_step1 + space + (int) f + trickModel.sign + equalSign + getFormatttingPrintedValue(fAns);
        float x = (f / 2);
        // (a + a² ... ) here is (a ÷ 2 + a²) × 10 = 10a² + 5a, always whole, so the subtraction in
        // step4 yields an integer.
        float sAns = (x + fAns) * 10;
        step2 = str_step2 + space + start_bracket + getFormatttingPrintedValue(fAns) + space + addSign + space + (int) f + space + divSign + space + "2" + end_bracket + space + multiSign + space + "10" + equalSign + Method.getFormatValue2(sAns);
        float tAns = 2 * f;
        step3 = str_step3 + space + (int) f + space + multiSign + space + "2" + equalSign + Method.getFormatValue2(tAns);
        float frAns = sAns - tAns;
        step4 = str_step4 + space + Method.getFormatValue2(sAns) + space + subSign + space + Method.getFormatValue2(tAns) + equalSign + getFormatttingPrintedValue(frAns);
        step5 = str_step5 + space + getFormatttingPrintedValue(frAns) + underScore + "225" + equalSign + getFormatttingPrintedValue(frAns) + "225";
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4).append("<br><br>").append(step5);
        return stringBuilder.toString();
    }

    /**
     * Squares a number ending in 95 from b = a + 1: b², then b² × 10 − b, then 025 appended. "395"
     * gives 4, 16, 156 and 156025; "1295" strips to 12, giving 13, 169, 1677 and 1677025.
     */
    public String squareTrick17() {
        int f = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        if (trickModel.firstDigit.length() > 3) {
            // Every "95" is removed, so "1295" leaves "12".
            String s = trickModel.firstDigit.replaceAll("95", "");
            f = getIntValue(s);
        }
        int fAns = f + 1;

        step1 = str_step1 + space + f + space + addSign + space + "1" + equalSign + fAns;
        int sAns = fAns * fAns;
        step2 = str_step2 + space + fAns + trickModel.sign + equalSign + sAns;
        int tAns = ((sAns * 10) - fAns);
        step3 = str_step3 + space + sAns + space + multiSign + space + "10" + space + subSign + space + fAns + equalSign + tAns;
        step4 = str_step4 + space + tAns + underScore + "025" + equalSign + tAns + "025";
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        return stringBuilder.toString();
    }

    /**
     * Lists the powers of two up to 2 raised to the second operand, one numbered line each, each
     * preceded by a double break. For 3 the lines show 2¹ = 2, 2² = 4 and 2³ = 8 with the exponent
     * in superscript markup. An exponent of 0 or less produces no lines, and int arithmetic wraps
     * to a negative value from 2³¹ on.
     */
    public String exponentiationTrick1() {
        int f = getIntValue(trickModel.secondDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int ans = 0;
        // one line per power of two up to 2^f
        for (int i = 0; i < f; i++) {
            stringBuilder.append("<br><br>");
            stringBuilder.append(str_step).append(space).append(i + 1).append(space).append(":").append(space).append("2<sup><small>").append(i + 1).append("</small></sup>").append(equalSign);
            // ans restarts at 2 for every line and the inner loop doubles it i times, so line i +
            // 1 shows 2 to the power i + 1 without reusing the previous line's value.
            ans = 2;
            for (int j = 1; j < (i + 1); j++) {
                ans = ans * 2;
                Log.e("ans-----", ans + "");
            }
            stringBuilder.append(ans);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the model's question followed directly by its answer, with no separator or steps
     * added; exponentiationTrick5 and the nth-root methods do the same.
     */
    public String exponentiationTrick2() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * Squares a three-digit number through (a + b + c)² = a² + b² + c² + 2ab + 2ac + 2bc, with a
     * the hundreds, b the tens and c the units. For 234: a = 200, remainder 34, b = 30, c = 4, so
     * 40000 + 900 + 16 + 12000 + 1600 + 240 = 54756. A remainder below 10, as in 205, gives b = 0
     * and c = 5.
     */
    public String exponentiationTrick3() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int s, t;
        String squareString = "<sup><small>" + 2 + "</small></sup>";
        int seriosNumber;
        seriosNumber = (getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 100);
        int fAns = f - seriosNumber;
        // split the remainder into tens and units
        if (String.valueOf(fAns).length() > 1) {
            s = getIntValue(String.valueOf(String.valueOf(fAns).charAt(0))) * 10;
            t = getIntValue(String.valueOf(String.valueOf(fAns).charAt(1)));
        } else {
            s = 0;
            t = getIntValue(String.valueOf(fAns));
        }
        int finalAnswer;
        step1 = str_step1 + space + f + squareString + equalSign + start_bracket + seriosNumber + space + addSign + space + s + space + addSign + space + t + end_bracket + squareString;
        // step2 writes each of the six expansion terms symbolically, the three squares on the
        // first line and each doubled product after its own line break.
        step2 = str_step2 + space + open_bracket + seriosNumber + squareString + close_bracket + space + addSign + space + open_bracket + s + squareString + close_bracket + space + addSign + space + open_bracket +
                t + squareString + close_bracket + space + "<br>" + addSign + space + open_bracket + 2 + space + multiSign + space + start_bracket + seriosNumber + multiSign + s + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + seriosNumber + multiSign + t + end_bracket + close_bracket + "<br>" + addSign + space + open_bracket + 2 + space + multiSign + space + start_bracket +
                s + multiSign + t + end_bracket + close_bracket;
        int fAns1 = (seriosNumber * s * 2);
        int sAns = (seriosNumber * t * 2);
        int tAns = (s * t * 2);
        // Every term stays well within int range for three-digit input, since 999² is under a
        // million.
        finalAnswer = (seriosNumber * seriosNumber) + (s * s) + (t * t) + fAns1 + sAns + tAns;
        step3 = str_step3 + space + open_bracket + (seriosNumber * seriosNumber) + close_bracket + space + addSign + space + open_bracket + (s * s) + close_bracket + space + addSign + space + open_bracket + (t * t) + close_bracket + space +
                "<br>" + addSign + space + open_bracket + fAns1 + close_bracket + "<br>" + addSign + space + open_bracket + sAns + close_bracket + "<br>" + addSign + space + open_bracket + tAns + close_bracket + "<br>" + equalSign
                + finalAnswer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Squares a four-digit number as (a + b + c + d)² with thousands, hundreds, tens and units,
     * giving four squares and six doubled cross products. For 1234: a = 1000, b = 200, remainder
     * 34, c = 30, d = 4, and the ten terms sum to 1522756. Even 9999² = 99980001 fits in int.
     */
    public String exponentiationTrick4() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int s, t, finalAnswer;
        int mainSeriesNumber = getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 1000;
        int seriosNumber = getIntValue(String.valueOf(trickModel.firstDigit.charAt(1))) * 100;

        int fAns = f - mainSeriesNumber;

        // Subtracting the thousands and then the hundreds leaves the last two digits, which the
        // branch below splits; a remainder under 10, as in 1205, gives c = 0 and d = 5.
        int sAns = fAns - seriosNumber;
        String squareString = "<sup><small>" + 2 + "</small></sup>";
        Log.e("fAns------", sAns + "===" + fAns);
        if (String.valueOf(sAns).length() > 1) {
            s = getIntValue(String.valueOf(String.valueOf(sAns).charAt(0))) * 10;
            t = getIntValue(String.valueOf(String.valueOf(sAns).charAt(1)));
        } else {
            s = 0;
            t = getIntValue(String.valueOf(sAns));
        }

        step1 = str_step1 + space + f + squareString + equalSign + start_bracket + mainSeriesNumber + space + addSign + space + seriosNumber + space + addSign + space + s + space + addSign + space + t + end_bracket + squareString;
        step2 = str_step2 + space + mainSeriesNumber + squareString + space + addSign + space + seriosNumber + squareString + space + addSign + space + s + squareString + space + addSign + space + t + squareString + space + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + mainSeriesNumber + multiSign + seriosNumber + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + mainSeriesNumber + multiSign + s + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + mainSeriesNumber + multiSign + t + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + seriosNumber + multiSign + s + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + seriosNumber + multiSign + t + end_bracket + close_bracket + "<br>" + addSign + space +
                open_bracket + 2 + space + multiSign + space + start_bracket + s + multiSign + t + end_bracket + close_bracket;
        // fAns1 groups the four squares with 2ab, while step3 still prints those five terms
        // separately; the grouped and listed terms add to the same total.
        int fAns1 = (int) Math.pow(mainSeriesNumber, 2) + (int) Math.pow(seriosNumber, 2) + (int) Math.pow(s, 2) + (int) Math.pow(t, 2) + (mainSeriesNumber * seriosNumber * 2);

        int sAns1 = (mainSeriesNumber * s * 2);
        int tAns = (mainSeriesNumber * t * 2);
        int frAns = (seriosNumber * s * 2);
        int ftAns = (seriosNumber * t * 2);
        int sixAns = (s * t * 2);
        finalAnswer = fAns1 + sAns1 + tAns + frAns + ftAns + sixAns;
        step3 = str_step3 + (mainSeriesNumber * mainSeriesNumber) + space + addSign + space + (seriosNumber * seriosNumber) + space + addSign + space + (s * s) + space + addSign + space + (t * t) + space +
                "<br>" + addSign + space + (mainSeriesNumber * seriosNumber * 2) + "<br>" + addSign + space + sAns1 + "<br>" + addSign + space + tAns + "<br>" + addSign + space + (seriosNumber * s * 2) + "<br>" + addSign + space +
                (seriosNumber * t * 2) + "<br>" + addSign + space + (s * t * 2) + "<br>" + equalSign + finalAnswer;
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);

        // step4 is added only when the string form of Method.getFormatValue2's result fails
        // isNumeric, for example a form with an exponent; otherwise the text ends after step3.
        if (!isNumeric(String.valueOf(Method.getFormatValue2(finalAnswer)))) {
            step4 = str_step4 + space + finalAnswer + equalSign + Method.getFormatValue2(finalAnswer);
            stringBuilder.append("<br><br>").append(step4);
        }
        return stringBuilder.toString();
    }

    public String exponentiationTrick5() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * Cubes a three-digit number through (a + b + c)³: three cubes, six terms of the form 3x²y and
     * 6abc. For 123: a = 100, b = 20, c = 3, and 1000000 + 8000 + 27 + 600000 + 90000 + 120000 +
     * 3600 + 2700 + 540 + 36000 = 1860867. 999³ is below 2³¹, so int holds every term and the sum.
     */
    public String exponentiationTrick6() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int s, t;
        int finalAnswer;
        int seriosNumber;
        seriosNumber = (getIntValue(String.valueOf(trickModel.firstDigit.charAt(0))) * 100);
        int fAns = f - seriosNumber;
        String squareString = "<sup><small>" + 2 + "</small></sup>";
        // As in exponentiationTrick3, the remainder after the hundreds is split by its string
        // length: 23 gives b = 20 and c = 3, while 5 gives b = 0 and c = 5.
        if (String.valueOf(fAns).length() > 1) {
            s = getIntValue(String.valueOf(String.valueOf(fAns).charAt(0))) * 10;
            t = getIntValue(String.valueOf(String.valueOf(fAns).charAt(1)));
        } else {
            s = 0;
            t = getIntValue(String.valueOf(fAns));
        }

        step1 = str_step1 + space + f + trickModel.sign + equalSign + start_bracket + seriosNumber + space + addSign + space + s + space + addSign + space + t + end_bracket + trickModel.sign;
        step2 = str_step2 + space + seriosNumber + trickModel.sign + space + addSign + space + s + trickModel.sign + space + addSign + space + t + trickModel.sign + space + "<br>" + addSign + space +
                "3" + space + multiSign + space + seriosNumber + squareString + multiSign + s + "<br>" + addSign + space +
                "3" + space + multiSign + space + seriosNumber + squareString + multiSign + t + "<br>" + addSign + space +
                "3" + space + multiSign + space + s + squareString + space + multiSign + space + seriosNumber + "<br>" + addSign + space +
                "3" + space + multiSign + space + s + squareString + space + multiSign + space + t + "<br>" + addSign + space +
                "3" + space + multiSign + space + t + squareString + space + multiSign + space + seriosNumber + "<br>" + addSign + space +
                "3" + space + multiSign + space + t + squareString + space + multiSign + space + s + "<br>" + addSign + space +
                "6" + space + multiSign + space + seriosNumber + space + multiSign + space + s + space + multiSign + space + t + "<br>";

        // fAns is reused here: after serving as the two-digit remainder it now holds a³.
        fAns = (int) Math.pow(seriosNumber, 3);
        int sAns = (int) Math.pow(s, 3);
        int tAns = (int) Math.pow(t, 3);

        int frAns = (int) Math.pow(seriosNumber, 2) * 3 * s;
        int ftAns = (int) Math.pow(seriosNumber, 2) * 3 * t;
        int sixAns = (int) Math.pow(s, 2) * 3 * seriosNumber;
        int seAns = (int) Math.pow(s, 2) * 3 * t;
        int eAns = (int) Math.pow(t, 2) * 3 * seriosNumber;
        int nAns = (int) Math.pow(t, 2) * 3 * s;
        int tenAns = seriosNumber * 6 * s * t;
        finalAnswer = fAns + sAns + tAns + frAns + ftAns + sixAns + seAns + eAns + nAns + tenAns;

        // step3 lists the three cubes on one line and each of the seven remaining terms on its own
        // line followed by a plus sign, then the total after a break.
        step3 = str_step3 + space + fAns + space + addSign + space + sAns + space + addSign + space + tAns + "<br>" + frAns + space + addSign + "<br>" + ftAns + space + addSign + "<br>" + sixAns + space + addSign + "<br>" + seAns +
                space + addSign + "<br>" + eAns + space + addSign + "<br>" + nAns + space + addSign + "<br>" + tenAns + space + addSign + "<br>" + equalSign + finalAnswer;

        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2).append("<br><br>").append(step3);

        // The same exponent check as in exponentiationTrick4 decides whether a fourth line is
        // added.
        if (!isNumeric(String.valueOf(Method.getFormatValue2(finalAnswer)))) {
            step4 = str_step4 + space + finalAnswer + equalSign + Method.getFormatValue2(finalAnswer);
            stringBuilder.append("<br><br>").append(step4);
        }
        return stringBuilder.toString();
    }

    /**
     * Raises to the fourth power as the square of the square, after the note 4 = 2 × 2: 7 is shown
     * as (7²)², then 49² = 2401 via returnString. The printed result comes from Math.pow in
     * double.
     */
    public String exponentiationTrick7() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns;
        String squareString = "<sup><small>" + 2 + "</small></sup>";
        stringBuilder.append(4).append(equalSign).append(2).append(space).append(multiSign).append(space).append(2);
        step1 = str_step1 + space + f + trickModel.sign + equalSign + start_bracket + f + squareString + end_bracket + squareString;
        fAns = f * f;
        step2 = str_step2 + space + fAns + squareString + equalSign + returnString(Math.pow(fAns, 2));
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Raises to the sixth power as the cube of the square, after 6 = 2 × 3: 5 is shown as (5²)³,
     * then 25³ = 15625. The printed value is Math.pow(f, 6) computed directly in double, not from
     * fAns.
     */
    public String exponentiationTrick8() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns;
        String squareString = "<sup><small>" + 2 + "</small></sup>";
        String cubeString = "<sup><small>" + 3 + "</small></sup>";
        stringBuilder.append(6).append(equalSign).append(2).append(space).append(multiSign).append(space).append(3);
        step1 = str_step1 + space + f + trickModel.sign + equalSign + start_bracket + f + squareString + end_bracket + cubeString;
        fAns = f * f;
        Double tAns = Math.pow(f, 6);
        Log.e("fAns---", "----====" + (int) Math.pow(f, 6) + "---" + fAns * fAns * fAns);
        step2 = str_step2 + space + fAns + cubeString + equalSign + returnString(tAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Raises to the ninth power as the cube of the cube, after 9 = 3 × 3: 2 is shown as (2³)³,
     * then 8³ = 512 from Math.pow(f, 9).
     */
    public String exponentiationTrick9() {
        int f = getIntValue(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns;
        String cubeString = "<sup><small>" + 3 + "</small></sup>";
        stringBuilder.append(9).append(equalSign).append(3).append(space).append(multiSign).append(space).append(3);
        step1 = str_step1 + space + f + trickModel.sign + equalSign + start_bracket + f + cubeString + end_bracket + cubeString;
        fAns = f * f * f;
        Double tAns = Math.pow(f, 9);
        step2 = str_step2 + space + fAns + cubeString + equalSign + returnString(tAns);
        stringBuilder.append("<br><br>").append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Like the other nth-root methods through nthRootTrick6, returns question and answer joined
     * with nothing between them and no step lines.
     */
    public String nthRootTrick1() {
        return trickModel.question + trickModel.answer;
    }

    public String nthRootTrick2() {
        return trickModel.question + trickModel.answer;
    }

    public String nthRootTrick3() {
        return trickModel.question + trickModel.answer;
    }

    public String nthRootTrick4() {
        return trickModel.question + trickModel.answer;
    }

    public String nthRootTrick5() {
        return trickModel.question + trickModel.answer;
    }

    public String nthRootTrick6() {
        return trickModel.question + trickModel.answer;
    }

    /**
     * Takes f percent of s as f ÷ 100 times s: 15 and 80 give 0.15 and 0.15 × 80.0 = 12. s is a
     * double, so step2 prints it with a ".0", and the product uses the raw quotient rather than
     * the displayed one.
     */
    public String percentageTrick1() {
        double f = Double.parseDouble(trickModel.firstDigit);
        double s = Double.parseDouble(trickModel.secondDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 100;
        step1 = str_step1 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        double sAns = fAns * s;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + s + equalSign + returnString(sAns);
        stringBuilder.append(step1).append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Multiplies f by the first character of the second operand, and if its second character is
     * above 0, adds half of f. For 40 with "15" the lines are 40 × 1 = 40, 50 = 100 ÷ 2, 40 ÷ 2 =
     * 20 and 40 + 20 = 60; with "20" only 40 × 2 = 80 appears. Any nonzero second character adds
     * exactly half, and the second operand needs at least two characters.
     */
    public String percentageTrick2() {
        double f = Double.parseDouble(trickModel.firstDigit);
        double s = Double.parseDouble(String.valueOf(trickModel.secondDigit.charAt(0)));
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f * s;
        step1 = str_step1 + space + (int) f + space + multiSign + space + (int) s + equalSign + getFormatttingPrintedValue(fAns);
        stringBuilder.append(step1);
        // Only the second character of the second operand decides whether the three half-of-f
        // lines appear.
        if (getIntValue(String.valueOf(trickModel.secondDigit.charAt(1))) > 0) {
            step2 = str_step2 + space + "50" + equalSign + "100" + space + divSign + space + "2";
            double sAns = f / 2;
            step3 = str_step3 + space + (int) f + space + divSign + space + "2" + equalSign + getFormatttingPrintedValue(sAns);
            double tAns = fAns + sAns;
            step4 = str_step4 + space + getFormatttingPrintedValue(fAns) + space + addSign + space + getFormatttingPrintedValue(sAns) + equalSign + returnString(tAns);
            stringBuilder.append("<br><br>").append(step2).append("<br><br>").append(step3).append("<br><br>").append(step4);
        }
        return stringBuilder.toString();
    }

    /**
     * Takes 50 percent as halving: 37 gives 37 ÷ 2 = 18.5 through returnString.
     */
    public String percentageTrick3() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "50" + equalSign + "100" + space + divSign + space + "2";
        stringBuilder.append(step1);
        step2 = str_step2 + space + (int) f + space + divSign + space + "2" + space + equalSign + returnString((f / 2));
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 25 percent as ÷4: 37 gives 9.25 through returnString.
     */
    public String percentageTrick4() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "25" + equalSign + "100" + space + divSign + space + "4";
        stringBuilder.append(step1);
        step2 = str_step2 + space + (int) f + space + divSign + space + "4" + space + equalSign + returnString(f / 4);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 20 percent as ÷10 then ×2: 85 gives 8.5 and 17, the doubling starting from the
     * displayed quotient.
     */
    public String percentageTrick5() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 10;
        step1 = str_step1 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = Method.getFormatValue2(fAns) * 2;
        step2 = str_step2 + space + "2" + space + multiSign + space + Method.getFormatValue2(fAns) + space + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 15 percent as 10 percent plus half of it: 80 gives 8, 4 and 8 + 4 = 12, with both
     * parts added in their displayed form.
     */
    public String percentageTrick6() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 10;
        step1 = str_step1 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (fAns / 2);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + Method.getFormatValue2(sAns);
        stringBuilder.append("<br><br>").append(step2);
        double tAns = Method.getFormatValue2(fAns) + Method.getFormatValue2(sAns);
        step3 = str_step3 + space + Method.getFormatValue2(fAns) + space + addSign + space + Method.getFormatValue2(sAns) + space + equalSign + returnString(tAns);
        stringBuilder.append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Takes 5 percent as ÷10 then ÷2: 80 gives 8 and 4, the halving using the raw quotient.
     */
    public String percentageTrick7() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 10;
        step1 = str_step1 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (fAns / 2);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 4 percent as ÷100 then ×4: 250 gives 2.5 and 10.
     */
    public String percentageTrick8() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 100;
        step1 = str_step1 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = 4 * fAns;
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "4" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 2 percent as ÷100 then ×2: 250 gives 2.5 and 5.
     */
    public String percentageTrick9() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 100;
        step1 = str_step1 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (2 * fAns);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "2" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes half a percent as ÷100 then ÷2: 250 gives 2.5 and 1.25.
     */
    public String percentageTrick10() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 100;
        step1 = str_step1 + space + (int) f + space + divSign + space + "100" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (fAns / 2);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + divSign + space + "2" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 150 percent as f plus half of f: 40 gives 20 and 40 + 20 = 60, the sum using the raw
     * half.
     */
    public String percentageTrick11() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        double fAns = f / 2;
        step1 = str_step1 + space + (int) f + space + divSign + space + "2" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = f + fAns;
        step2 = str_step2 + space + (int) f + space + addSign + space + Method.getFormatValue2(fAns) + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 200 percent as doubling after the note 200 = 100 × 2: 37 gives 74. Integer.parseInt
     * rejects a fractional operand with NumberFormatException.
     */
    public String percentageTrick12() {
        int f = Integer.parseInt(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        step1 = str_step1 + space + "200" + equalSign + "100" + space + multiSign + space + "2";
        stringBuilder.append(step1);
        int sAns = f * 2;
        step2 = str_step2 + space + f + space + multiSign + space + "2" + equalSign + sAns;
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 250 percent as ÷4 then ×10, opening with 250 = 100 ÷ 4 × 10 where the model's sign
     * follows 250 and 100: 40 gives 10 and 100.
     */
    public String percentageTrick13() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(250).append(trickModel.sign).append(equalSign).append(100).append(trickModel.sign).append(space).append(divSign).append(space).append(4).append(space).append(multiSign).append(space).append(10).append("<br><br>");
        double fAns = f / 4;
        step1 = str_step1 + space + (int) f + space + divSign + space + "4" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (Method.getFormatValue2(fAns) * 10);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "10" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 300 percent as ×3; step1 always reads 100 × 3 = 300, and step2 gives 111 for 37.
     * Integer parsing applies, as in percentageTrick12.
     */
    public String percentageTrick14() {
        int f = Integer.parseInt(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 300;
        step1 = str_step1 + space + "100" + space + multiSign + space + "3" + equalSign + fAns;
        stringBuilder.append(step1);
        int sAns = f * 3;
        step2 = str_step2 + space + f + space + multiSign + space + "3" + equalSign + sAns;
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    public String percentageTrick15() {
        int f = Integer.parseInt(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        int fAns = 500;
        step1 = str_step1 + space + "100" + space + multiSign + space + "5" + equalSign + fAns;
        stringBuilder.append(step1);
        int sAns = f * 5;
        step2 = str_step2 + space + f + space + multiSign + space + "5" + equalSign + sAns;
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 75 percent as (100 ÷ 4) × 3: 80 gives 20 and 60, the tripling starting from the
     * displayed quarter.
     */
    public String percentageTrick16() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(75).append(trickModel.sign).append(equalSign).append(start_bracket).append(100).append(space).append(divSign).append(space).append(4).append(end_bracket).append(space).append(multiSign).append(space).append(3).append("<br><br>");
        double fAns = f / 4;
        step1 = str_step1 + space + (int) f + space + divSign + space + "4" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (Method.getFormatValue2(fAns) * 3);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "3" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Takes 750 percent as the 75 percent steps followed by ×10: 80 gives 20, 60 and 600, each
     * line continuing from the previous displayed value.
     */
    public String percentageTrick17() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(750).append(trickModel.sign).append(equalSign).append(start_bracket).append(start_bracket).append(100).append(trickModel.sign).append(space).append(divSign).append(space).append(4).append(end_bracket).append(space).append(multiSign).append(space).append(3).append(end_bracket).append(space).append(multiSign).append(space).append(10).append("<br><br>");
        double fAns = f / 4;
        step1 = str_step1 + space + (int) f + space + divSign + space + "4" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (Method.getFormatValue2(fAns) * 3);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "3" + equalSign + Method.getFormatValue2(sAns);
        stringBuilder.append("<br><br>").append(step2);
        double tAns = (Method.getFormatValue2(sAns) * 10);
        step3 = str_step3 + space + Method.getFormatValue2(sAns) + space + multiSign + space + "10" + equalSign + returnString(tAns);
        stringBuilder.append("<br><br>").append(step3);
        return stringBuilder.toString();
    }

    /**
     * Takes 40 percent as (100 ÷ 10) × 4: 80 gives 8 and 32.
     */
    public String percentageTrick18() {
        double f = Double.parseDouble(trickModel.firstDigit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(40).append(trickModel.sign).append(equalSign).append(start_bracket).append(100).append(space).append(divSign).append(space).append(10).append(end_bracket).append(space).append(multiSign).append(space).append(4).append("<br><br>");
        double fAns = f / 10;
        step1 = str_step1 + space + (int) f + space + divSign + space + "10" + equalSign + Method.getFormatValue2(fAns);
        stringBuilder.append(step1);
        double sAns = (Method.getFormatValue2(fAns) * 4);
        step2 = str_step2 + space + Method.getFormatValue2(fAns) + space + multiSign + space + "4" + equalSign + returnString(sAns);
        stringBuilder.append("<br><br>").append(step2);
        return stringBuilder.toString();
    }

    /**
     * Final-value formatter for many steps: the number passes through Method.getFormatValue2, is
     * turned into a string, and that string goes through Method.getSplitString. The parameter is a
     * boxed Double, so primitive double arguments autobox and float callers cast first; a null
     * argument throws NullPointerException on doubleValue.
     */
    public String returnString(Double d) {
        return Method.getSplitString(String.valueOf(Method.getFormatValue2(d.doubleValue())));
    }

    /**
     * Joins step1 to step3 with double line breaks; a field still unset prints as "null" through
     * string concatenation, so this belongs right after a method that fills all three.
     */
    public String getSolutionString() {
        return step1 + "<br><br>" + step2 + "<br><br>" + step3;
    }

    /**
     * Thin wrapper on Integer.parseInt: no trimming, an optional leading sign is accepted, "007"
     * parses as 7, and a decimal point, spaces or null throw NumberFormatException.
     */
    public int getIntValue(String s) {
        return Integer.parseInt(s);
    }
}
