/*
 * Turns the chosen genre into titled rows for the current section. State is reset first; then the
 * movie and series fetches by the genre's tmdbIds each add a row when they return results, and a
 * failure leaves its message and no rows.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Loads the genre rows for the current genre and section
 */
suspend fun genreRowsLoadEffect(
    genreRows: MutableState<List<TvRow>?>,
    genreError: MutableState<String?>,
    genreLoading: MutableState<Boolean>,
    currentGenre: MutableState<GenreFilter>,
    currentSection: MutableState<TopSection>,
) {
    genreRows.value = null
    genreError.value = null
    genreLoading.value = genreLoadingOn()
    // Leaves rows null, so ALL and LIVE show no genre rows at all.
    if (currentGenre.value == GenreFilter.ALL || currentSection.value == TopSection.LIVE) {
        return
    }

    genreLoading.value = genreLoadingStart()
    try {
        val rows = mutableListOf<TvRow>()
        // DISCOVER passes both checks, giving up to two rows with movies first; for example, a
        // genre labelled Drama yields "Drama Movies" then "Drama Series".
        if (currentSection.value == TopSection.MOVIES || currentSection.value == TopSection.DISCOVER) {
            val results = fetchMoviesByGenre(currentGenre.value.tmdbIds)
            if (results.isNotEmpty()) {
                rows.add(TvRow(currentGenre.value.label + moviesRowSuffix(), results))
            }
        }
        if (currentSection.value == TopSection.SERIES || currentSection.value == TopSection.DISCOVER) {
            val results = fetchTvByGenre(currentGenre.value.tmdbIds)
            if (results.isNotEmpty()) {
                rows.add(TvRow(currentGenre.value.label + tvRowSuffix(), results))
            }
        }
        genreRows.value = rows
    } catch (exc: Exception) {
        // A load cancelled by a newer one writes nothing over that load's state.
        if (exc is CancellationException) throw exc
        genreError.value = exc.localizedMessage
        // An empty list, unlike the null of the skipped cases, marks a finished load that failed.
        genreRows.value = emptyList()
    } finally {
        genreLoading.value = genreLoadingEnd()
    }
}

/** ALL and LIVE load nothing, so the reset leaves the flag off. */
private fun genreLoadingOn(): Boolean = false
private fun genreLoadingStart(): Boolean = true
private fun genreLoadingEnd(): Boolean = false
private fun moviesRowSuffix(): String = " Movies"
private fun tvRowSuffix(): String = " Series"
