/*
 * Immutable search result where description and logo URL may be null, but stream URL may not.
 */
package com.teldalio.fcdjet

data class XtreamSearchResult(
    val source: String,
    val title: String,
    val description: String?,
    val logoUrl: String?,
    val streamUrl: String
)
