/*
 * Groups TvItem entries under one titled row, keeping the list's order.
 */
package com.teldalio.fcdjet

data class TvRow(
    val title: String,
    val items: List<TvItem>
)
