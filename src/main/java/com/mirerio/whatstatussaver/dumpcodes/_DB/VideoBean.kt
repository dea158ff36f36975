/*
 * Video record with id, videoid and name, plus BaseBean's status fields.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

class VideoBean : BaseBean() {
    var id: Long = 0
    var videoid: String = ""
    var name: String = ""
}
