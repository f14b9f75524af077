/*
 * Draws one row of a lazy list: a focusable box showing details of the selected item and, only
 * when the current section is SERIES, an episodes panel beside it. All state comes from
 * MutableState holders passed to the constructor. invoke reads them during composition, so the row
 * recomposes when any of them changes. Picking a season writes selectedSeason back. The episode
 * click handler is built from the search-related holders. A FocusRequester lets the panel send
 * focus back to the hero.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every field is a holder or handle supplied by the caller, so writes
 * made here reach whoever else holds the same holders.
 */
internal class FcdJetHeroItem(
    private val currentSection: MutableState<TopSection>,
    private val selectedItem: MutableState<TvItem?>,
    private val selectedSeason: MutableState<Int>,
    private val episodesLoading: MutableState<Boolean>,
    private val episodes: MutableState<List<EpisodeItem>>,
    private val seasons: MutableState<List<SeasonMeta>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val isSearching: MutableState<Boolean>,
    private val searchError: MutableState<String?>,
    private val searchDialogVisible: MutableState<Boolean>,
    private val searchQueryLabel: MutableState<String>,
    private val searchResults: MutableState<List<XtreamSearchResult>>
) {
    /**
     * Must be called from composition, passing the LazyItemScope of the list item it lives in.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        itemScope.run {
            // Focus requester for the hero, used to move focus back to it
            val heroFocus = remember { FocusRequester() }
            // Row height is clamped between the hero min and max heights, and both children use
            // fillMaxHeight, so they share that height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = LiveLiteralsFcdJetUi.heroMinHeight.dp, max = LiveLiteralsFcdJetUi.heroMaxHeight.dp),
                horizontalArrangement = Arrangement.spacedBy(LiveLiteralsFcdJetUi.rowSpacing.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Wrap hero in a focusable container and expose a FocusRequester so we can request focus when needed
                val showEpisodes = currentSection.value == TopSection.SERIES
                // Weights split the row width between the children in proportion. With one child
                // (non-series), the hero takes the full width whatever its weight. With two, a
                // hero weight of 2 and an episodes weight of 1 would give the hero two thirds.
                val heroWeight = if (showEpisodes) LiveLiteralsFcdJetUi.heroWeightSeries else LiveLiteralsFcdJetUi.heroWeightDefault
                // focusRequester is placed before focusable so that requestFocus on heroFocus
                // targets this box.
                Box(
                    modifier = Modifier
                        .weight(heroWeight)
                        .fillMaxHeight()
                        .focusRequester(heroFocus)
                        .focusable(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // With no selection the box stays empty but remains focusable. The trailing
                    // lambda passed to HeroDetails does nothing.
                    selectedItem.value?.let { HeroDetails(Modifier.fillMaxSize(), it) {} }
                }
                if (showEpisodes) {
                    Box(
                        modifier = Modifier
                            .weight(LiveLiteralsFcdJetUi.episodesWeight)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // These reads subscribe this box to the holders, so the panel refreshes
                        // when episodes, loading state, seasons or the selected season change.
                        val loading = episodesLoading.value
                        val episodesList = episodes.value
                        // provide selectedItem's mediaType and seasons list for season switcher
                        // isTv is false when nothing is selected, as well as for non-TV media.
                        val isTv = selectedItem.value?.mediaType == MediaType.TV
                        val seasonsList = seasons.value
                        val selectedSeasonValue = selectedSeason.value
                        // Keyed on the holder, so the same lambda survives recompositions. Writing
                        // the value triggers recomposition through the read above.
                        val onSeasonSelected = remember(selectedSeason) { { season: Int -> selectedSeason.value = season } }
                        // Episode click handler backed by the search state
                        val onEpisodeClick = makeEpisodeClick(
                            selectedItem = selectedItem,
                            context = context,
                            scope = scope,
                            isSearching = isSearching,
                            searchError = searchError,
                            searchDialogVisible = searchDialogVisible,
                            searchQueryLabel = searchQueryLabel,
                            searchResults = searchResults
                        )
                        // callback to return focus to the hero
                        val onFocusHero = remember(heroFocus) { { heroFocus.requestFocus() } }

                        // The hero box sits in the same Row and is composed first, so heroFocus is
                        // attached whenever this panel exists.
                        EpisodesPanel(
                             loading = loading,
                             episodes = episodesList,
                             isTv = isTv,
                             seasons = seasonsList,
                             selectedSeason = selectedSeasonValue,
                             onSeasonSelected = onSeasonSelected,
                             onEpisodeClick = onEpisodeClick,
                             onFocusHero = onFocusHero
                         )
                    }
                }
            }
        }
    }
}
