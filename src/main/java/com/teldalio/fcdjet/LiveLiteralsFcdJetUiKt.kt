/*
 * Holds literal values for the UI in three objects, each with its own State cache and the same
 * private lit helper. While isLiveLiteralsEnabled is false, every accessor returns the default
 * written in its call. Once it is true, the first read of a key creates a State with liveLiteral
 * and stores it, and later reads return that State's current value. Accessors are functions or
 * get-only properties, so lit runs on every read and nothing is kept outside the map.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/** Literals of the search dialog: result row shape, colours, line limits and its close value. */
@OptIn(InternalComposeApi::class)
internal object `LiveLiterals$FcdJetUiKt` {
  /**
   * Holds one State per key, added on the first read while live literals are on and never removed.
   * With them off, the map stays empty.
   */
  private val states = HashMap<String, State<*>>()

  /** The plain value, or while live literals are on, the value of the State cached for the key. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> lit(key: String, value: T): T =
    if (!isLiveLiteralsEnabled) value else (states.getOrPut(key) { liveLiteral(key, value) } as State<T>).value

  /**
   * Like every accessor in this object, it reads exactly one key through lit and returns the
   * default given here while live literals are off.
   */
  fun `Boolean$arg_0$call_$set_searchDialogVisible$$fun_$anonymous$$arg_8$call_SearchDialog$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_6$call_Surface$fun_$anonymous$$arg_3$call_MaterialTheme$fun_FcdJetApp`(): Boolean = lit("Boolean\$arg-0\$call-\$set-searchDialogVisible\$\$fun-\$anonymous\$\$arg-8\$call-SearchDialog\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-6\$call-Surface\$fun-\$anonymous\$\$arg-3\$call-MaterialTheme\$fun-FcdJetApp", false)
  /**
   * Its key is distinct from all the others here, so it gets its own cached State.
   */
  fun `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Float = lit("Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 1f)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_0$call_clip$$$this$call_background$$$this$call_clickable$$$this$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Int = lit("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-0\$call-clip\$\$\$this\$call-background\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 8)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Int = lit("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 10)
  /**
   * This key and the next differ only by the branch segment of the path, so each has its own
   * State; their defaults are 2 and 1.
   */
  fun `Int$arg_13$call_Text$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Int = lit("Int\$arg-13\$call-Text\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 2)
  fun `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Int = lit("Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 1)
  fun `Long$arg_0$call_Color$arg_0$call_background$$$this$call_clickable$$$this$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Long = lit("Long\$arg-0\$call-Color\$arg-0\$call-background\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 0xFF1C2B3AL)
  fun `Long$arg_0$call_Color$val_tmp6_color$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): Long = lit("Long\$arg-0\$call-Color\$val-tmp6-color\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", 0xFFB0BEC5L)
  /**
   * This string and the next one, by default "[" and "] ", sit under separate keys, so changing
   * one leaves the other's cached State as it is.
   */
  fun `String$0$str$val_tmp0_text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): String = lit("String\$0\$str\$val-tmp0-text\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", "[")
  fun `String$2$str$val_tmp0_text$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_2$call_Dialog$fun_SearchDialog`(): String = lit("String\$2\$str\$val-tmp0-text\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-SearchDialog", "] ")
}

/** Literals of the hero, the web search and the settings drawer and search dialog flags. */
@OptIn(InternalComposeApi::class)
internal object LiveLiteralsFcdJetUi {
  /**
   * Separate from the caches in the other two objects, so an equal key string read in another
   * object would not share this State.
   */
  private val states = HashMap<String, State<*>>()

  /** The plain value, or while live literals are on, the value of the State cached for the key. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> lit(key: String, value: T): T =
    if (!isLiveLiteralsEnabled) value else (states.getOrPut(key) { liveLiteral(key, value) } as State<T>).value

  /**
   * By default heroMinHeight and heroMaxHeight give a range from 220 to 300. Each getter reruns
   * lit, so a live change is seen on the next read.
   */
  val heroMinHeight: Int get() = lit("Int\$heroMinHeight", 220)
  val heroMaxHeight: Int get() = lit("Int\$heroMaxHeight", 300)
  val rowSpacing: Int get() = lit("Int\$rowSpacing", 16)
  /**
   * By default heroWeightSeries 0.55f and episodesWeight 0.45f add up to 1f, the same total as
   * heroWeightDefault.
   */
  val heroWeightSeries: Float get() = lit("Float\$heroWeightSeries", 0.55f)
  val heroWeightDefault: Float get() = lit("Float\$heroWeightDefault", 1f)
  val episodesWeight: Float get() = lit("Float\$episodesWeight", 0.45f)
  /**
   * The prefix, suffix and charset name sit under separate keys, so each string is cached and can
   * change on its own.
   */
  val searchUrlPrefix: String get() = lit("String\$searchUrlPrefix", "https://duckduckgo.com/?q=")
  val searchUrlSuffix: String get() = lit("String\$searchUrlSuffix", " watch online")
  val searchUrlCharset: String get() = lit("String\$searchUrlCharset", "UTF-8")
  /**
   * The defaults are true here and false for searchDialogVisibleValue; both are read again through
   * lit on every access.
   */
  val settingsDrawerOpenValue: Boolean get() = lit("Boolean\$settingsDrawerOpenValue", true)
  val searchDialogVisibleValue: Boolean get() = lit("Boolean\$searchDialogVisibleValue", false)
}

/** Literal of the exit dialog: the value that dismisses it. */
@OptIn(InternalComposeApi::class)
internal object LiveLiteralsFcdJetUiKt {
  /**
   * This object's cache holds at most one entry, for the single key read below.
   */
  private val states = HashMap<String, State<*>>()

  /** The plain value, or while live literals are on, the value of the State cached for the key. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> lit(key: String, value: T): T =
    if (!isLiveLiteralsEnabled) value else (states.getOrPut(key) { liveLiteral(key, value) } as State<T>).value

  /**
   * Defaults to false and reads through this object's own cache, separate from the other two
   * objects.
   */
  fun exitDialogDismissBoolean(): Boolean = lit("Boolean\$arg-1\$call-setShowExitDialog", false)
}
