/*
 * Holds one live channel's details; logo, epgNow and epgNext may be null.
 */
package com.teldalio.fcdjet

data class LiveChannel(
    val id: String,
    val name: String,
    val logo: String?,
    val categoryId: String,
    val streamUrlPath: String,
    val epgNow: String?,
    val epgNext: String?
)
