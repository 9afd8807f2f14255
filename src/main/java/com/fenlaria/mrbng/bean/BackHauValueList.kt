/*
 * Mutable bean of three string fields, each starting as an empty string.
 */
package com.fenlaria.mrbng.bean

class BackHauValueList {
    var backhaulvalue: String = ""
    var maxEcpm: String = ""
    var minEcpm: String = ""
}
