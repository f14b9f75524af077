/*
 * Draws the pieces of the home screen: chips for sections, genres and seasons, the hero details,
 * the episodes panel and rows of cards. Chips and cards keep their own focus flag only to draw a
 * white border. Selection comes in as a parameter, and changes go out through callbacks. TvCard
 * also reports gaining focus through onFocus, which RowSection hands to the row item content.
 * HeaderSection, EpisodesSection and makeEpisodeClick only pass the app's MutableStates on to
 * GenreHeaderItem, FcdJetHeroItem and EpisodeSearchAction.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * These two are internal and visible across the module; the two card colours below are private to
 * this file.
 */
internal val accent = Color(0xFFC0ED6F)
internal val chipColor = Color(0xFF00467F)
private val movieCardColor = Color(0xFF1F4E79)
private val tvCardColor = Color(0xFF1E6B5C)

/** A focusable, clickable label: lime when selected, blue otherwise, with a white border while focused. */
@Composable
private fun FocusChip(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Set only by onFocusChanged; it changes the border, never the selection.
    var focused by remember { mutableStateOf(false) }
    // onFocusChanged sits before clickable, which is focusable, so it sees that node's focus.
    // Padding comes last, so the background and border also cover the padded area.
    Text(
        text = text,
        color = if (selected) Color.Black else Color.White,
        style = MaterialTheme.typography.body2,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(if (selected) accent else chipColor)
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(50))
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp)
    )
}

/** The sections and the settings entry; the first section takes [firstFocusRequester]. */
@Composable
internal fun TopBar(
    currentSection: TopSection,
    onSectionSelected: (TopSection) -> Unit,
    onSettingsClick: () -> Unit,
    firstFocusRequester: FocusRequester
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chips follow the declaration order of TopSection and show each enum name as it is; only
        // index 0 carries firstFocusRequester.
        TopSection.entries.forEachIndexed { index, section ->
            FocusChip(
                text = section.name,
                selected = section == currentSection,
                modifier = if (index == 0) Modifier.focusRequester(firstFocusRequester) else Modifier
            ) { onSectionSelected(section) }
        }
        // Takes the remaining width, which pushes the Settings chip to the end of the row.
        Spacer(Modifier.weight(1f))
        // Never drawn as selected, whatever the current section is.
        FocusChip(text = "Settings", selected = false, onClick = onSettingsClick)
    }
}

/** Every genre filter as a chip; the current one is highlighted. */
@Composable
internal fun GenreStrip(current: GenreFilter, onSelect: (GenreFilter) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Reads GenreFilter.entries by index, so the strip follows the enum's declaration order.
        items(GenreFilter.entries.size) { index ->
            val genre = GenreFilter.entries[index]
            FocusChip(text = genre.label, selected = genre == current) { onSelect(genre) }
        }
    }
}

/** Title, year, rating, genres and overview of the selected item, then [actions]. */
@Composable
internal fun HeroDetails(modifier: Modifier, item: TvItem, actions: @Composable () -> Unit) {
    Column(modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(item.title, style = MaterialTheme.typography.h4, color = Color.White, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // A blank year or genre text becomes null, and listOfNotNull drops it along with a null
        // rating, so no empty part or stray separator appears. Example: year "", rating 7.44 and
        // genres "Drama" give "★ 7.4  ·  Drama". Locale.US keeps the decimal point a dot.
        val facts = listOfNotNull(
            item.year.ifBlank { null },
            item.rating?.let { String.format(Locale.US, "★ %.1f", it) },
            readableGenres(item.genreIds).ifBlank { null }
        )
        // When all three parts are missing, this draws an empty line.
        Text(facts.joinToString("  ·  "), style = MaterialTheme.typography.subtitle1, color = Color.LightGray)
        Text(item.description, style = MaterialTheme.typography.body2, color = Color.White, maxLines = 5, overflow = TextOverflow.Ellipsis)
        actions()
    }
}

/** Season switcher and the chosen season's episodes; the up key on the switcher goes back to the hero. */
@Composable
internal fun EpisodesPanel(
    loading: Boolean,
    episodes: List<EpisodeItem>,
    isTv: Boolean,
    seasons: List<SeasonMeta>,
    selectedSeason: Int,
    onSeasonSelected: (Int) -> Unit,
    onEpisodeClick: (EpisodeItem) -> Unit,
    onFocusHero: () -> Unit
) {
    // Outside series only the hint is drawn; seasons, episodes and loading are ignored.
    if (!isTv) {
        Text("Pick a series to see its episodes", color = Color.LightGray)
        return
    }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyRow(
            modifier = Modifier.onPreviewKeyEvent {
                if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionUp) {
                    onFocusHero()
                    true
                } else false
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(seasons.size) { index ->
                val season = seasons[index]
                // Selection compares seasonNumber, so seasons out of order or with gaps still
                // match. A click passes the number, not the index.
                FocusChip(text = season.name, selected = season.seasonNumber == selectedSeason) { onSeasonSelected(season.seasonNumber) }
            }
        }
        when {
            // Loading wins over an empty list, so "No episodes" appears only after loading ends.
            loading -> Text("Loading episodes…", color = Color.LightGray)
            episodes.isEmpty() -> Text("No episodes", color = Color.LightGray)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(episodes.size) { index ->
                    val episode = episodes[index]
                    Column(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFF012347))
                            .clickable { onEpisodeClick(episode) }
                            .padding(8.dp)
                    ) {
                        // Title and overview are each cut to one line with an ellipsis.
                        Text("E${episode.episodeNumber} · ${episode.title}", color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(episode.overview, style = MaterialTheme.typography.caption, color = Color.LightGray, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

/** A poster placeholder with the title: blue for movies, green for series, lime when selected. */
@Composable
internal fun TvCard(item: TvItem, isSelected: Boolean, onClick: () -> Unit, onFocus: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.size(width = 140.dp, height = 200.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isSelected) accent else if (item.mediaType == MediaType.MOVIE) movieCardColor else tvCardColor)
            .border(3.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .onFocusChanged {
                focused = it.isFocused
                // onFocus fires only when the card gains focus, not when it loses it.
                if (it.isFocused) onFocus()
            }
            .clickable(onClick = onClick)
            .padding(10.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // Black on the selected card, matching FocusChip's selected style.
        Text(item.title, color = if (isSelected) Color.Black else Color.White, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

/** One titled row of cards. */
@Composable
internal fun RowSection(row: TvRow, selectedItem: TvItem?, onFocus: (TvItem) -> Unit, onClick: (TvItem) -> Unit) {
    // Rebuilt on each composition of RowSection from the current items, selection and callbacks.
    val itemContent = RowSectionItemContent(row.items, selectedItem, onClick, onFocus)
    Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(row.title, style = MaterialTheme.typography.h6, color = Color.White, modifier = Modifier.padding(horizontal = 24.dp))
        LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // No key is given, so each item is identified by its position in row.items.
            items(count = row.items.size, contentType = RowSectionContentTypeAt(RowSectionNoKey, row.items)) { index ->
                with(itemContent) { Item(index) }
            }
        }
    }
}

/**
 * A padded grey caption with no state or callbacks.
 */
@Composable
internal fun EmptyRowsSection() {
    Text("No titles to show", color = Color.LightGray, modifier = Modifier.padding(24.dp))
}

/** The top bar, the genre strip and its status caption. */
@Composable
internal fun LazyItemScope.HeaderSection(
    currentSection: MutableState<TopSection>,
    isSettingsDrawerOpen: MutableState<Boolean>,
    topBarFocusRequester: FocusRequester,
    currentGenre: MutableState<GenreFilter>,
    genreLoading: MutableState<Boolean>,
    genreError: MutableState<String?>,
    genreRows: MutableState<List<TvRow>?>
) = with(GenreHeaderItem(currentSection, isSettingsDrawerOpen, topBarFocusRequester, currentGenre, genreLoading, genreError, genreRows)) { Content() }

/** The hero, with the episodes panel beside it in SERIES. */
@Composable
internal fun LazyItemScope.EpisodesSection(
    currentSection: MutableState<TopSection>,
    selectedItem: MutableState<TvItem?>,
    selectedSeason: MutableState<Int>,
    episodesLoading: MutableState<Boolean>,
    episodes: MutableState<List<EpisodeItem>>,
    seasons: MutableState<List<SeasonMeta>>,
    context: Context,
    scope: CoroutineScope,
    isSearching: MutableState<Boolean>,
    searchError: MutableState<String?>,
    searchDialogVisible: MutableState<Boolean>,
    searchQueryLabel: MutableState<String>,
    searchResults: MutableState<List<XtreamSearchResult>>
) = FcdJetHeroItem(
    currentSection, selectedItem, selectedSeason, episodesLoading, episodes, seasons, context, scope,
    isSearching, searchError, searchDialogVisible, searchQueryLabel, searchResults
)(this)

/**
 * Each call builds a new EpisodeSearchAction and returns its bound invoke, so calling this during
 * composition yields a different lambda each time.
 */
internal fun makeEpisodeClick(
    selectedItem: MutableState<TvItem?>,
    context: Context,
    scope: CoroutineScope,
    isSearching: MutableState<Boolean>,
    searchError: MutableState<String?>,
    searchDialogVisible: MutableState<Boolean>,
    searchQueryLabel: MutableState<String>,
    searchResults: MutableState<List<XtreamSearchResult>>
): (EpisodeItem) -> Unit =
    EpisodeSearchAction(selectedItem, context, scope, isSearching, searchError, searchDialogVisible, searchQueryLabel, searchResults)::invoke
