/*
 * Download record with an id, a thumbnail and a url, plus BaseBean's status fields.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

class DownloadBean : BaseBean() {
    var _id: Long = 0
    var thumbnail: String = ""
    var url: String = ""
}
