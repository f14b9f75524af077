/*
 * Sets the settings-drawer state to a fixed literal value whenever it is invoked.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

private class OpenSettingsDrawer(
    private val isSettingsDrawerOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSettingsDrawerOpen.value = LiveLiteralsFcdJetUi.settingsDrawerOpenValue
    }
}
