/*
 * Posts runnables or lambdas to one lazily created Handler on the main looper, so code on any
 * thread can run work there, either at once or after a delay.
 */
package com.app.common.extension

import android.os.Handler
import android.os.Looper

private val mainLooperHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun post(r: Runnable) = mainLooperHandler.post(r)

fun postDelayed(r: Runnable, delayMillis: Long) = mainLooperHandler.postDelayed(r, delayMillis)

fun post(r: () -> Unit) = mainLooperHandler.post(r)

fun postDelayed(r: () -> Unit, delayMillis: Long) = mainLooperHandler.postDelayed(r, delayMillis)
