package com.torrilor.sslckerala21.models;

/**
 * One question paper: the name shown in its row and the url that QuestionDetailActivity loads.
 */
public class QuestionModel {
    String name;
    String url;

    public QuestionModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
