package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

internal class SearchDialogVisibleLambda(private val searchDialogVisible: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        // Sets the dialog flag from a live-literal getter (false, so it closes the dialog); the value
        // can change while the app runs.
        searchDialogVisible.value =
            `LiveLiterals$FcdJetUiKt`.`Boolean$arg_0$call_$set_searchDialogVisible$$fun_$anonymous$$arg_8$call_SearchDialog$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_$anonymous$$arg_3$call_MaterialTheme$fun_FcdJetApp`()
    }
}
