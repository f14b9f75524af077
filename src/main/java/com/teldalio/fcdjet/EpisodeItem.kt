package com.teldalio.fcdjet

// --- Models ---

data class EpisodeItem(
    val title: String, val overview: String, val stillUrl: String?, val seasonNumber: Int, val episodeNumber: Int
)
