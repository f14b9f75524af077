/*
 * Searches the Xtream and Torrentio sources for one TV episode at the same time and publishes the
 * merged list into searchResults. The overload below builds a label such as "Title S01E05" and
 * hands this search to startSourceSearch.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

internal suspend fun CoroutineScope.searchAllSourcesForEpisode(
    premiumizeKey: String?,
    context: Context,
    xtreamConfig: XtreamConfig,
    seriesItem: TvItem,
    episodeItem: EpisodeItem,
    searchResults: MutableState<List<XtreamSearchResult>>
) {
    // With no saved key this tries refreshPremiumizeApiKey; if that is also null, Torrentio is
    // skipped and only Xtream results appear.
    val key = premiumizeKey ?: refreshPremiumizeApiKey(context)

    val xtreamDeferred = async {
        searchXtreamEpisodes(xtreamConfig, seriesItem.title, episodeItem.seasonNumber, episodeItem.episodeNumber, episodeItem.title)
    }

    // Runs beside the Xtream search; under startSourceSearch's coroutineScope, a failure here
    // cancels its sibling and ends up in searchError.
    val torrentioDeferred = async {
        if (key != null) {
            val imdbId = fetchImdbId(seriesItem.id, MediaType.TV)
            // Torrentio is queried by IMDb id, so a missing id gives no Torrentio results.
            if (imdbId != null) {
                searchTorrentioEpisode(key, imdbId, episodeItem.seasonNumber, episodeItem.episodeNumber)
            } else { emptyList() }
        } else { emptyList() }
    }

    val xtreamResults = xtreamDeferred.await()
    val torrentioResults = torrentioDeferred.await()
    // Assigned once after both searches finish, so the dialog never shows a partial list; Xtream
    // results come first.
    searchResults.value = xtreamResults + torrentioResults
}

/** Opens the search dialog for an episode of [seriesItem] and searches its sources in [scope]. */
internal fun searchAllSourcesForEpisode(
    context: Context,
    scope: CoroutineScope,
    isSearching: MutableState<Boolean>,
    searchError: MutableState<String?>,
    searchDialogVisible: MutableState<Boolean>,
    searchQueryLabel: MutableState<String>,
    searchResults: MutableState<List<XtreamSearchResult>>,
    seriesItem: TvItem,
    episodeItem: EpisodeItem
) = startSourceSearch(
    context, scope, isSearching, searchError, searchDialogVisible, searchQueryLabel, searchResults,
    String.format(Locale.US, "%s S%02dE%02d", seriesItem.title, episodeItem.seasonNumber, episodeItem.episodeNumber)
) { key, config -> searchAllSourcesForEpisode(key, context, config, seriesItem, episodeItem, searchResults) }
