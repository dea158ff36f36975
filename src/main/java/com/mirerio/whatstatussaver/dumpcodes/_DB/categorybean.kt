/*
 * Plain category holder that CategoryEntity converts to and from, field by field.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

class categorybean {
    var id: Long = 0
    var _id: String = ""
    var name: String = ""
    var icon: String = ""
    var bgImage: String = " "
}
