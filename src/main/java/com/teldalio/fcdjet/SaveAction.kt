/*
 * Reads the shared form states once per call and validates them. On success it writes the config
 * at once, then launches the key lookup on the given scope. The dialog closes right after the
 * launch, so the coroutine keeps running after onClose, and its result shows only as a second
 * toast. On failure nothing is saved and only the error message state changes.
 */
package com.teldalio.fcdjet

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Checks the fields, saves the config and fetches the Premiumize key in the background
internal class SaveAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val onClose: () -> Unit,
    private val customerState: MutableState<String>,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val hostUrlsState: MutableState<List<HostUrl>>,
    private val selectedHostIndexState: MutableState<Int>,
    private val errorMessageState: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        val customer = customerState.value.trim()
        val username = usernameState.value.trim()
        val password = passwordState.value.trim()
        // getOrNull turns an index that is out of range, negative, or pointing into an empty list
        // into null, so validation fails instead of throwing.
        val host = hostUrlsState.value.getOrNull(selectedHostIndexState.value)
        if (customer.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty() && host != null) {
            // The trimmed values are stored, so " bob " is saved as "bob"; the host's name and url
            // come from the selected entry.
            val config = XtreamConfig(customer, host.name, host.url, username, password)
            saveXtreamConfig(context, config)
            scope.launch {
                val key = fetchPremiumizeApiKey(customer)
                // A null key stores nothing and shows no toast, so the user sees only the first
                // toast.
                if (key != null) {
                    savePremiumizeApiKey(context, key)
                    Toast.makeText(context, `LiveLiterals$LiveXtreamKt`.`String$arg_1$call_makeText$$this$call_show$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(), Toast.LENGTH_SHORT).show()
                }
            }
            // This toast comes before the coroutine's toast, since launch returns without waiting
            // for the lookup.
            Toast.makeText(context, `LiveLiterals$LiveXtreamKt`.`String$arg_1$call_makeText$$this$call_show$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(), Toast.LENGTH_SHORT).show()
            onClose()
        } else {
            errorMessageState.value = `LiveLiterals$LiveXtreamKt`.`String$arg_0$call_$set_errorMessage$$branch$if$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`()
        }
    }
}
