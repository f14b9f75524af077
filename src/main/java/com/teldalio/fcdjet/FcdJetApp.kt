/*
 * Builds the whole app screen in one composable. FcdJetApp remembers every piece of shared UI
 * state as a MutableState and starts loads in LaunchedEffects keyed on the section, genre,
 * selected item and season. It then hands those states down to the list content, which can change
 * them. Playback goes through startPlayback, which a remembered lambda exposes via
 * LocalPlayStream, and PlayerScreen appears once isPlaying is true and a URL is set. The search
 * dialog, settings drawer, player and exit dialog are stacked in one Box in that order, so each
 * later one draws over the earlier ones.
 */
package com.teldalio.fcdjet

import android.app.Activity
import android.net.Uri
import android.widget.VideoView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

/** Plays a stream from anywhere below the root (the live TV screen has no other way to the player). */
internal val LocalPlayStream = staticCompositionLocalOf<(XtreamSearchResult, TvItem) -> Unit> { { _, _ -> } }

/** MainActivity's content; the compiler would have made this holder. */
internal object `ComposableSingletons$MainActivityKt` {
    /**
     * Created once with the object, so every read returns the same lambda instance, and that
     * lambda renders FcdJetApp.
     */
    val lambda_1: @Composable () -> Unit = { FcdJetApp() }
}

/**
 * Sets the item and URL before raising isPlaying. The player is composed only while isPlaying is
 * true and playingStreamUrl is non-null, so a null URL keeps it hidden even with isPlaying set. It
 * is called from the remembered playStream lambda below.
 */
internal fun startPlayback(
    playingItem: MutableState<TvItem?>,
    playingStreamUrl: MutableState<String?>,
    isPlaying: MutableState<Boolean>,
    res: XtreamSearchResult,
    item: TvItem
) {
    playingItem.value = item
    playingStreamUrl.value = res.streamUrl
    isPlaying.value = true
}

/**
 * The single write point for the exit-dialog flag; the app-level back handler passes true.
 */
internal fun setShowExitDialog(showExitDialog: MutableState<Boolean>, show: Boolean) {
    showExitDialog.value = show
}

/** The app: it holds every state the screens share and runs the loads keyed on what they read. */
@Composable
fun FcdJetApp() {
    // Passed down for search work and read by the exit dialog, which finishes it only when it is
    // an Activity.
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when FcdJetApp leaves the composition; the
    // scope is handed to the row content.
    val scope = rememberCoroutineScope()
    val rows = remember { mutableStateOf<List<TvRow>>(emptyList()) }
    val selectedItem = remember { mutableStateOf<TvItem?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Starts true, so the bottom status caption reads "Loading…" from the first frame until
    // errorMessage is set or the flag is cleared.
    val isLoading = remember { mutableStateOf(true) }
    val currentSection = remember { mutableStateOf(TopSection.MOVIES) }
    val currentGenre = remember { mutableStateOf(GenreFilter.ALL) }
    // Once a genre other than ALL is picked, null and an empty list both end up as no rows,
    // because visibleRows reads this with orEmpty.
    val genreRows = remember { mutableStateOf<List<TvRow>?>(null) }
    val genreError = remember { mutableStateOf<String?>(null) }
    val genreLoading = remember { mutableStateOf(false) }
    val seasons = remember { mutableStateOf<List<SeasonMeta>>(emptyList()) }
    val episodes = remember { mutableStateOf<List<EpisodeItem>>(emptyList()) }
    // Holds a seasonNumber, not a list index; EpisodesPanel compares it with
    // SeasonMeta.seasonNumber.
    val selectedSeason = remember { mutableStateOf(0) }
    val episodesLoading = remember { mutableStateOf(false) }
    val isSearching = remember { mutableStateOf(false) }
    val searchError = remember { mutableStateOf<String?>(null) }
    val searchDialogVisible = remember { mutableStateOf(false) }
    val searchQueryLabel = remember { mutableStateOf("") }
    val searchResults = remember { mutableStateOf<List<XtreamSearchResult>>(emptyList()) }
    val playingItem = remember { mutableStateOf<TvItem?>(null) }
    val playingStreamUrl = remember { mutableStateOf<String?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val isSettingsDrawerOpen = remember { mutableStateOf(false) }
    val showExitDialog = remember { mutableStateOf(false) }
    // Passed to both list contents and attached to the first section chip of the top bar.
    val topBarFocusRequester = remember { FocusRequester() }

    // The key is Unit, so this runs once while FcdJetApp stays composed and is never restarted by
    // a state change.
    LaunchedEffect(Unit) { loadHomeRows(rows, selectedItem, errorMessage, isLoading) }
    // A change of genre or section cancels the running load and starts a new one, so a slow
    // earlier load cannot finish after a newer one.
    LaunchedEffect(currentGenre.value, currentSection.value) {
        genreRowsLoadEffect(genreRows, genreError, genreLoading, currentGenre, currentSection)
    }
    // Reruns for each new selected item or section, so switching from one show to another restarts
    // the season load.
    LaunchedEffect(currentSection.value, selectedItem.value) {
        loadSeasons(seasons, episodes, selectedSeason, episodesLoading, currentSection, selectedItem)
    }
    // The season list is a key too: a new show whose first season has the old number still loads.
    LaunchedEffect(currentSection.value, selectedItem.value, selectedSeason.value, seasons.value) {
        // Changing only selectedSeason also restarts this, which cancels an episode load still
        // running for the previous season.
        episodesLoadEffect(currentSection, selectedItem, selectedSeason, episodesLoading, episodes)
    }

    val section = currentSection.value
    // With a genre other than ALL, the genre rows are shown as they are, with no section filter.
    // Otherwise DISCOVER keeps every home row, SERIES keeps rows whose first item is MediaType.TV,
    // and any other section keeps rows whose first item is MOVIE. A row with no items has a null
    // first item, so it is dropped outside DISCOVER. Example: in SERIES, a row that starts with a
    // movie is hidden even if its later items are TV.
    val visibleRows = if (currentGenre.value != GenreFilter.ALL) genreRows.value.orEmpty() else rows.value.filter { row ->
        section == TopSection.DISCOVER || row.items.firstOrNull()?.mediaType == (if (section == TopSection.SERIES) MediaType.TV else MediaType.MOVIE)
    }
    // Remembered: a new value of the static local would recompose everything below it on each focus move.
    val playStream: (XtreamSearchResult, TvItem) -> Unit = remember { { res, item -> startPlayback(playingItem, playingStreamUrl, isPlaying, res, item) } }

    MaterialTheme(colors = darkColors(primary = Color(0xFF8AB4F8), background = Color(0xFF0B1520), surface = Color(0xFF14202C))) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Box(Modifier.fillMaxSize()) {
                // Registered on the first composition. The drawer's and the player's handlers are
                // added later, so while those are shown they get the back key before this one.
                BackHandler { setShowExitDialog(showExitDialog, true) }
                CompositionLocalProvider(LocalPlayStream provides playStream) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = if (section == TopSection.LIVE) {
                            // LIVE gets its own content with only the section, the drawer flag and
                            // the focus requester; visibleRows and the hero states are not passed
                            // to it.
                            LazyColumnContent(currentSection, isSettingsDrawerOpen, topBarFocusRequester)
                        } else {
                            // Every other section gets the filtered rows plus the hero, genre and
                            // search states, passed as MutableStates so the content can change
                            // them.
                            RowsLazyColumnContent(
                                visibleRows, currentSection, isSettingsDrawerOpen, topBarFocusRequester, currentGenre,
                                genreLoading, genreError, genreRows, selectedItem, selectedSeason, episodesLoading, episodes,
                                seasons, context, scope, isSearching, searchError, searchDialogVisible, searchQueryLabel, searchResults
                            )
                        }
                    )
                }
                // An error takes precedence over loading: with errorMessage set and isLoading
                // true, the error text is shown. With neither set, status is null and no caption
                // is drawn.
                val status = errorMessage.value ?: if (isLoading.value) "Loading…" else null
                status?.let { Text(it, color = Color.White, modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp)) }
                // The dialog's callbacks are built from the shared states, so picking a result or
                // closing the dialog writes back into them.
                if (searchDialogVisible.value) {
                    SearchDialog(
                        queryLabel = searchQueryLabel.value,
                        isSearching = isSearching.value,
                        error = searchError.value,
                        results = searchResults.value,
                        onResultClick = SearchResultPlayback(selectedItem, playingItem, playingStreamUrl, isPlaying, searchDialogVisible),
                        onSearchWeb = OpenSearchInBrowser(context, selectedItem, searchQueryLabel),
                        onClose = SearchDialogVisibleLambda(searchDialogVisible)
                    )
                }
                if (isSettingsDrawerOpen.value) {
                    // One lambda serves both the back key and the drawer's own close action, so
                    // both leave the same state.
                    val closeDrawer = { isSettingsDrawerOpen.value = false }
                    BackHandler(onBack = closeDrawer)
                    // Fixed at 480 dp wide and full height, pinned to the start edge above the
                    // list.
                    Box(Modifier.fillMaxHeight().width(480.dp).align(Alignment.CenterStart)) { LiveXtreamSettings(onClose = closeDrawer) }
                }
                // Copied to a local val so the null check below smart-casts it to String.
                val url = playingStreamUrl.value
                if (isPlaying.value && url != null) {
                    // Composed after the drawer, so the full-screen player covers it.
                    PlayerScreen(playingItem.value, url, PlaybackStopCallback(isPlaying, playingItem, playingStreamUrl))
                }
                // Exit calls finish only when the context is an Activity; for any other context
                // the button does nothing.
                if (showExitDialog.value) {
                    AlertDialog(
                        onDismissRequest = ShowExitDialogSetter(showExitDialog),
                        title = { Text("Exit?") },
                        text = { Text("Close the app?") },
                        confirmButton = { TextButton(onClick = { (context as? Activity)?.finish() }) { Text("Exit") } },
                        dismissButton = { TextButton(onClick = ShowExitDialogSetter(showExitDialog)) { Text("Cancel") } }
                    )
                }
            }
        }
    }
}

/** The sources found for the query: searching, the failure, or the results to play; web search and close. */
@Composable
internal fun SearchDialog(
    queryLabel: String,
    isSearching: Boolean,
    error: String?,
    results: List<XtreamSearchResult>,
    onResultClick: (XtreamSearchResult) -> Unit,
    onSearchWeb: () -> Unit,
    onClose: () -> Unit
) {
    // Back and outside taps reach onClose through onDismissRequest, the same action as the Close
    // button.
    Dialog(onDismissRequest = onClose) {
        // The same colour as the theme surface set in FcdJetApp.
        Box(Modifier.fillMaxWidth().background(Color(0xFF14202C), RoundedCornerShape(12.dp)).padding(16.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Sources for $queryLabel", style = MaterialTheme.typography.h6, color = Color.White)
                // Capped at 360 dp, so a long result list scrolls inside the dialog instead of
                // growing it.
                Column(Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The branches are checked in order. While isSearching is true, neither an
                    // error nor earlier results are shown, and an error hides the results list.
                    when {
                        isSearching -> Text("Searching…", color = Color.LightGray)
                        error != null -> Text(error, color = MaterialTheme.colors.error)
                        results.isEmpty() -> Text("No sources found", color = Color.LightGray)
                        else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp), content = SearchResultsList(results, onResultClick))
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onSearchWeb) { Text("Search the web") }
                    TextButton(onClick = onClose) { Text("Close") }
                }
            }
        }
    }
}

/** The stream in the platform's VideoView; Stop and the back key end it. */
@Composable
internal fun PlayerScreen(item: TvItem?, url: String, onStop: () -> Unit) {
    // Back ends playback through the same callback as the Stop button.
    BackHandler(onBack = onStop)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The factory runs only once per key. Keying on url means a new URL releases the old
        // VideoView, whose onRelease stops it, and builds a new one that plays the new stream.
        // Without the key, the old stream would keep playing.
        key(url) {
            AndroidView(
                factory = { context -> VideoView(context).apply { setVideoURI(Uri.parse(url)); start() } },
                onRelease = { it.stopPlayback() },
                modifier = Modifier.fillMaxSize()
            )
        }
        Row(Modifier.align(Alignment.TopStart).padding(24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = onStop) { Text("Stop") }
            // A null item shows just "Playing ".
            Text("Playing ${item?.title.orEmpty()}", color = Color.White)
        }
    }
}
