/*
 * Holds the display state of one level: its number, running and complete flags, sign, star count
 * and progress. The constructor sets only the number, the two flags and the sign. Score,
 * starNumber and type are left at 0 or null until they are assigned directly. Progress is read and
 * changed only through its getter and setter.
 */
package com.ralsavan.mathtrick.model;

public class LevelModel {
    public int level,score,starNumber;
    public String type;

    public int getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }

    public boolean isRunning;
    public boolean isComplete;
    public String sign;

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    /**
     * Package-private, so outside the package it can only be reached through getProgress and
     * setProgress; it starts at 0 for every new instance.
     */
    int progress=0;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The flags are stored exactly as given, so a level can be built both running and complete.
     */
    public LevelModel(int level, boolean isRunning, boolean isComplete , String sign) {
        this.level = level;
        this.isRunning = isRunning;
        this.isComplete = isComplete;
        this.sign = sign;

    }


}
