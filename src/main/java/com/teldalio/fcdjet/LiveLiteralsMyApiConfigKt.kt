/*
 * Stores Boolean, Int and String literals, each paired with a nullable State slot and a
 * no-argument accessor that reads it. Every accessor first checks the runtime flag
 * isLiveLiteralsEnabled. When the flag is off, the accessor returns the plain field untouched.
 * When it is on, the accessor gets a State from liveLiteral under a fixed string key, caches it in
 * the paired slot and returns its value. That key is the same string given in the accessor's
 * LiveLiteralInfo annotation, and no accessor depends on another, so they can be called in any
 * order and any number of times.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the plain literal, or its live-editable State value when live literals are on.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/storage/emulated/0/AndroidIDEProjects/FcdJet_xc_premiumize/app/src/main/java/com/teldalio/fcdjet/MyApiConfig.kt")
internal object `LiveLiterals$MyApiConfigKt` {
  /**
   * Plain default for its accessor. Nothing in this object writes to it again, so the disabled
   * path always yields this initial value.
   */
  private var `Boolean$branch$if$fun_refreshPremiumizeFromServer`: Boolean = true
  /**
   * Starts null and is set on the first read made while live literals are enabled. Later reads
   * find it non-null and reuse it instead of calling liveLiteral again.
   */
  private var `State$Boolean$branch$if$fun_refreshPremiumizeFromServer`: State<Boolean>? = null

  /**
   * The three equals branch defaults differ only in the when, when_1 and when_2 parts of their
   * names. Each has its own key and slot, so a live edit to one leaves the other two unchanged.
   */
  private var `Boolean$branch$when$fun_equals$class_MyApiConfig`: Boolean = true
  private var `State$Boolean$branch$when$fun_equals$class_MyApiConfig`: State<Boolean>? = null

  /**
   * Default false, keyed under a config val segment rather than the plain if-branch key above.
   */
  private var `Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`: Boolean = false
  private var `State$Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`: State<Boolean>? = null

  private var `Boolean$branch$when_1$fun_equals$class_MyApiConfig`: Boolean = false
  private var `State$Boolean$branch$when_1$fun_equals$class_MyApiConfig`: State<Boolean>? = null

  private var `Boolean$branch$when_2$fun_equals$class_MyApiConfig`: Boolean = false
  private var `State$Boolean$branch$when_2$fun_equals$class_MyApiConfig`: State<Boolean>? = null

  /**
   * Kept apart from the three branch values above because its key has no branch segment.
   */
  private var `Boolean$fun_equals$class_MyApiConfig`: Boolean = true
  private var `State$Boolean$fun_equals$class_MyApiConfig`: State<Boolean>? = null

  /**
   * Default false, the opposite of the if-branch default at the top, with its own key that has no
   * branch segment.
   */
  private var `Boolean$fun_refreshPremiumizeFromServer`: Boolean = false
  private var `State$Boolean$fun_refreshPremiumizeFromServer`: State<Boolean>? = null

  /**
   * The Int defaults both start at 0. The same slot mechanism applies, with State<Int> in place of
   * State<Boolean>.
   */
  private var `Int$branch$when$fun_hashCode$class_MyApiConfig`: Int = 0
  private var `State$Int$branch$when$fun_hashCode$class_MyApiConfig`: State<Int>? = null

  private var `Int$class_MyApiConfig`: Int = 0
  private var `State$Int$class_MyApiConfig`: State<Int>? = null

  /**
   * The toString pieces carry indices 0, 1 and 3 in their names, with no index 2 among them. Each
   * index gets a separate key, field and slot.
   */
  private var `String$0$str$fun_toString$class_MyApiConfig`: String = "MyApiConfig("
  private var `State$String$0$str$fun_toString$class_MyApiConfig`: State<String>? = null

  /**
   * The two URL pieces carry indices 0 and 2 and are held as separate strings, so editing one
   * leaves the other as it was.
   */
  private var `String$0$str$val_url$fun_fetchMyApiConfig`: String = "https://login.media-host.example/user_files/"
  private var `State$String$0$str$val_url$fun_fetchMyApiConfig`: State<String>? = null

  private var `String$1$str$fun_toString$class_MyApiConfig`: String = "premiumizeApiKey="
  private var `State$String$1$str$fun_toString$class_MyApiConfig`: State<String>? = null

  private var `String$2$str$val_url$fun_fetchMyApiConfig`: String = "/updater/myapi.json"
  private var `State$String$2$str$val_url$fun_fetchMyApiConfig`: State<String>? = null

  private var `String$3$str$fun_toString$class_MyApiConfig`: String = ")"
  private var `State$String$3$str$fun_toString$class_MyApiConfig`: State<String>? = null

  /**
   * These two fields share every name segment except arg_0 versus arg_1. That single difference is
   * enough to give each its own key and State slot.
   */
  private var `String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`: String = "api"
  private var `State$String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`: State<String>? = null

  private var `String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`: String = ""
  private var `State$String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`: State<String>? = null

  /**
   * Reads the if-branch Boolean by checking the flag, then returning either the plain field or the
   * cached State's value, and creating that State on first use. With live literals off, it returns
   * true without touching the slot. With them on, the first call stores liveLiteral(key, true) in
   * the slot and returns that State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$fun-refreshPremiumizeFromServer", offset = 2474)
  fun `Boolean$branch$if$fun_refreshPremiumizeFromServer`(): Boolean {
    // With the flag off, no key string is built and no State is created, so the slot stays null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun_refreshPremiumizeFromServer`
    }
    // Each \$ escape yields a literal dollar sign, so the key reads
    // Boolean$branch$if$fun-refreshPremiumizeFromServer. This is the same text as the annotation's
    // key, and the two must stay equal for the annotation to describe this accessor.
    val key = "Boolean\$branch\$if\$fun-refreshPremiumizeFromServer"
    // Copied into a local so the null check and the final read use one reference.
    var field = this.`State$Boolean$branch$if$fun_refreshPremiumizeFromServer`
    if (field == null) {
      // The plain field is passed as the starting value, so until an edit arrives the State holds
      // the same literal.
      field = liveLiteral(key, `Boolean$branch$if$fun_refreshPremiumizeFromServer`)
      // Once stored, the State is kept even if the flag is later turned off. In that case it is
      // simply ignored, because the early return at the top runs first.
      this.`State$Boolean$branch$if$fun_refreshPremiumizeFromServer` = field
    }
    // Returns the State's current value, which after an edit may differ from the plain field. The
    // plain field itself is never updated.
    return field.value
  }

  /**
   * Same steps as the accessor above, applied to the first equals branch value, whose default is
   * true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-MyApiConfig", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_MyApiConfig`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_MyApiConfig`
    }
    val key = "Boolean\$branch\$when\$fun-equals\$class-MyApiConfig"
    var field = this.`State$Boolean$branch$when$fun_equals$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Boolean$branch$when$fun_equals$class_MyApiConfig`)
      this.`State$Boolean$branch$when$fun_equals$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Same pattern with default false. When enabled and unedited, it also returns false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-config\$fun-refreshPremiumizeFromServer", offset = 2259)
  fun `Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`
    }
    val key = "Boolean\$branch\$when\$val-config\$fun-refreshPremiumizeFromServer"
    var field = this.`State$Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`
    if (field == null) {
      field = liveLiteral(key, `Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`)
      this.`State$Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer` = field
    }
    return field.value
  }

  /**
   * Same pattern for the when-1 equals branch, whose default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-MyApiConfig", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_MyApiConfig`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_MyApiConfig`
    }
    val key = "Boolean\$branch\$when-1\$fun-equals\$class-MyApiConfig"
    var field = this.`State$Boolean$branch$when_1$fun_equals$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Boolean$branch$when_1$fun_equals$class_MyApiConfig`)
      this.`State$Boolean$branch$when_1$fun_equals$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Same pattern for the when-2 equals branch, whose default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-MyApiConfig", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_MyApiConfig`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_MyApiConfig`
    }
    val key = "Boolean\$branch\$when-2\$fun-equals\$class-MyApiConfig"
    var field = this.`State$Boolean$branch$when_2$fun_equals$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Boolean$branch$when_2$fun_equals$class_MyApiConfig`)
      this.`State$Boolean$branch$when_2$fun_equals$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Same pattern for the equals value that has no branch segment in its key, whose default is
   * true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-MyApiConfig", offset = -2)
  fun `Boolean$fun_equals$class_MyApiConfig`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_MyApiConfig`
    }
    val key = "Boolean\$fun-equals\$class-MyApiConfig"
    var field = this.`State$Boolean$fun_equals$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Boolean$fun_equals$class_MyApiConfig`)
      this.`State$Boolean$fun_equals$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Same pattern with default false. It is kept separate from the if-branch accessor, whose
   * default is true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-refreshPremiumizeFromServer", offset = 2497)
  fun `Boolean$fun_refreshPremiumizeFromServer`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_refreshPremiumizeFromServer`
    }
    val key = "Boolean\$fun-refreshPremiumizeFromServer"
    var field = this.`State$Boolean$fun_refreshPremiumizeFromServer`
    if (field == null) {
      field = liveLiteral(key, `Boolean$fun_refreshPremiumizeFromServer`)
      this.`State$Boolean$fun_refreshPremiumizeFromServer` = field
    }
    return field.value
  }

  /**
   * Int version of the same pattern, returning 0 whenever the flag is off.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$fun-hashCode\$class-MyApiConfig", offset = -2)
  fun `Int$branch$when$fun_hashCode$class_MyApiConfig`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$fun_hashCode$class_MyApiConfig`
    }
    val key = "Int\$branch\$when\$fun-hashCode\$class-MyApiConfig"
    var field = this.`State$Int$branch$when$fun_hashCode$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Int$branch$when$fun_hashCode$class_MyApiConfig`)
      this.`State$Int$branch$when$fun_hashCode$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Worked key example: the Kotlin name Int$class_MyApiConfig becomes the key
   * Int$class-MyApiConfig, with underscores turned into hyphens. The same rule links every field
   * name to its key in this object.
   */
  @LiveLiteralInfo(key = "Int\$class-MyApiConfig", offset = -1)
  fun `Int$class_MyApiConfig`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_MyApiConfig`
    }
    val key = "Int\$class-MyApiConfig"
    var field = this.`State$Int$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `Int$class_MyApiConfig`)
      this.`State$Int$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Returns the index-0 toString piece, which is the text MyApiConfig( whenever the flag is off.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-MyApiConfig", offset = -2)
  fun `String$0$str$fun_toString$class_MyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_MyApiConfig`
    }
    val key = "String\$0\$str\$fun-toString\$class-MyApiConfig"
    var field = this.`State$String$0$str$fun_toString$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$0$str$fun_toString$class_MyApiConfig`)
      this.`State$String$0$str$fun_toString$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Returns the index-0 URL piece. When the flag is on, a caller gets whatever the State holds at
   * the moment of the call, not necessarily the field's literal.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$val-url\$fun-fetchMyApiConfig", offset = 822)
  fun `String$0$str$val_url$fun_fetchMyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$val_url$fun_fetchMyApiConfig`
    }
    val key = "String\$0\$str\$val-url\$fun-fetchMyApiConfig"
    var field = this.`State$String$0$str$val_url$fun_fetchMyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$0$str$val_url$fun_fetchMyApiConfig`)
      this.`State$String$0$str$val_url$fun_fetchMyApiConfig` = field
    }
    return field.value
  }

  /**
   * Returns the index-1 toString piece, which is premiumizeApiKey= while unedited.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-MyApiConfig", offset = -2)
  fun `String$1$str$fun_toString$class_MyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_MyApiConfig`
    }
    val key = "String\$1\$str\$fun-toString\$class-MyApiConfig"
    var field = this.`State$String$1$str$fun_toString$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$1$str$fun_toString$class_MyApiConfig`)
      this.`State$String$1$str$fun_toString$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * Returns the index-2 URL piece. Its slot and key are independent of the index-0 piece.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$val-url\$fun-fetchMyApiConfig", offset = 871)
  fun `String$2$str$val_url$fun_fetchMyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$val_url$fun_fetchMyApiConfig`
    }
    val key = "String\$2\$str\$val-url\$fun-fetchMyApiConfig"
    var field = this.`State$String$2$str$val_url$fun_fetchMyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$2$str$val_url$fun_fetchMyApiConfig`)
      this.`State$String$2$str$val_url$fun_fetchMyApiConfig` = field
    }
    return field.value
  }

  /**
   * Returns the index-3 toString piece, a closing parenthesis while unedited.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-MyApiConfig", offset = -2)
  fun `String$3$str$fun_toString$class_MyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_MyApiConfig`
    }
    val key = "String\$3\$str\$fun-toString\$class-MyApiConfig"
    var field = this.`State$String$3$str$fun_toString$class_MyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$3$str$fun_toString$class_MyApiConfig`)
      this.`State$String$3$str$fun_toString$class_MyApiConfig` = field
    }
    return field.value
  }

  /**
   * The key contains the run $$$this, produced by three escapes in a row. Dropping or adding one
   * escape would make this key differ from the annotation's.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-optString\$\$\$this\$call-ifBlank\$val-premiumizeApiKey\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-fetchMyApiConfig", offset = 1495)
  fun `String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`
    }
    // Same string as the annotation key, written out with hyphens where the field name has
    // underscores.
    val key = "String\$arg-0\$call-optString\$\$\$this\$call-ifBlank\$val-premiumizeApiKey\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-fetchMyApiConfig"
    var field = this.`State$String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`)
      this.`State$String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig` = field
    }
    return field.value
  }

  /**
   * Same steps as the accessor above. Only the arg index in the field names and key differs, so
   * the two never share a State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-optString\$\$\$this\$call-ifBlank\$val-premiumizeApiKey\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-fetchMyApiConfig", offset = 1501)
  fun `String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`
    }
    val key = "String\$arg-1\$call-optString\$\$\$this\$call-ifBlank\$val-premiumizeApiKey\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-fetchMyApiConfig"
    var field = this.`State$String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`
    if (field == null) {
      field = liveLiteral(key, `String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`)
      this.`State$String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig` = field
    }
    // Returns the cached State's value, which starts as this field's default and changes only
    // through a live edit.
    return field.value
  }
}
