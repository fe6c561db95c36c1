/*
 * Keeps one list of question papers per subject in a single lazily made instance, so every screen
 * that asks for a subject shares the same list object. Nothing here loads, clears or copies the
 * lists, so entries that callers add stay until the process ends.
 */
package com.torrilor.sslckerala21.utility;

import com.torrilor.sslckerala21.models.QuestionModel;

import java.util.ArrayList;

/**
 * Holds the question entries of each subject for the life of the process. Every getter returns
 * the same list on each call, so QuestionsActivity can bind it and fill it later.
 */
public class Util {
    /**
     * Made on the first GetInstance call and returned by every later call for the rest of the
     * process.
     */
    private static Util instance;

    /**
     * Ten lists, one per subject, each created empty with the instance. The getters hand out these
     * objects themselves, so a change made through one getter is seen by every later caller.
     */
    ArrayList<QuestionModel> malayalam1List = new ArrayList<>();
    ArrayList<QuestionModel> malayalam2List = new ArrayList<>();
    ArrayList<QuestionModel> engList = new ArrayList<>();
    ArrayList<QuestionModel> phyList = new ArrayList<>();
    ArrayList<QuestionModel> chemList = new ArrayList<>();
    ArrayList<QuestionModel> bioList = new ArrayList<>();
    ArrayList<QuestionModel> mathList = new ArrayList<>();
    ArrayList<QuestionModel> ssList = new ArrayList<>();
    ArrayList<QuestionModel> hindiList = new ArrayList<>();
    ArrayList<QuestionModel> itList = new ArrayList<>();

    public static Util GetInstance() {
        if (instance == null)
            instance = new Util();
        return instance;
    }

    public ArrayList<QuestionModel> getMalayalam1List() {
        return malayalam1List;
    }

    public ArrayList<QuestionModel> getMalayalam2List() {
        return malayalam2List;
    }

    public ArrayList<QuestionModel> getEngList() {
        return engList;
    }

    public ArrayList<QuestionModel> getPhyList() {
        return phyList;
    }

    public ArrayList<QuestionModel> getChemList() {
        return chemList;
    }

    public ArrayList<QuestionModel> getBioList() {
        return bioList;
    }

    public ArrayList<QuestionModel> getMathList() {
        return mathList;
    }

    public ArrayList<QuestionModel> getSsList() {
        return ssList;
    }

    public ArrayList<QuestionModel> getHindiList() {
        return hindiList;
    }

    public ArrayList<QuestionModel> getItList() {
        return itList;
    }
}
