/*
 * When invoked, moves focus to the hero element through its focus requester.
 */
package com.teldalio.fcdjet

import androidx.compose.ui.focus.FocusRequester

private class FocusHeroAction(
    private val heroFocusRequester: FocusRequester
) {
    operator fun invoke() {
        heroFocusRequester.requestFocus()
    }
}
