/*
 * Shows a titled, height-limited scrolling list of hosts. The host list and selected-index state
 * holders it receives are handed to a HostListItems instance, which fills the lazy list. Because
 * the class implements a composable function type, an instance can be passed wherever a composable
 * lambda is expected.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The composable wrapper that lays out the column and calls [HostListItems]. */
internal class HostListContent(
        private val hostUrls: MutableState<List<HostUrl>>,
        private val selectedHostIndex: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            Text(
                    LiveXtreamLiterals.hostsTitle(),
                    style = MaterialTheme.typography.body2,
                    color = Color.LightGray
            )
            Spacer(
                    Modifier.height(
                            LiveXtreamLiterals.headerSpacing().dp
                    )
            )
            // Keyed on the two state holder objects, so the same item builder is reused across
            // recompositions. A change to the values they hold does not by itself rebuild it.
            val hostListItems =
                    remember(hostUrls, selectedHostIndex) {
                        HostListItems(hostUrls, selectedHostIndex)
                    }
            // The list grows with its content up to listMaxHeight() dp, then scrolls within that
            // cap.
            LazyColumn(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .heightIn(max = LiveXtreamLiterals.listMaxHeight().dp),
                    content = hostListItems
            )
        }
    }
}
