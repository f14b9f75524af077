/*
 * Fills a lazy list with one row per entry in hostUrls, showing each host's name and URL. The row
 * whose index equals selectedHostIndex is highlighted, and tapping a row writes its index there.
 * Both states are read when invoke runs and inside each item, so the rows follow the current
 * values.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Content for the host list in the Xtream settings dialog.
// Tapping a host item makes it the selected host.
internal class HostListItems(
    val hostUrls: MutableState<List<HostUrl>>,
    val selectedHostIndex: MutableState<Int>
): (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The index list is taken when invoke runs; each item then reads its host by that index.
        val hostIndices = hostUrls.value.indices.toList()
        lazyListScope.items(hostIndices) { idx ->
            val host = hostUrls.value[idx]
            // An index outside the list, such as -1, highlights no row.
            val selected = idx == selectedHostIndex.value
            val rowModifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (selected) Color(0xFF012347) else Color.Transparent)
                .clickable {
                    selectedHostIndex.value = idx
                }
                .padding(5.dp)
            Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(text = host.name, color = Color.White, style = MaterialTheme.typography.body2)
                    Text(text = host.url, color = Color.LightGray, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.caption)
                }
            }
            // Adds a 2 dp gap after every row, including the last one.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }

}
