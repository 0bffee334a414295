/*
 * Holds one reminder's id, with its repeat, time and on-state kept as strings.
 */
package com.ralsavan.mathtrick.model;

public class ReminderModel {
    public int id;
    public String repeat;
    public String time;
    public String ison;
}
