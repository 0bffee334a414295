/*
 * Holds one generated question with its answer, answer options, the two operand strings, a sign, a
 * formula id and an extra exponential answer string. Three of the constructors fill different
 * subsets of these fields, and the fourth fills none. Anything a constructor does not set stays
 * null, or 0 for formula_id, until it is assigned directly.
 */
package com.ralsavan.mathtrick.model;

import java.util.List;

public class TrickModel {
    public List<String> optionList;
    public String question;
    public String answer;
    public String firstDigit;
    public String secondDigit;
    public String sign;
    public int formula_id;
    public String exponentialAns;

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    /**
     * Leaves sign, exponentialAns and formula_id unset; the list reference is stored as given, so
     * later changes to that list show through getOptionList.
     */
    public TrickModel(String question, String answer, List<String> optionList , String firstDigit,String secondDigit) {
        this.question = question;
        this.answer = answer;
        this.optionList = optionList;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    /**
     * The same as the five-argument constructor, but it also stores the sign.
     */
    public TrickModel(String question, String answer, List<String> optionList , String firstDigit,String secondDigit , String sign) {
        this.question = question;
        this.answer = answer;
        this.optionList = optionList;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
        this.sign = sign;
    }

    /**
     * Only question and answer are set, so getOptionList returns null until setOptionList is
     * called.
     */
    public TrickModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
    public TrickModel() {
    }

    public int getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(int formula_id) {
        this.formula_id = formula_id;
    }
}
