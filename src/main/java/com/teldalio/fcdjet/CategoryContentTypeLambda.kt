/*
 * Turns a per-category content-type function into one keyed by index, reading each index from the
 * held list, so an index outside it throws.
 */
package com.teldalio.fcdjet

internal class CategoryContentTypeLambda(
    private val contentType: Function1<LiveCategory, Any?>,
    private val items: List<LiveCategory>
) : Function1<Int, Any?> {
    
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
