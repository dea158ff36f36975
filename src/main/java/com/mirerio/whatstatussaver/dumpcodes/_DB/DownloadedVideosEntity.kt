/*
 * Holds a download's id, thumbnail and url, and converts to and from DownloadBean.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

class DownloadedVideosEntity() {
    var _id: Long = 0
    var thumbnail: String = ""
    var url: String = ""

    /**
     * Copies only these three fields, so BaseBean status and error values are lost.
     */
    constructor(downloadBean: DownloadBean) : this() {
        this._id = downloadBean._id
        this.thumbnail = downloadBean.thumbnail
        this.url = downloadBean.url
    }

    /**
     * The returned bean keeps BaseBean defaults, such as isSuccess false.
     */
    fun getBean(): DownloadBean {
        val downloadBean = DownloadBean()
        downloadBean._id = this._id
        downloadBean.thumbnail = this.thumbnail
        downloadBean.url = this.url
        return downloadBean
    }
}
