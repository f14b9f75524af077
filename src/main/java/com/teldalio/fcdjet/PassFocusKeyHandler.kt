/*
 * A preview key handler that requests focus on the password requester when the D-pad up key goes
 * down. It returns a stored boolean literal, which tells onPreviewKeyEvent whether the event was
 * consumed. Every other key, and the key-up half of the up press, gets the other literal.
 */
package com.teldalio.fcdjet

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent

// The up arrow goes back to the password field
internal class PassFocusKeyHandler(
    private val passFocus: FocusRequester
) : Function1<KeyEvent, Boolean> {

    override fun invoke(event: KeyEvent): Boolean {
        return if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN && event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
            passFocus.requestFocus()
            `LiveLiterals$LiveXtreamKt`.`Boolean$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$arg_1$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
        } else {
            `LiveLiterals$LiveXtreamKt`.`Boolean$else$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$arg_1$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
        }
    }
}
