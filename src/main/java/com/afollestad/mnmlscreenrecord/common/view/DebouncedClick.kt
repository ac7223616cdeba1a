/*
 * Wraps a plain lambda in DebouncedOnClickListener, which decides which clicks pass; @JvmOverloads
 * gives Java callers the 750 ms default.
 */
package com.afollestad.mnmlscreenrecord.common.view

import android.view.View

/**
 * Sets a click listener that drops clicks coming within [delay] ms of the previous one.
 */
@JvmOverloads
fun View.onDebouncedClick(delay: Long = 750L, click: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(delay) {
        override fun onDebouncedClick(view: View) {
            click(view)
        }
    })
}
