/*
 * Works like the cancel action but reads a different stored literal; any composable that reads
 * this state recomposes after the write.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class DnsDialogCloseAction(
    private val showDnsDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showDnsDialogState.value = `LiveLiterals$LiveXtreamKt`.`Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
    }
}
