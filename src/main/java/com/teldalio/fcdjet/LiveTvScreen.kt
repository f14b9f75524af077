/*
 * Shows live TV from the saved Xtream account. Without a saved config it shows a hint and stops.
 * Otherwise a first effect loads the categories and selects the first one, and the change of
 * selectedCategoryId starts a second effect that loads that category's channels. Picking a channel
 * joins the account's DNS URL with the channel's path and hands the result to the player function
 * from LocalPlayStream. All three state values are remembered per config, so a different config
 * starts loading from scratch.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Live TV: categories on the left, the selected category's channels on the right. */
@Composable
fun LiveTvScreen() {
    // Read from preferences on every composition. The remember and effect keys below compare it by
    // equals, so a saved change to the account resets the state and restarts loading.
    val config = loadXtreamConfig(LocalContext.current)
    if (config == null) {
        Text(
            "Xtream settings are needed for live TV. Open Settings to add them.",
            color = Color.LightGray,
            modifier = Modifier.padding(16.dp)
        )
        // Returns before any state or effect is created, so nothing is fetched until an account
        // exists.
        return
    }
    val playStream = LocalPlayStream.current
    // null means still loading.
    var categories by remember(config) { mutableStateOf<List<LiveCategory>?>(null) }
    var selectedCategoryId by remember(config) { mutableStateOf<String?>(null) }
    var channels by remember(config) { mutableStateOf<List<LiveChannel>?>(null) }
    // Cancelled and restarted when config changes. Example: categories [A, B] give
    // selectedCategoryId = A, which triggers the effect below.
    LaunchedEffect(config) {
        val loaded = fetchLiveCategories(config)
        categories = loaded
        selectedCategoryId = loaded.firstOrNull()?.id
        // With no category there is nothing to load, so the channel pane shows "No channels".
        if (loaded.isEmpty()) channels = emptyList()
    }
    // While no category is selected, this returns without touching channels, so the pane keeps
    // showing Loading… until the first effect picks one, or until it sets an empty list.
    LaunchedEffect(config, selectedCategoryId) {
        val id = selectedCategoryId ?: return@LaunchedEffect
        // Cleared first so the old category's channels are replaced by Loading… during the fetch.
        // If the selection changes meanwhile, this coroutine is cancelled and its stale result is
        // never written.
        channels = null
        channels = fetchLiveChannels(config, id)
    }
    // Remembered so its identity stays the same across recompositions; otherwise the categoryItem
    // remember below would rebuild on every pass.
    val onCategorySelected: (String) -> Unit = remember(config) { { id -> selectedCategoryId = id } }
    val onChannelSelected: (LiveChannel) -> Unit = remember(config, playStream) {
        { ch ->
            val fullUrl = config.dnsUrl.trimEnd('/') + ch.streamUrlPath
            // A non-numeric channel id becomes 0 in the TvItem. A null epgNow stays null in the
            // search result but becomes "" in the TvItem.
            playStream(
                XtreamSearchResult("Xtream", ch.name, ch.epgNow, ch.logo, fullUrl),
                TvItem(ch.id.toIntOrNull() ?: 0, MediaType.TV, ch.name, ch.epgNow.orEmpty(), ch.logo, year = "")
            )
        }
    }

    // Bounded height: this screen sits inside a LazyColumn item and holds LazyColumns itself.
    Row(modifier = Modifier.fillMaxWidth().height(420.dp).padding(16.dp)) {
        Box(modifier = Modifier.width(220.dp).fillMaxHeight()) {
            val cats = categories
            if (cats == null) {
                Text("Loading…", color = Color.LightGray)
            } else {
                // Rebuilt only when the list, the selection or the callback changes.
                val categoryItem = remember(cats, selectedCategoryId, onCategorySelected) {
                    CategoryItemContent(cats, selectedCategoryId, onCategorySelected)
                }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Item keys and content types are derived from cats by the helper objects.
                    // LazyColumn requires keys to be unique within one list.
                    items(
                        count = cats.size,
                        key = CategoryKeyLambda({ it.id }, cats),
                        contentType = CategoryContentTypeLambda(CategoryNullLambda, cats)
                    ) { index ->
                        with(categoryItem) { invoke(index) }
                    }
                }
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxHeight().padding(start = 16.dp)) {
            val chans = channels
            when {
                // Null means loading; an empty list means the category has no channels.
                chans == null -> Text("Loading…", color = Color.LightGray)
                chans.isEmpty() -> Text("No channels", color = Color.LightGray)
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(
                        count = chans.size,
                        key = ChannelKeyLambda({ it.id }, chans),
                        contentType = ChannelContentTypeLambda(ChannelNullLambda, chans)
                    ) { index ->
                        val ch = chans[index]
                        // One click handler per channel, reused until the callback or the channel
                        // changes.
                        val onClick = remember(onChannelSelected, ch) { ChannelClickLambda(onChannelSelected, ch) }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(chipColor)
                                .clickable(onClick = onClick)
                                .padding(horizontal = 10.dp, vertical = 8.dp)
                        ) {
                            Text(ch.name, color = Color.White, style = MaterialTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            // The Now and Next lines appear only when the EPG gave a title.
                            ch.epgNow?.let {
                                Text("Now: $it", color = Color.LightGray, style = MaterialTheme.typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                            ch.epgNext?.let {
                                Text("Next: $it", color = Color.LightGray, style = MaterialTheme.typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                }
            }
        }
    }
}

// Stand-in for the holder the Compose compiler would have made: the LIVE section's content.
internal object `ComposableSingletons$FcdJetUiKt` {
    /**
     * Renders the whole live TV screen as the content of one lazy list item, which is why the
     * screen fixes its own height.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = { LiveTvScreen() }
}
