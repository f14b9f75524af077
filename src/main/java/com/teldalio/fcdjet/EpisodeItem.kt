/*
 * Holds one episode's title, overview, nullable still URL, and its season and episode numbers.
 */
package com.teldalio.fcdjet

data class EpisodeItem(
    val title: String, val overview: String, val stillUrl: String?, val seasonNumber: Int, val episodeNumber: Int
)
