/*
 * Turns a per-category key function into one keyed by index, reading each index from the held
 * list, so an index outside it throws.
 */
package com.teldalio.fcdjet

internal class CategoryKeyLambda(
    private val key: Function1<LiveCategory, Any>,
    private val items: List<LiveCategory>
) : Function1<Int, Any> {
    
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
