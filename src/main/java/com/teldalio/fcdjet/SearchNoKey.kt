package com.teldalio.fcdjet

/** Returns null for any search result item. */
object SearchNoKey : (Any?) -> Any? {
    /**
     * Ignores the item and always yields null as its key.
     */
    override fun invoke(it: Any?): Any? = null
}
