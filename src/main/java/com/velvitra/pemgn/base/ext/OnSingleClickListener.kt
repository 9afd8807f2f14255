package com.velvitra.pemgn.base.ext

/**
 * 防止用户快速点击多次
 */
class OnSingleClickListener(val callback: () -> Unit) : SingleClickListener()
