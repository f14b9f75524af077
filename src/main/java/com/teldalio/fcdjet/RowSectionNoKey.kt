package com.teldalio.fcdjet

/** Returns null for any row item. */
object RowSectionNoKey : (Any?) -> Any? {
    /**
     * A null key leaves the item with no explicit key, whatever the item holds.
     */
    override fun invoke(it: Any?): Any? = null
}
