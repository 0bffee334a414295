package com.ralsavan.mathtrick.model;

/**
 * A multiple-choice question: its text, the right answer and three other options.
 */
public class DataModel {
    public String question, answer, option_1, option_2, option_3;

    public DataModel(String question, String answer, String option_1, String option_2, String option_3) {
        this.question = question;
        this.answer = answer;
        this.option_1 = option_1;
        this.option_2 = option_2;
        this.option_3 = option_3;
    }
}
