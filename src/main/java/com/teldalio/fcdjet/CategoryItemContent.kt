/*
 * Draws one category chip inside a lazy list item. The index picks a category from the held list,
 * and the chip is highlighted when its id equals the selected id. Tapping the chip passes that id
 * to the callback. The class keeps the list, the selection and the callback, so a list builder can
 * call invoke once for each index.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class CategoryItemContent(
    private val items: List<LiveCategory>,
    private val selectedCategoryId: String?,
    private val onCategorySelected: (String) -> Unit
) {
    
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list throws instead of drawing an empty chip.
        val cat = items[index]
        // Because cat.id is passed on as a non-null String, a null selection highlights no chip.
        val isSelected = cat.id == selectedCategoryId
        // The clip comes before the background so the fill stays inside the corners; the Int
        // argument is a percentage of the chip size.
        val itemModifier = Modifier
            .clip(RoundedCornerShape(8))
            .background(
                if (isSelected) accent
                else chipColor
            )
        
        // Stable click lambda
        val clickHandler = remember(onCategorySelected, cat) {
            { onCategorySelected(cat.id) }
        }
        
        // Padding is applied after clickable, so taps on the padded edge also select the category.
        Box(
            modifier = Modifier
                .then(itemModifier)
                .clickable(onClick = clickHandler)
                .padding(horizontal = 8.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The text turns black on the selected background, and a long name is cut to one line
            // ending in an ellipsis.
            Text(
                text = cat.name,
                color = if (isSelected) Color.Black else Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
