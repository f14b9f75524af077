/*
 * Writes the chosen top section into shared Compose state, so composables reading it recompose.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class TopSectionSelector(
    private val currentSection: MutableState<TopSection>
) : Function1<TopSection, Unit> {
    override fun invoke(section: TopSection) {
        currentSection.value = section
    }
}
