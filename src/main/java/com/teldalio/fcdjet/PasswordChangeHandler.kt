/*
 * Copies each edited text into the password state unchanged; trimming happens only when saving.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class PasswordChangeHandler(
    private val passwordState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        passwordState.value = value
    }
}
