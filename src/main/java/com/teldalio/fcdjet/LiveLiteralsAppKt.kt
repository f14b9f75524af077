/*
 * Returns the Int literal for App: with live literals off it returns the stored field, otherwise
 * it reads a Compose live literal State that is built once from that field and then cached.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/storage/emulated/0/AndroidIDEProjects/FcdJet_xc_premiumize/app/src/main/java/com/teldalio/fcdjet/App.kt")
object `LiveLiterals$AppKt` {
  private var `Int$class_App`: Int = 0
  private var `State$Int$class_App`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-App", offset = -1)
  fun `Int$class_App`(): Int = if (!isLiveLiteralsEnabled) {
    `Int$class_App`
  } else {
    val state = `State$Int$class_App`
    // Create and cache the live literal state on first use
    (if (state == null) {
      // Seeds the State with the field's value, 0, under the same key text as the annotation.
      val newState = liveLiteral("Int\$class-App", `Int$class_App`)
      `State$Int$class_App` = newState
      newState
    } else state).value
  }
}
