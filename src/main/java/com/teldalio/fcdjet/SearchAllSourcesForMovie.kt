package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.searchAllSourcesForMovie(
    premiumizeKey: String?,
    context: Context,
    xtreamConfig: XtreamConfig,
    item: TvItem,
    searchResults: MutableState<List<XtreamSearchResult>>
) {
    // If the refresh also returns null, Torrentio is skipped and only Xtream results are shown.
    val key = premiumizeKey ?: refreshPremiumizeApiKey(context)
    // search torrentio dropped if no key; xtream always searched.

    val torrentioDeferred = async {
        if (key != null) {
            val imdbId = fetchImdbId(item.id, item.mediaType)
            if (imdbId != null) {
                searchTorrentioMovie(key, imdbId)
            } else { emptyList() }
        } else { emptyList() }
    }

    // Xtream uses TMDB ID first, then fuzzy title fallback
    val xtreamResults = searchXtreamMoviesByTmdbId(xtreamConfig, item.id).ifEmpty {
        // The fuzzy title search runs only when the TMDB ID lookup returns nothing.
        searchXtreamMoviesFuzzy(xtreamConfig, item.title, item.year)
    }

    // The Xtream search runs while Torrentio is still going, so the wait here may be short; Xtream
    // results are listed first.
    val torrentioResults = torrentioDeferred.await()
    searchResults.value = xtreamResults + torrentioResults
}
