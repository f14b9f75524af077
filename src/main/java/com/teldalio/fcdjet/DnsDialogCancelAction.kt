/*
 * Used as a no-argument callback, it writes a stored boolean literal into the shared state that
 * decides whether the DNS dialog is shown.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class DnsDialogCancelAction(
    private val showDnsDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showDnsDialogState.value = `LiveLiterals$LiveXtreamKt`.`Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_3$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
    }
}
