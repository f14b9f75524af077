/*
 * Lets an episode row start a search across all sources by invoking this object with an episode,
 * using the screen's search state holders and coroutine scope.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class EpisodeSearchAction(
    private val selectedItem: MutableState<TvItem?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val isSearching: MutableState<Boolean>,
    private val searchError: MutableState<String?>,
    private val searchDialogVisible: MutableState<Boolean>,
    private val searchQueryLabel: MutableState<String>,
    private val searchResults: MutableState<List<XtreamSearchResult>>
) {
    operator fun invoke(ep: EpisodeItem) {
        // With no selected show the call does nothing; otherwise the show and episode are passed
        // to searchAllSourcesForEpisode together with each state holder.
        selectedItem.value?.let { item ->
            searchAllSourcesForEpisode(
                context,
                scope,
                isSearching,
                searchError,
                searchDialogVisible,
                searchQueryLabel,
                searchResults,
                item,
                ep
            )
        }
    }
}
