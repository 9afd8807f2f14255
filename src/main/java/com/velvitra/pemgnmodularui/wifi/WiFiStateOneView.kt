/*
 * Linear layout that inflates R.layout.cmzc into itself when built from a context.
 */
package com.velvitra.pemgnmodularui.wifi

import android.content.Context
import android.widget.LinearLayout

import com.emulatconcre.anecdo.R

class WiFiStateOneView: LinearLayout {

    constructor(context: Context) : super(context){
        inflate(context, R.layout.cmzc, this)
    }

}
