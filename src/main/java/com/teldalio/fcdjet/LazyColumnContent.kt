/*
 * Fills a lazy column with two items: a top bar row tied to shared section and drawer state, then
 * a fixed second row.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

// Lays out the top bar as the first row, followed by the static content row.
internal class LazyColumnContent(
    private val currentSection: MutableState<TopSection>,
    private val isSettingsDrawerOpen: MutableState<Boolean>,
    private val topBarFocusRequester: FocusRequester
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope) {
        lazyScope.item {
            // Reading the value inside the item makes this row recompose whenever the section
            // changes.
            val section = currentSection.value
            // Keyed on the state object, so the top bar keeps the same callback instance across
            // recompositions.
            val onSectionSelected = remember(currentSection) {
                TopSectionSelector(currentSection)
            }
            // Cached the same way, keyed on the drawer state.
            val onSettingsClick = remember(isSettingsDrawerOpen) {
                {
                    isSettingsDrawerOpen.value = true
                }
            }
            TopBar(
                currentSection = section,
                onSectionSelected = onSectionSelected,
                onSettingsClick = onSettingsClick,
                firstFocusRequester = topBarFocusRequester
            )
        }
        lazyScope.item(content = `ComposableSingletons$FcdJetUiKt`.`lambda-1`)
    }
}
