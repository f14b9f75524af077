package com.teldalio.fcdjet

/** Maps a row index to the key of the item at that index. */
class RowSectionKeyAt<U>(
    private val key: (U) -> Any?,
    private val items: List<U>,
) : (Int) -> Any? {
    /**
     * Index must be within items; the key comes from that item alone.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
