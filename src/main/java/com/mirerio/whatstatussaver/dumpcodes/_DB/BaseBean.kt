/*
 * Base for beans that carry a success flag, a status, error text and web-message fields, all
 * Serializable.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB

import java.io.Serializable

open class BaseBean : Serializable {
    var isSuccess: Boolean = false
    var status: String = ""
    var error: String = ""
    var errorMsg: String = ""
    var isWebError: Boolean = false
    var webMessage: String = ""
}
