/*
 * Supplies four literals for MainActivity: one Int and three Strings, each served by its own
 * accessor that pairs a private value field with a nullable State cache. When live literals are
 * disabled, every accessor returns its field directly. When they are enabled, the first call
 * builds a Compose live literal State from the field under the annotation's key and stores it, and
 * later calls read that cached State's value. No pair touches another pair's fields, so the
 * accessors can be called in any order.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/storage/emulated/0/AndroidIDEProjects/FcdJet_xc_premiumize/app/src/main/java/com/teldalio/fcdjet/MainActivity.kt")
object `LiveLiterals$MainActivityKt` {
  private var `Int$class_MainActivity`: Int = 0
  /**
   * Stays null until the first call made with live literals enabled; once set, the accessor never
   * replaces it.
   */
  private var `State$Int$class_MainActivity`: State<Int>? = null
  /**
   * Value of the customerCode literal in onCreate; with live literals off, the accessor returns
   * exactly this text.
   */
  private var `String$val_customerCode$fun_onCreate$class_MainActivity`: String = "YOUR_CUSTOMER_CODE_HERE"
  private var `State$String$val_customerCode$fun_onCreate$class_MainActivity`: State<String>? = null
  /**
   * Per its key, this text is passed to println on the if branch of the block launched in
   * onCreate.
   */
  private var `String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`: String = "⭐ Premiumize key loaded: "
  private var `State$String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`: State<String>? = null
  /**
   * Per its key, this text is passed to println on the else branch of that same launched block.
   */
  private var `String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`: String = "❌ Failed to fetch myapi.json or no 'api' field"
  private var `State$String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`: State<String>? = null

  /**
   * This key carries offset -1, while the three String keys below carry offsets of 509, 848 and
   * 926, which rise in the same order as the fields are declared.
   */
  @LiveLiteralInfo(key = "Int\$class-MainActivity", offset = -1)
  fun `Int$class_MainActivity`(): Int = if (!isLiveLiteralsEnabled) {
    `Int$class_MainActivity`
  } else {
    val state = `State$Int$class_MainActivity`
    // Create and cache the live literal state on first use
    (if (state == null) {
      val newState = liveLiteral("Int\$class-MainActivity", `Int$class_MainActivity`)
      `State$Int$class_MainActivity` = newState
      newState
    } else state).value
  }

  @LiveLiteralInfo(key = "String\$val-customerCode\$fun-onCreate\$class-MainActivity", offset = 509)
  fun `String$val_customerCode$fun_onCreate$class_MainActivity`(): String = if (!isLiveLiteralsEnabled) {
    `String$val_customerCode$fun_onCreate$class_MainActivity`
  } else {
    val state = `State$String$val_customerCode$fun_onCreate$class_MainActivity`
    (if (state == null) {
      // Uses key text identical to the annotation key and seeds the State with the field's value
      // as it stands at this first enabled call.
      val newState = liveLiteral("String\$val-customerCode\$fun-onCreate\$class-MainActivity", `String$val_customerCode$fun_onCreate$class_MainActivity`)
      `State$String$val_customerCode$fun_onCreate$class_MainActivity` = newState
      newState
    } else state).value
  }

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-println\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onCreate\$class-MainActivity", offset = 848)
  fun `String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`(): String = if (!isLiveLiteralsEnabled) {
    `String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`
  } else {
    val state = `State$String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`
    (if (state == null) {
      // When live literals are enabled, this is the only place the field is read; every later call
      // returns the cached State's value instead.
      val newState = liveLiteral("String\$0\$str\$arg-0\$call-println\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onCreate\$class-MainActivity", `String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`)
      `State$String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity` = newState
      newState
    } else state).value
  }

  @LiveLiteralInfo(key = "String\$arg-0\$call-println\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onCreate\$class-MainActivity", offset = 926)
  fun `String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`(): String = if (!isLiveLiteralsEnabled) {
    `String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`
  } else {
    val state = `State$String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`
    (if (state == null) {
      // Follows the same create-once pattern as the accessors above; a non-null cache skips this
      // block entirely.
      val newState = liveLiteral("String\$arg-0\$call-println\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onCreate\$class-MainActivity", `String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`)
      `State$String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity` = newState
      newState
    } else state).value
  }
}
