/*
 * Builds the confirm button for the host dialog from four states it shares with the rest of the
 * settings screen. On click it may reset the selected host index, then writes the dialog
 * visibility flag and requests focus on the user requester. The button only writes to these states
 * and reads them only in its guard.
 */
package com.teldalio.fcdjet

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

// Confirm button of the DNS dialog
internal class HostConfirmButtonContent(
    private val selectedHostIndexState: MutableState<Int>,
    private val hostUrlsState: MutableState<List<HostUrl>>,
    private val showDnsDialogState: MutableState<Boolean>,
    private val userFocus: FocusRequester
) {

    @Composable
    operator fun invoke() {
        // Because remember is keyed on all four captured objects, the same lambda is kept across
        // recompositions, and a new one is built only when one of them is replaced.
        val onClick: () -> Unit = remember(selectedHostIndexState, hostUrlsState, showDnsDialogState, userFocus) {
            {
                // The index is reset only when it is below the literal bound and the host list is
                // not empty; with an empty list the index is left as it is.
                if (selectedHostIndexState.value < `LiveLiterals$LiveXtreamKt`.`Int$arg_1$call_less$cond$cond$if$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`() &&
                    hostUrlsState.value.isNotEmpty()
                ) {
                    selectedHostIndexState.value = `LiveLiterals$LiveXtreamKt`.`Int$arg_0$call_$set_selectedHostIndex$$branch$if$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
                }
                // This write and the focus request run on every confirm, whether or not the index
                // was reset.
                showDnsDialogState.value = `LiveLiterals$LiveXtreamKt`.`Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
                userFocus.requestFocus()
            }
        }

        TextButton(
            onClick = onClick,
            content = `ComposableSingletons$LiveXtreamKt`.`lambda-5`
        )
    }
}
