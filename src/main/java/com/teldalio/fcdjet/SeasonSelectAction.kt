/*
 * Stores the chosen season number in the shared state holder, so Compose readers of that value
 * recompose.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

private class SeasonSelectAction(
    private val selectedSeason: MutableState<Int>
) {
    operator fun invoke(season: Int) {
        selectedSeason.value = season
    }
}
