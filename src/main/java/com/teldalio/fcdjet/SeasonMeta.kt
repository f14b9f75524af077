/*
 * Holds a season's number, display name and how many episodes it contains.
 */
package com.teldalio.fcdjet

data class SeasonMeta(
    val seasonNumber: Int,
    val name: String,
    val episodeCount: Int
)
