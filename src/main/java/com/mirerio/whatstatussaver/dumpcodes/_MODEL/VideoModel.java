package com.mirerio.whatstatussaver.dumpcodes._MODEL;

/** An uploaded video: its title, description and the path of its file on the API server. */
public class VideoModel {
    private String title;
    private String description;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }
}
