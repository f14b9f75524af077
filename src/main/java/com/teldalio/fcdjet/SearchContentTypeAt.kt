package com.teldalio.fcdjet

/** Maps a search result index to the content type of the item at that index. */
class SearchContentTypeAt<S>(
    private val contentType: (S) -> Any?,
    private val items: List<S>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; otherwise returns the item's content type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
