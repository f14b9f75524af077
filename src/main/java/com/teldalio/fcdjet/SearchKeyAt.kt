package com.teldalio.fcdjet

/** Maps a search result index to the key of the item at that index. */
class SearchKeyAt<S>(
    private val key: (S) -> Any?,
    private val items: List<S>,
) : (Int) -> Any? {
    /**
     * Index must be within items; the key comes from that item alone.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
