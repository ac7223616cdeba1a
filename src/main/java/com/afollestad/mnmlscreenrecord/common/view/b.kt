@file:JvmName("b")

package com.afollestad.mnmlscreenrecord.common.view

import android.view.View

/**
 * Sets a click listener that drops clicks coming within [delay] ms of the previous one.
 */
fun View.a(delay: Long = 750L, click: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(delay) {
        override fun onDebouncedClick(view: View) {
            click(view)
        }
    })
}

/**
 * The Java form of [a] with Kotlin's default-argument mask: bit 1 picks the default delay.
 */
fun a(v: View, delay: Long, click: (View) -> Unit, mask: Int, marker: Any?) {
    v.a(if (mask and 1 != 0) 750L else delay, click)
}
