/*
 * Gives Glide an application module that overrides nothing.
 */
package com.ixdevan.xgwlq.utils

import com.bumptech.glide.module.AppGlideModule

class MyGlideModule : AppGlideModule()
