package com.mirerio.whatstatussaver.dumpcodes;

/** A content language as the API lists it. */
public class languagemodel {
    private String _id;
    private String name;
    private String icon;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
