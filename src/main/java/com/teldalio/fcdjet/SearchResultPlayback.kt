/*
 * Handles a chosen search result by starting playback for the currently selected item, then sets
 * the dialog visibility state to a fixed literal.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class SearchResultPlayback(
    private val selectedItem: MutableState<TvItem?>,
    private val playingItem: MutableState<TvItem?>,
    private val playingStreamUrl: MutableState<String?>,
    private val isPlaying: MutableState<Boolean>,
    private val searchDialogVisible: MutableState<Boolean>
) : Function1<XtreamSearchResult, Unit> {
    override fun invoke(res: XtreamSearchResult) {
        // With nothing selected, playback is skipped, but the dialog state is still updated.
        selectedItem.value?.let { item ->
            startPlayback(playingItem, playingStreamUrl, isPlaying, res, item)
        }
        searchDialogVisible.value = LiveLiteralsFcdJetUi.searchDialogVisibleValue
    }
}
