/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled call returns it, and
 * every later call returns null.
 */
package com.synolix.microcard_shop.model

class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * 如果事件未被处理，返回事件内容
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
