/*
 * Zero-argument callback that hands the shared exit-dialog state and the boolean from
 * exitDialogDismissBoolean to setShowExitDialog.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class ShowExitDialogSetter(
    private val showExitDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowExitDialog(showExitDialog, LiveLiteralsFcdJetUiKt.exitDialogDismissBoolean())
    }
}
