package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Loads the episodes of the selected season while a TV item is selected in the SERIES section,
 * otherwise clears them.
 */
suspend fun episodesLoadEffect(
    currentSection: MutableState<TopSection>,
    selectedItem: MutableState<TvItem?>,
    selectedSeason: MutableState<Int>,
    episodesLoading: MutableState<Boolean>,
    episodes: MutableState<List<EpisodeItem>>,
) {
    // Any other section, a non-TV item or a season below the minimum leaves the list empty and
    // clears the loading flag, so stale episodes never show.
    if (currentSection.value != TopSection.SERIES || selectedItem.value?.mediaType != MediaType.TV || selectedSeason.value < seasonMinimum()) {
        episodes.value = emptyList()
        episodesLoading.value = episodesLoadingClear()
        return
    }

    episodesLoading.value = episodesLoadingStart()
    try {
        // The non-null assertion holds because the guard above returned unless the item is a TV
        // item.
        episodes.value = fetchTvEpisodes(selectedItem.value!!.id, selectedSeason.value)
    } catch (error: Exception) {
        // A failed fetch shows no episodes instead of propagating; a load cancelled by a newer one
        // writes nothing over that load's episodes.
        if (error is CancellationException) throw error
        episodes.value = emptyList()
    } finally {
        episodesLoading.value = episodesLoadingEnd()
    }
}

/** Season 0 holds specials and stands for "no season chosen yet"; real seasons start at 1. */
private fun seasonMinimum(): Int = 1
private fun episodesLoadingClear(): Boolean = false
private fun episodesLoadingStart(): Boolean = true
private fun episodesLoadingEnd(): Boolean = false
