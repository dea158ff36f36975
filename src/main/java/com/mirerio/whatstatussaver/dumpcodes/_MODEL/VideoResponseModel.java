package com.mirerio.whatstatussaver.dumpcodes._MODEL;

import java.util.List;

/** The videos uploaded to one category. */
public class VideoResponseModel {
    private List<VideoModel> data;

    public List<VideoModel> getData() {
        return data;
    }
}
