package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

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

/** Opens the search dialog for a movie and searches its sources in [scope]; see [startSourceSearch]. */
internal fun searchAllSourcesForMovie(
    context: Context,
    scope: CoroutineScope,
    isSearching: MutableState<Boolean>,
    searchError: MutableState<String?>,
    searchDialogVisible: MutableState<Boolean>,
    searchQueryLabel: MutableState<String>,
    searchResults: MutableState<List<XtreamSearchResult>>,
    item: TvItem
) = startSourceSearch(
    context, scope, isSearching, searchError, searchDialogVisible, searchQueryLabel, searchResults,
    "${item.title} ${item.year}".trim()
) { key, config -> searchAllSourcesForMovie(key, context, config, item, searchResults) }

/**
 * Shows the dialog with [label], clears the last results and raises the searching flag, then runs
 * [search] with the saved Premiumize key and Xtream settings. Missing settings or a failure end up
 * in searchError; the flag drops either way.
 */
internal fun startSourceSearch(
    context: Context,
    scope: CoroutineScope,
    isSearching: MutableState<Boolean>,
    searchError: MutableState<String?>,
    searchDialogVisible: MutableState<Boolean>,
    searchQueryLabel: MutableState<String>,
    searchResults: MutableState<List<XtreamSearchResult>>,
    label: String,
    search: suspend CoroutineScope.(premiumizeKey: String?, xtreamConfig: XtreamConfig) -> Unit
) {
    searchQueryLabel.value = label
    searchResults.value = emptyList()
    searchError.value = null
    isSearching.value = true
    searchDialogVisible.value = true
    scope.launch {
        try {
            val config = loadXtreamConfig(context)
            if (config == null) {
                searchError.value = "Add your Xtream settings first (Settings)."
            } else {
                coroutineScope { search(loadPremiumizeApiKey(context), config) }
            }
        } catch (e: Exception) {
            searchError.value = e.localizedMessage ?: "Search failed"
        } finally {
            isSearching.value = false
        }
    }
}
