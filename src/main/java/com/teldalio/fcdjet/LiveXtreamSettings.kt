/*
 * Edits and saves the Xtream account. Starting values come from the saved config, and the host
 * list is built by pairing two string resources by position. Each field lives in its own
 * MutableState, and the state objects themselves, not their values, are handed to helper objects
 * for saving, key handling, the dialog buttons and the host list. Those helpers therefore read and
 * write the same state the form draws from. The DNS button opens an AlertDialog over the form, and
 * errorMessage is shown below the buttons while it is non-empty.
 */
package com.teldalio.fcdjet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** Xtream account form: customer code, login, DNS host picked from the shipped list. */
@Composable
fun LiveXtreamSettings(onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Preferences are read once per context, not on each recomposition, so typing never reloads
    // the saved values.
    val saved = remember(context) { loadXtreamConfig(context) }
    val hostUrls = remember(context) {
        // zip stops at the shorter array, so 3 names and 2 URLs give 2 hosts and the extra name is
        // dropped.
        val names = context.resources.getStringArray(R.array.xtream_host_names)
        val urls = context.resources.getStringArray(R.array.xtream_host_urls)
        mutableStateOf(names.zip(urls) { name, url -> HostUrl(name, url) })
    }
    // Remembered without keys, so these fields take the saved values only on the first
    // composition.
    val customer = remember { mutableStateOf(saved?.customer ?: "") }
    val username = remember { mutableStateOf(saved?.username ?: "") }
    val password = remember { mutableStateOf(saved?.password ?: "") }
    // -1 means no host picked; a saved URL missing from the list also gives -1.
    val selectedHostIndex = remember {
        mutableStateOf(saved?.let { s -> hostUrls.value.indexOfFirst { it.url == s.dnsUrl } } ?: -1)
    }
    val errorMessage = remember { mutableStateOf("") }
    val showDnsDialog = remember { mutableStateOf(false) }
    val userFocus = remember { FocusRequester() }
    val passFocus = remember { FocusRequester() }
    val loginFocus = remember { FocusRequester() }

    // The helpers hold MutableStates and focus requesters, so they act on current values when
    // invoked, not on those from construction.
    val passwordChange = remember(password) { PasswordChangeHandler(password) }
    val userLoginKeys = remember(userFocus, loginFocus) { UserLoginKeyHandler(userFocus, loginFocus) }
    val passFocusKeys = remember(passFocus) { PassFocusKeyHandler(passFocus) }
    // Every key except context, scope and onClose is a state remembered once, so the action is
    // rebuilt mainly when the caller passes a new onClose.
    val saveAction = remember(context, scope, onClose, customer, username, password, hostUrls, selectedHostIndex, errorMessage) {
        SaveAction(context, scope, onClose, customer, username, password, hostUrls, selectedHostIndex, errorMessage)
    }
    val dnsClose = remember(showDnsDialog) { DnsDialogCloseAction(showDnsDialog) }
    val dnsCancel = remember(showDnsDialog) { DnsDialogCancelAction(showDnsDialog) }
    val hostConfirm = remember(selectedHostIndex, hostUrls, showDnsDialog, userFocus) {
        HostConfirmButtonContent(selectedHostIndex, hostUrls, showDnsDialog, userFocus)
    }
    val hostList = remember(hostUrls, selectedHostIndex) { HostListContent(hostUrls, selectedHostIndex) }

    // These color sets are recomputed on each recomposition, and both buttons share buttonColors.
    val fieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = Color.White,
        cursorColor = Color.White,
        focusedBorderColor = Color.White,
        unfocusedBorderColor = Color.Gray,
        focusedLabelColor = Color.White,
        unfocusedLabelColor = Color.LightGray
    )
    val buttonColors = ButtonDefaults.buttonColors(backgroundColor = chipColor, contentColor = Color.White)

    // contentColor gives White to any Text inside that does not set its own color.
    Surface(modifier = Modifier.fillMaxSize(), color = Color(0xFF012347), contentColor = Color.White) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Column(modifier = Modifier.width(420.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Xtream settings", style = MaterialTheme.typography.h6, color = Color.White)
                OutlinedTextField(
                    value = customer.value,
                    onValueChange = { customer.value = it },
                    label = { Text("Customer code") },
                    singleLine = true,
                    colors = fieldColors,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = username.value,
                    onValueChange = { username.value = it },
                    label = { Text("Username") },
                    singleLine = true,
                    colors = fieldColors,
                    modifier = Modifier.fillMaxWidth().focusRequester(userFocus)
                )
                // Key events pass through userLoginKeys before the field sees them. That handler
                // holds the username and Save button focus requesters.
                OutlinedTextField(
                    value = password.value,
                    onValueChange = passwordChange,
                    label = { Text("Password") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    colors = fieldColors,
                    modifier = Modifier.fillMaxWidth().focusRequester(passFocus).onPreviewKeyEvent(userLoginKeys)
                )
                Button(onClick = { showDnsDialog.value = true }, colors = buttonColors, modifier = Modifier.fillMaxWidth()) {
                    // getOrNull turns -1, or an index past the list, into "Choose DNS host".
                    val host = hostUrls.value.getOrNull(selectedHostIndex.value)
                    Text(if (host != null) "DNS: ${host.name}" else "Choose DNS host")
                }
                // The Save button's key events go first to passFocusKeys, which holds the password
                // field's focus requester.
                Button(
                    onClick = saveAction,
                    colors = buttonColors,
                    modifier = Modifier.fillMaxWidth().focusRequester(loginFocus).onPreviewKeyEvent(passFocusKeys)
                ) {
                    Text("Save")
                }
                // Closes without saving; field edits are not written anywhere.
                TextButton(onClick = onClose) {
                    Text("Close", color = Color.LightGray)
                }
                if (errorMessage.value.isNotEmpty()) {
                    Text(errorMessage.value, color = MaterialTheme.colors.error, style = MaterialTheme.typography.body2)
                }
            }
            // Stays on screen while showDnsDialog is true. The dismiss, cancel and confirm helpers
            // all receive that same state.
            if (showDnsDialog.value) {
                AlertDialog(
                    onDismissRequest = dnsClose,
                    confirmButton = { hostConfirm() },
                    dismissButton = {
                        TextButton(onClick = dnsCancel) { Text("Cancel", color = Color.LightGray) }
                    },
                    text = { hostList() },
                    backgroundColor = Color(0xFF1F4E79),
                    contentColor = Color.White
                )
            }
        }
    }
}

// Stand-in for the holder the Compose compiler would have made for this file's lambdas.
internal object `ComposableSingletons$LiveXtreamKt` {
    /** Text of the DNS dialog's confirm button (see [HostConfirmButtonContent]). */
    val `lambda-5`: @Composable RowScope.() -> Unit = { Text("OK") }
}
