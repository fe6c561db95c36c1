package com.torrilor.sslckerala21.models;

/**
 * One subject card: its title and the colours of its gradient, top to bottom.
 */
public class SubjectModel {
    String title;
    int[] colors;

    public SubjectModel(String title, int[] colors) {
        this.title = title;
        this.colors = colors;
    }

    public String getTitle() {
        return title;
    }

    public int[] getColors() {
        return colors;
    }
}
