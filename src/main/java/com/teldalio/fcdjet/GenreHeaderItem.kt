/*
 * Builds the list header: the top bar, the genre strip and, for any genre other than ALL, a
 * one-line caption that reports loading, failure or an empty result. Choices made in the bar or
 * the strip are written straight into the shared state holders, which recomposes this header and
 * anything else that reads them.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp

internal class GenreHeaderItem(
    private val currentSection: MutableState<TopSection>,
    private val isSettingsDrawerOpen: MutableState<Boolean>,
    private val topBarFocusRequester: FocusRequester,
    private val currentGenre: MutableState<GenreFilter>,
    private val genreLoading: MutableState<Boolean>,
    private val genreError: MutableState<String?>,
    private val genreRows: MutableState<List<TvRow>?>
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { ColumnScopeContent() }
    }

    @Composable
    private fun ColumnScopeContent() {
        // The top bar receives the focus requester, so code outside the bar can move focus to its
        // first element.
        TopBar(
            currentSection = currentSection.value,
            onSectionSelected = { section -> currentSection.value = section },
            onSettingsClick = { isSettingsDrawerOpen.value = true },
            firstFocusRequester = topBarFocusRequester
        )
        Spacer(modifier = Modifier.height(headerSpacerDp.dp))
        GenreStrip(
            current = currentGenre.value,
            onSelect = { genre -> currentGenre.value = genre }
        )
        Spacer(modifier = Modifier.height(headerSpacerDp.dp))
        // Status line shown only when a specific genre is selected
        if (currentGenre.value != GenreFilter.ALL) {
            // The checks run in order, so loading wins over an error and an error wins over an
            // empty list. A null row list does not equal true, so it falls through to the default
            // label.
            val genreStatus = if (genreLoading.value) {
                "$loadingPrefix${currentGenre.value.label}$loadingSuffix"
            } else if (genreError.value != null) {
                "$errorPrefix${currentGenre.value.label}"
            } else if (genreRows.value?.isEmpty() == emptyCheck) {
                "$emptyPrefix${currentGenre.value.label}$emptySuffix"
            } else {
                defaultLabel
            }
            // The default label is empty, so when rows are present and nothing failed, no caption
            // Text is emitted at all.
            if (genreStatus.isNotEmpty()) {
                Text(
                    text = genreStatus,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onBackground.copy(alpha = captionAlpha)
                )
            }
        }
    }
}

private const val headerSpacerDp = 8
private const val loadingPrefix = "Loading "
private const val loadingSuffix = "…"
private const val errorPrefix = "Could not load "
private const val emptyCheck = true
private const val emptyPrefix = "No "
private const val emptySuffix = " titles found"
private const val defaultLabel = ""
private const val captionAlpha = 0.7f
