/*
 * Turns a per-channel content-type function into one keyed by index, reading each index from the
 * held list, so an index outside it throws.
 */
package com.teldalio.fcdjet

internal class ChannelContentTypeLambda(
    private val contentType: Function1<LiveChannel, Any?>,
    private val items: List<LiveChannel>
) : Function1<Int, Any?> {
    
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
