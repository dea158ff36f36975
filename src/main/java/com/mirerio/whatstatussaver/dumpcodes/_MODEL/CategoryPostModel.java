package com.mirerio.whatstatussaver.dumpcodes._MODEL;

/** The JSON body of a category request: a name filter and the page wanted. */
public class CategoryPostModel {
    private String name;
    private String perPage;
    private String page;

    public void setName(String name) {
        this.name = name;
    }

    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
