/*
 * Opens the settings drawer by setting shared state to true; repeated calls change nothing.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class SettingsDrawerOpener(
    private val isSettingsDrawerOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isSettingsDrawerOpen.value = true
    }
}
