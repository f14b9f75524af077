package com.teldalio.fcdjet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content for each entry of a row section: shows a [TvCard] and marks it selected when
 * both its id and media type match [selectedItem].
 */
class RowSectionItemContent(
    private val items: List<TvItem>,
    private val selectedItem: TvItem?,
    private val onItemClicked: (TvItem) -> Unit,
    private val onItemFocused: (TvItem) -> Unit,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Index must be within items, or the list lookup throws.
        val item = items[index]
        // Both id and media type must match, since items of different media types can share an id;
        // a null selection marks nothing.
        val isSelected = selectedItem != null && selectedItem.id == item.id && selectedItem.mediaType == item.mediaType
        TvCard(
            item = item,
            isSelected = isSelected,
            onClick = { onItemClicked(item) },
            onFocus = { onItemFocused(item) },
        )
    }
}
