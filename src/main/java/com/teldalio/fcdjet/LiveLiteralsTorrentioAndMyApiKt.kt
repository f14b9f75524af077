/*
 * Keeps four string values: two identical "FcdJet" strings and two error messages, one about a
 * missing Xtream config and one about an invalid 'api' value. Each string has a plain backing
 * field, a nullable State field and a public accessor that reads them. When live literals are off,
 * the accessor returns the backing field and never touches the State field. When they are on, the
 * first call registers a State through liveLiteral under its key string and stores it. Later calls
 * read that same State, so a value the runtime pushes into it takes the place of the backing
 * field.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holders: each accessor returns the plain value unless live literals are enabled,
// in which case the value is served (and cached) through a State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/storage/emulated/0/AndroidIDEProjects/FcdJet_xc_premiumize/app/src/main/java/com/teldalio/fcdjet/TorrentioAndMyApi.kt")
public object `LiveLiterals$TorrentioAndMyApiKt` {
  /**
   * These cache slots stay null until the matching accessor runs with live literals enabled.
   * Nothing clears them afterwards, so the first State created stays in use.
   */
  private var `State$String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: State<String>? = null
  private var `State$String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: State<String>? = null
  private var `State$String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: State<String>? = null
  private var `State$String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: State<String>? = null
  /**
   * Returned as-is when live literals are off. When they are on, this is the initial value handed
   * to liveLiteral.
   */
  private var `String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: String = "FcdJet"
  private var `String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: String =
      "No Xtream config found, cannot fetch Premiumize API key."
  private var `String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: String = "FcdJet"
  private var `String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`: String =
      "myapi.json did not return a valid 'api' value."

  /**
   * The key in this annotation must match the first argument of the liveLiteral call below
   * character for character, hyphens included. Otherwise the State is registered under a different
   * key from the one the annotation declares.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-w\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey", offset = 1177)
  public fun `String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`(): String {
    // The flag is checked on every call, so switching live literals off makes later calls ignore
    // any cached State.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    }
    var state = `State$String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    // The State is created lazily. Storing it in the field is what makes later calls reuse one
    // State instead of registering a new one each time.
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-w\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey",
          `String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`)
      `State$String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey` = state
    }
    // This can differ from the backing field once the runtime has updated the State.
    return state.value
  }

  /**
   * This accessor follows the same pattern for the second "FcdJet" value, with its own key, field
   * and State, so the two identical strings can change independently.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-w\$branch\$if-1\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey", offset = 1443)
  public fun `String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    }
    var state = `State$String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-w\$branch\$if-1\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey",
          `String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`)
      `State$String$arg_0$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey` = state
    }
    return state.value
  }

  /**
   * Accessor for the missing-Xtream-config message, with the same lazy State caching as the
   * accessors above.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-w\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey", offset = 1187)
  public fun `String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    }
    var state = `State$String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-w\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey",
          `String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`)
      `State$String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey` = state
    }
    return state.value
  }

  /**
   * Accessor for the invalid 'api' value message, cached the same way under its own key.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-w\$branch\$if-1\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey", offset = 1453)
  public fun `String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    }
    var state = `State$String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-w\$branch\$if-1\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-ensurePremiumizeApiKey",
          `String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`)
      `State$String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey` = state
    }
    return state.value
  }
}
