package com.teldalio.fcdjet

/** Maps a row index to the content type of the item at that index. */
class RowSectionContentTypeAt<U>(
    private val contentType: (U) -> Any?,
    private val items: List<U>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; otherwise returns the item's content type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
