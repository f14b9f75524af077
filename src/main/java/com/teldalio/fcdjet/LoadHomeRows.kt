/*
 * Fetches four trending, popular and top-rated lists one after another and turns each non-empty
 * list into a titled row, in a fixed order. It then publishes the rows and preselects an item. On
 * failure it writes an error message instead. The loading flag is cleared in every case.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

suspend fun loadHomeRows(
    rows: MutableState<List<TvRow>>,
    selectedItem: MutableState<TvItem?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    try {
        // If any fetch throws, no rows are published, even ones already fetched.
        val moviesTrending = fetchTrendingMovies()
        val moviesPopular = fetchPopularMovies()
        val tvTrending = fetchTrendingTv()
        val tvTopRated = fetchTopRatedTv()
        val loaded = mutableListOf<TvRow>()
        if (moviesTrending.isNotEmpty()) {
            loaded.add(TvRow(trendingMoviesTitle(), moviesTrending))
        }
        if (moviesPopular.isNotEmpty()) {
            loaded.add(TvRow(popularMoviesTitle(), moviesPopular))
        }
        if (tvTrending.isNotEmpty()) {
            loaded.add(TvRow(trendingTvTitle(), tvTrending))
        }
        if (tvTopRated.isNotEmpty()) {
            loaded.add(TvRow(topRatedTvTitle(), tvTopRated))
        }
        rows.value = loaded
        // This is the first item of the first non-empty row, or null when all four lists are
        // empty.
        selectedItem.value = loaded.firstOrNull()?.items?.firstOrNull()
    } catch (error: Exception) {
        errorMessage.value = errorPrefix() + (error.localizedMessage ?: unknownErrorMessage())
    } finally {
        // Runs after success and failure alike, so loading always ends false.
        isLoading.value = loadingDone()
    }
}

private fun trendingMoviesTitle(): String = "Trending Movies"
private fun popularMoviesTitle(): String = "Popular Movies"
private fun trendingTvTitle(): String = "Trending Series"
private fun topRatedTvTitle(): String = "Top Rated Series"
private fun errorPrefix(): String = "Could not load TMDB: "
private fun unknownErrorMessage(): String = "unknown error"
private fun loadingDone(): Boolean = false
