/*
 * A preview key handler that moves focus with the D-pad: up requests the user requester and down
 * requests the login requester. Only key-down events trigger a move. Each path returns its own
 * stored boolean literal, which onPreviewKeyEvent reads as the consumed flag.
 */
package com.teldalio.fcdjet

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent

// The up arrow goes back to the username field, the down arrow goes to the login button
internal class UserLoginKeyHandler(
    private val userFocus: FocusRequester,
    private val loginFocus: FocusRequester
) : Function1<KeyEvent, Boolean> {

    override fun invoke(event: KeyEvent): Boolean {
        // Key-up events skip the when and reach the final literal, so each press moves focus once,
        // not on both halves.
        if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
            when (event.nativeKeyEvent.keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_UP -> {
                    userFocus.requestFocus()
                    return `LiveLiterals$LiveXtreamKt`.`Boolean$branch$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
                }

                android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                    loginFocus.requestFocus()
                    return `LiveLiterals$LiveXtreamKt`.`Boolean$branch_1$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
                }

                else -> return `LiveLiterals$LiveXtreamKt`.`Boolean$else$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
            }
        }
        return `LiveLiterals$LiveXtreamKt`.`Boolean$else$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
    }
}
