/*
 * Gson fills data from the answer's JSON field data, as CategoryEntity rows of the type that
 * CategoryListDao.insertAll takes.
 */
package com.mirerio.whatstatussaver.dumpcodes._MODEL;

import com.mirerio.whatstatussaver.dumpcodes._DB.CategoryEntity;

import java.util.List;

public class CategoryResponseModel {
    private List<CategoryEntity> data;

    public List<CategoryEntity> getData() {
        return data;
    }
}
