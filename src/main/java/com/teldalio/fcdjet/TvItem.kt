/*
 * Holds one media entry for display: id, type, text, optional images, rating, genre ids and year.
 */
package com.teldalio.fcdjet

data class TvItem(
    val id: Int,
    val mediaType: MediaType,
    val title: String,
    val description: String,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val rating: Double? = null,
    val genreIds: List<Int> = emptyList(),
    val year: String
)
