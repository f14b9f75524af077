/*
 * Builds a web search URL from the selected item's title, or from the query label when nothing is
 * selected, and hands it to whichever app handles ACTION_VIEW.
 */
package com.teldalio.fcdjet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.net.URLEncoder

/** Opens a web search for the selected title (or the current query label) in an external app. */
internal class OpenSearchInBrowser(
    private val context: Context,
    private val selectedItem: MutableState<TvItem?>,
    private val searchQueryLabel: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val title = selectedItem.value?.title ?: searchQueryLabel.value
        // A blank title, such as an empty label with no selection, skips the launch entirely.
        if (title.isNotBlank()) {
            // The suffix is appended before encoding, so it is URL-encoded together with the
            // title.
            val encoded = URLEncoder.encode(
                title + LiveLiteralsFcdJetUi.searchUrlSuffix,
                LiveLiteralsFcdJetUi.searchUrlCharset
            )
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(LiveLiteralsFcdJetUi.searchUrlPrefix + encoded)
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            // The NEW_TASK flag lets startActivity work when the context is not an Activity.
            context.startActivity(intent)
        }
    }
}
