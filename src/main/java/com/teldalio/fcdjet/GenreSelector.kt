/*
 * Records a chosen genre filter in shared Compose state, as a one-argument callback.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class GenreSelector(private val currentGenre: MutableState<GenreFilter>) : Function1<GenreFilter, Unit> {
    override fun invoke(genre: GenreFilter) {
        currentGenre.value = genre
    }
}
