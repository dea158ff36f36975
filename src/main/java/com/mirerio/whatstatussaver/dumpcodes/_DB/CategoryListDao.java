/*
 * Room access to CategoryEntity: loadAllData maps every row to categorymodel by column name, and
 * insertAll adds a whole list in one transaction.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mirerio.whatstatussaver.dumpcodes.Utilold.categorymodel;

import java.util.List;

@Dao
public interface CategoryListDao {

    @Query("SELECT * FROM CategoryEntity")
    List<categorymodel> loadAllData();

    @Insert
    void insertAll(List<CategoryEntity> categoryEntities);
}
