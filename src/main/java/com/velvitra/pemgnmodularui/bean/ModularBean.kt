/*
 * Mutable holder for one modular UI item's settings: texts, colours, corner radii, link target,
 * optional WiFi content and nested inner items. All of these are strings except the integer type
 * and state fields.
 */
package com.velvitra.pemgnmodularui.bean

class ModularBean {

    var urlOne: String = ""

    var urlTwo: String = ""

    var titleOne: String = ""

    var titleOneColor: String = ""

    var titleTwo: String = ""

    var titleTwoColor: String = ""

    var titleThree: String = ""

    var titleThreeColor: String = ""

    var textOneSpannableColor: String = ""

    var leftBtnType: String = ""


    var wifiContent: WiFiBean? = null

    /**
     * The getter returns an empty string when unset and the stored value otherwise.
     */
    var backgroundColor: String = ""
        get() {
            if (field.isEmpty()) {
                return ""
            }
            return field
        }

    var bLRadius: String = ""

    var bRRadius: String = ""
    var tLRadius: String = ""
    var tRRadius: String = ""
    var radius: String = ""
    var solidColor: String = ""
    var strokeColor: String = ""
    var width: String = ""
    var textColor: String = ""

    var linkType: String=""
    var linkPath: String=""

    var innerList: List<ModularInner>? = null
    var type: Int = -1
    var contentState: Int = 0
    /**
     * Always mirrors type, which stays -1 until it is assigned.
     */
    val itemType: Int
        get() = type
    var functionType: String = ""
}
