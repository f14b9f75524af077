/*
 * Turns an index into the key of the list item at that position.
 */
package com.teldalio.fcdjet

private class ItemKeyFunction(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
