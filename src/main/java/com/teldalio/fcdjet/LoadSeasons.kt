package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

suspend fun loadSeasons(
    seasons: MutableState<List<SeasonMeta>>,
    episodes: MutableState<List<EpisodeItem>>,
    selectedSeason: MutableState<Int>,
    episodesLoading: MutableState<Boolean>,
    currentSection: MutableState<TopSection>,
    selectedItem: MutableState<TvItem?>
) {
    // Clears the previous show's seasons before any early return, so stale episodes never remain
    // visible.
    seasons.value = emptyList()
    episodes.value = emptyList()
    selectedSeason.value = defaultSelectedSeason()
    episodesLoading.value = episodesNotLoading()
    if (currentSection.value != TopSection.SERIES || selectedItem.value == null || selectedItem.value?.mediaType != MediaType.TV) {
        return
    }
    try {
        val item = selectedItem.value!!
        val seasonList = fetchTvSeasonsMeta(item.id)
        seasons.value = seasonList
        // Picks the first season above the threshold, falling back when none qualifies.
        selectedSeason.value = seasonList.firstOrNull { it.seasonNumber > firstSeasonThreshold() }?.seasonNumber ?: fallbackSeason()
    } catch (error: Exception) {
        // A load cancelled by a newer one writes nothing over that load's state.
        if (error is CancellationException) throw error
        seasons.value = emptyList()
    }
}

/** Below the first real season, so no episodes load until the show's seasons are known. */
private fun defaultSelectedSeason(): Int = 0
private fun episodesNotLoading(): Boolean = false
/** Season 0 holds the specials; the first season above it is picked. */
private fun firstSeasonThreshold(): Int = 0
private fun fallbackSeason(): Int = 1
