/*
 * Holds a video's id, videoid and name, and converts to and from VideoBean.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

class VideoEntity() {
    var id: Long = 0

    var videoid: String = ""
    var name: String = ""

    /**
     * Copies only these three fields and drops BaseBean's status and error values.
     */
    constructor(videoBean: VideoBean) : this() {
        this.id = videoBean.id
        this.videoid = videoBean.videoid
        this.name = videoBean.name
    }

    /**
     * Builds a new bean whose status fields keep their defaults.
     */
    fun getBean(): VideoBean {
        val videoBean = VideoBean()
        videoBean.id = this.id
        videoBean.videoid = this.videoid
        videoBean.name = this.name
        return videoBean
    }
}
