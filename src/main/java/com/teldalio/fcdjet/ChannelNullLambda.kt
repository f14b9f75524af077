/*
 * A function that ignores its argument and always returns null, whatever item it is given.
 */
package com.teldalio.fcdjet

internal object ChannelNullLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
