/*
 * Wraps a click callback with one search result, passing that result each time it is invoked.
 */
package com.teldalio.fcdjet

internal class SearchResultClick(
    private val onResultClick: (XtreamSearchResult) -> Unit,
    private val res: XtreamSearchResult,
) : () -> Unit {
    override fun invoke() {
        onResultClick(res)
    }
}
