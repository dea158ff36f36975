/*
 * Room entity that stores one category and copies to and from categorybean field by field.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class CategoryEntity() {
    /**
     * Room assigns the key when id is 0 at insert, so an entity built from a bean with a nonzero
     * id keeps that id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var _id: String = ""
    var name: String = ""
    var icon: String = ""
    var bgImage: String = ""

    @Ignore
    constructor(categorybean: categorybean) : this() {
        this.id = categorybean.id
        this._id = categorybean._id
        this.name = categorybean.name
        this.icon = categorybean.icon
        this.bgImage = categorybean.bgImage
    }

    /**
     * Returns a new categorybean, so later edits to it leave this entity unchanged.
     */
    fun getBean(): categorybean {
        val categorybean = categorybean()
        categorybean.id = this.id
        categorybean._id = this._id
        categorybean.name = this.name
        categorybean.icon = this.icon
        categorybean.bgImage = this.bgImage
        return categorybean
    }
}
