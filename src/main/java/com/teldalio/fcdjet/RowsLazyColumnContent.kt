/*
 * Fills a LazyColumn with a header item, then an episodes item, then either one empty-state item
 * or one item per visible row. Most constructor arguments are shared MutableState holders passed
 * straight through to those sections, so the sections and this class read and write the same
 * state. Focusing a row card updates the selected item. Clicking a card also selects it and, for
 * movies only, starts a search across sources that writes into the search state fields.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RowsLazyColumnContent(
    private val visibleRows: List<TvRow>,
    private val currentSection: MutableState<TopSection>,
    private val isSettingsDrawerOpen: MutableState<Boolean>,
    private val topBarFocusRequester: FocusRequester,
    private val currentGenre: MutableState<GenreFilter>,
    private val genreLoading: MutableState<Boolean>,
    private val genreError: MutableState<String?>,
    private val genreRows: MutableState<List<TvRow>?>,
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
) : Function1<LazyListScope, Unit> {
    /**
     * Items are added in a fixed order, so the header is always first and the episodes section
     * always second, ahead of any rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            HeaderSection(
                currentSection = currentSection,
                isSettingsDrawerOpen = isSettingsDrawerOpen,
                topBarFocusRequester = topBarFocusRequester,
                currentGenre = currentGenre,
                genreLoading = genreLoading,
                genreError = genreError,
                genreRows = genreRows
            )
        }

        lazyColumn.item {
            EpisodesSection(
                currentSection = currentSection,
                selectedItem = selectedItem,
                selectedSeason = selectedSeason,
                episodesLoading = episodesLoading,
                episodes = episodes,
                seasons = seasons,
                context = context,
                scope = scope,
                isSearching = isSearching,
                searchError = searchError,
                searchDialogVisible = searchDialogVisible,
                searchQueryLabel = searchQueryLabel,
                searchResults = searchResults
            )
        }

        // An empty row list yields exactly one placeholder item instead of zero row items, so zero
        // visible rows still gives three items in total.
        if (visibleRows.isEmpty()) {
            lazyColumn.item {
                EmptyRowsSection()
            }
        } else {
            // Adds one item per row. With 4 visible rows, indices 0 to 3 map to visibleRows in
            // order, and every row shares a null content type.
            lazyColumn.items(
                count = visibleRows.size,
                contentType = { null }
            ) { index ->
                val row = visibleRows[index]
                // Reading selectedItem.value here makes each row recompose when the selection
                // changes.
                RowSection(
                    row = row,
                    selectedItem = selectedItem.value,
                    onFocus = { selectedItem.value = it },
                    onClick = { item ->
                        selectedItem.value = item
                        if (item.mediaType == MediaType.MOVIE) {
                            // The selection is set before the search starts, so selectedItem
                            // already holds this movie; clicks on other media types only select.
                            searchAllSourcesForMovie(
                                context = context,
                                scope = scope,
                                isSearching = isSearching,
                                searchError = searchError,
                                searchDialogVisible = searchDialogVisible,
                                searchQueryLabel = searchQueryLabel,
                                searchResults = searchResults,
                                item = item
                            )
                        }
                    }
                )
            }
        }
    }
}
