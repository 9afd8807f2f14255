/*
 * Wraps a lambda so that SingleClickListener runs it on accepted clicks.
 */
package com.ixdevan.xgwlq.utils.ext

internal class OnSingleClickListener(@JvmField val action: () -> Unit) : SingleClickListener()
