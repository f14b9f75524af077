/*
 * Supplies the constant values of the Xtream settings screen and its DNS host list through two
 * objects, each of which routes every accessor through its own private lit helper. When the
 * Compose runtime reports live literals as off, an accessor returns its default directly. When
 * they are on, the first call for a key creates a State with liveLiteral and caches it in that
 * object's map, and later calls read the State's current value, so the value can change at run
 * time without a rebuild. The key string is the only link between an accessor and its State, so
 * editing a key makes a new, unrelated entry.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/** Literals of the Xtream settings screen: DNS dialog flags, focus-key results, Save messages. */
@OptIn(InternalComposeApi::class)
internal object `LiveLiterals$LiveXtreamKt` {
  /**
   * Filled lazily by lit, one entry per key read while live literals are on, and never cleared.
   * Values are held as State<*> because they differ in type; lit casts them back to the accessor's
   * type.
   */
  private val states = HashMap<String, State<*>>()

  /** The plain value, or while live literals are on, the value of the State cached for the key. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> lit(key: String, value: T): T =
    if (!isLiveLiteralsEnabled) value else (states.getOrPut(key) { liveLiteral(key, value) } as State<T>).value

  /**
   * Default false. Its key places it as the value given to the showDnsDialog setter inside
   * AlertDialog's first argument, onDismissRequest.
   */
  fun `Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$arg-0\$call-\$set-showDnsDialog\$\$fun-\$anonymous\$\$arg-0\$call-AlertDialog\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  /**
   * False written to showDnsDialog by a TextButton in AlertDialog's second argument, the confirm
   * button.
   */
  fun `Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$arg-0\$call-\$set-showDnsDialog\$\$fun-\$anonymous\$\$arg-0\$call-TextButton\$fun-\$anonymous\$\$arg-1\$call-AlertDialog\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  /**
   * False written to showDnsDialog by a TextButton in AlertDialog's fourth argument, the dismiss
   * button.
   */
  fun `Boolean$arg_0$call_$set_showDnsDialog$$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_3$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$arg-0\$call-\$set-showDnsDialog\$\$fun-\$anonymous\$\$arg-0\$call-TextButton\$fun-\$anonymous\$\$arg-3\$call-AlertDialog\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  fun `Boolean$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$arg_1$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$arg-1\$call-Button\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", true)
  /**
   * True results from the when branches of an onPreviewKeyEvent handler built in a modifier value
   * of the form's Column; each true stops the event there.
   */
  fun `Boolean$branch$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$branch\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$val-tmp17-modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", true)
  fun `Boolean$branch_1$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$branch-1\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$val-tmp17-modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", true)
  /**
   * False from the else branch of the Save button's key handler: the event is not consumed and
   * continues to the focused element.
   */
  fun `Boolean$else$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$arg_1$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$else\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$arg-1\$call-Button\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  /**
   * False when the if condition of the Column modifier's key handler fails, so those events are
   * left to normal handling.
   */
  fun `Boolean$else$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$else\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$val-tmp17-modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  /**
   * False from the else branch of that handler's when, for keys that no branch handles.
   */
  fun `Boolean$else$when$branch$if$fun_$anonymous$$arg_0$call_onPreviewKeyEvent$val_tmp17_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Boolean = lit("Boolean\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-onPreviewKeyEvent\$val-tmp17-modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", false)
  /**
   * Default 0, the value written to selectedHostIndex inside an if branch of the confirm
   * TextButton's click handler.
   */
  fun `Int$arg_0$call_$set_selectedHostIndex$$branch$if$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Int = lit("Int\$arg-0\$call-\$set-selectedHostIndex\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-TextButton\$fun-\$anonymous\$\$arg-1\$call-AlertDialog\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", 0)
  /**
   * Default 0, the right-hand operand of a less-than test in the condition of that same if.
   */
  fun `Int$arg_1$call_less$cond$cond$if$fun_$anonymous$$arg_0$call_TextButton$fun_$anonymous$$arg_1$call_AlertDialog$branch$if$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): Int = lit("Int\$arg-1\$call-less\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-TextButton\$fun-\$anonymous\$\$arg-1\$call-AlertDialog\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", 0)
  /**
   * The message placed in errorMessage by an if branch of the Save button's onClick. It is shown
   * below the form while non-empty.
   */
  fun `String$arg_0$call_$set_errorMessage$$branch$if$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): String = lit("String\$arg-0\$call-\$set-errorMessage\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-Button\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", "Fill in the customer code, username and password and choose a DNS host.")
  /**
   * Second argument of makeText, the toast text, shown directly from the Save button's onClick.
   */
  fun `String$arg_1$call_makeText$$this$call_show$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): String = lit("String\$arg-1\$call-makeText\$\$this\$call-show\$fun-\$anonymous\$\$arg-0\$call-Button\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", "Xtream settings saved")
  /**
   * Toast text shown from a coroutine launched by the Save button, in a let inside the else branch
   * of a when.
   */
  fun `String$arg_1$call_makeText$$this$call_show$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_Button$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_LiveXtreamSettings`(): String = lit("String\$arg-1\$call-makeText\$\$this\$call-show\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-Button\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-LiveXtreamSettings", "Premiumize key saved")
}

/** Literals of the DNS host list: its title, header spacing and maximum height (dp). */
@OptIn(InternalComposeApi::class)
internal object LiveXtreamLiterals {
  /**
   * A separate cache from the object above, so keys are looked up only among this object's
   * accessors.
   */
  private val states = HashMap<String, State<*>>()

  /** The plain value, or while live literals are on, the value of the State cached for the key. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> lit(key: String, value: T): T =
    if (!isLiveLiteralsEnabled) value else (states.getOrPut(key) { liveLiteral(key, value) } as State<T>).value

  /**
   * Read by HostListContent as the heading text of the host list.
   */
  fun hostsTitle(): String = lit("String\$arg-0\$call-Text\$fun-HostListContent", "Choose a DNS host")
  /**
   * Passed to height in HostListContent; the gap below the title.
   */
  fun headerSpacing(): Int = lit("Int\$arg-0\$call-height\$fun-HostListContent", 8)
  /**
   * Passed to heightIn in HostListContent as the list's upper bound, so a long host list scrolls
   * instead of growing the dialog.
   */
  fun listMaxHeight(): Int = lit("Int\$arg-0\$call-heightIn\$fun-HostListContent", 300)
}
