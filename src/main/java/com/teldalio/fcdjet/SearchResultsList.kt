/*
 * Renders search results as rows in a lazy list. Each row shows a line built from the result's
 * source and title, plus a description line beneath it when that description is present and not
 * blank. Tapping anywhere on a row passes that result to the supplied callback. The class is
 * itself a function of LazyListScope, so a caller hands an instance to a lazy list's content
 * builder, which invokes it to register one item per result. The row's shape, colour, padding,
 * weight and line limits all come from accessors on LiveLiterals$FcdJetUiKt.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Search result rows: "source + title" line and an optional description line, each clickable. */
internal class SearchResultsList(
    private val results: List<XtreamSearchResult>,
    private val onResultClick: (XtreamSearchResult) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Registers exactly results.size items, so an empty list adds no rows. Items carry no explicit
     * key and are read by index, and the list is fixed at construction, so showing a new result
     * set needs a new instance.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = results.size,
        ) { index ->
            val res = results[index]
            // Modifier order matters here. Clip comes before background so the fill follows the
            // rounded corners, and before clickable so the touch feedback stays inside them.
            // Padding comes after clickable, so the padded margin also responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(`LiveLiterals$FcdJetUiKt`.`Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_0$call_clip$$$this$call_background$$$this$call_clickable$$$this$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`().dp))
                    .background(Color(`LiveLiterals$FcdJetUiKt`.`Long$arg_0$call_Color$arg_0$call_background$$$this$call_clickable$$$this$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`()))
                    .clickable { onResultClick(res) }
                    .padding(`LiveLiterals$FcdJetUiKt`.`Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`().dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes this column take the row's remaining width, which gives the
                // texts a bounded width to ellipsize against.
                Column(
                    modifier = Modifier.weight(`LiveLiterals$FcdJetUiKt`.`Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`()),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The text joins four parts in order: the string from the first accessor, then
                    // res.source, then the string from the second accessor, then res.title. Past
                    // the line limit, the text is cut with an ellipsis.
                    Text(
                        text = "${`LiveLiterals$FcdJetUiKt`.`String$0$str$val_tmp0_text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`()}${res.source}${`LiveLiterals$FcdJetUiKt`.`String$2$str$val_tmp0_text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`()}${res.title}",
                        style = MaterialTheme.typography.body1,
                        color = Color.White,
                        maxLines = `LiveLiterals$FcdJetUiKt`.`Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(),
                        overflow = TextOverflow.Ellipsis,
                    )
                    // A null, empty or whitespace-only description, such as "  ", adds no second
                    // Text, so the row shows only the title line.
                    res.description?.takeIf { it.isNotBlank() }?.let { desc ->
                        Text(
                            text = desc,
                            style = MaterialTheme.typography.caption,
                            color = Color(`LiveLiterals$FcdJetUiKt`.`Long$arg_0$call_Color$val_tmp6_color$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`()),
                            maxLines = `LiveLiterals$FcdJetUiKt`.`Int$arg_13$call_Text$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(),
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
