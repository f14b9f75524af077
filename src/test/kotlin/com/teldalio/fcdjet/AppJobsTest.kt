/*
 * Drives MainActivity through its Compose UI under Robolectric, against data from the stub
 * servers. Each test finds nodes by their visible text through waitFor, click and gone. Effects
 * outside Compose are checked through the app's stored settings, the VideoView's URI, started
 * intents and toasts. Tests that need Xtream write the config straight to storage with saveXtream
 * before touching the UI. The others start with nothing stored and check the app's message for
 * that case.
 */
package com.teldalio.fcdjet

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.teldalio.fcdjet.stubs.StubServers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each job of the app, run from MainActivity against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        /**
         * Runs once per class before any test. StubServers.start returns at once when the servers
         * are already running, so every test class that calls it shares the same servers.
         */
        @BeforeClass @JvmStatic fun stubs() = StubServers.start()
    }

    // Effects resume on the main thread, as on a device (the rule's default dispatcher is unconfined).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val rule = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * Matches the stub's Xtream host and the customer, username and password typed in the settings
     * test, which expects the saved config to equal this one.
     */
    private val xtream = XtreamConfig("demo-customer", "Main", "http://xtream.media-host.example:8080", "demo", "demo123")

    /**
     * Polls until at least one node shows the text (or contains it when substring is true) and
     * fails the test after 8 seconds. Loads finish off the test thread, so a plain lookup right
     * after a click could run too early.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(8_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        // Clicks the first match, because the same text can appear in several nodes and
        // onNodeWithText fails when it finds more than one.
        rule.onAllNodesWithText(text, substring).onFirst().performClick()
    }

    /**
     * Checks once without waiting; callers that expect a node to disappear wrap this in waitUntil.
     */
    private fun gone(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    private fun videoUri(): String? {
        // Searches the view tree depth-first for the first VideoView and gives null when none is
        // attached.
        fun find(view: View): VideoView? = view as? VideoView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Null means no player is in the window; otherwise Robolectric's shadow reports the URI
        // the app set on it.
        return find(rule.activity.window.decorView)?.let { shadowOf(it).videoURIString }
    }

    private fun saveXtream() = saveXtreamConfig(rule.activity, xtream)

    @Test
    fun startLoadsTheKeyAndShowsHomeRowsWithTheFirstItemInTheHero() {
        waitFor("Trending Movies")
        waitFor("Popular Movies")
        rule.onNodeWithText("2024  ·  ★ 7.0  ·  Action, Crime").assertExists()
        rule.onNodeWithText("An ex-courier must cross the city", substring = true).assertExists()
        // The key is fetched in the background after start, so this waits up to 10 seconds for it
        // to be stored.
        rule.waitUntil(10_000) { loadPremiumizeApiKey(rule.activity) == "pm-stub-key-0001" }
    }

    @Test
    fun seriesSectionShowsOnlyTvRows() {
        waitFor("Trending Movies")
        click("SERIES")
        waitFor("Trending Series")
        waitFor("Top Rated Series")
        assertTrue(gone("Trending Movies"))
    }

    @Test
    fun genreShowsItsDiscoverRowsOrTheEmptyCaption() {
        waitFor("Trending Movies")
        click("Action")
        waitFor("Action Movies")
        assertTrue(gone("Trending Movies"))
        click("Western")
        waitFor("No Western titles found")
        click("All")
        waitFor("Trending Movies")
    }

    @Test
    fun seriesShowsSeasonsAndEpisodesAndAnotherSeasonLoads() {
        waitFor("Trending Movies")
        click("SERIES")
        click("Harbor Lights")
        waitFor("Specials")
        waitFor("E1 · The Keeper")
        click("Season 2")
        waitFor("E1 · New Keeper")
        assertTrue(gone("E1 · The Keeper"))
    }

    @Test
    fun movieSearchListsXtreamThenTorrentioAndAResultPlaysUntilStopped() {
        saveXtream()
        click("Starlight Freight")
        waitFor("Sources for Starlight Freight 2023")
        waitFor("[Xtream] Starlight Freight (2023)")
        waitFor("[Torrentio] [PM+] Torrentio 1080p")
        click("[Xtream] Starlight Freight (2023)")
        waitFor("Playing Starlight Freight")
        // The URL holds the host, username, password and stream id 101, with the .mp4 extension.
        assertEquals("http://xtream.media-host.example:8080/movie/demo/demo123/101.mp4", videoUri())
        click("Stop")
        rule.waitUntil(5_000) { gone("Playing Starlight Freight") }
        // After Stop, the VideoView has left the window, not only stopped playing.
        assertNull(videoUri())
    }

    @Test
    fun movieSearchWithoutXtreamSettingsSaysSo() {
        click("Starlight Freight")
        waitFor("Add your Xtream settings first", substring = true)
    }

    @Test
    fun episodeSearchListsXtreamAndTorrentio() {
        saveXtream()
        click("SERIES")
        click("Harbor Lights")
        click("E1 · The Keeper")
        waitFor("Sources for Harbor Lights S01E01")
        waitFor("[Xtream] Harbor Lights S01E01 - The Keeper")
        waitFor("[Torrentio] [PM+] Torrentio 720p")
    }

    @Test
    fun searchDialogOpensAWebSearchForTheTitle() {
        saveXtream()
        click("Starlight Freight")
        click("Search the web")
        // Robolectric records started activities, and nextStartedActivity returns the latest one.
        // The title is URL-encoded in the query, so its space becomes '+'.
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.contains("Starlight+Freight"))
        click("Close")
        rule.waitUntil(5_000) { gone("Search the web") }
    }

    @Test
    fun liveListsCategoriesAndChannelsWithEpgAndPlaysAChannel() {
        saveXtream()
        click("LIVE")
        waitFor("News")
        waitFor("Stub News 24")
        // Only the prefix is checked, because the programme on now depends on the clock.
        waitFor("Now: ", substring = true)
        click("Sports")
        click("Arena Sports")
        waitFor("Playing Arena Sports")
        assertEquals("http://xtream.media-host.example:8080/live/demo/demo123/211.ts", videoUri())
    }

    @Test
    fun liveWithoutSettingsAsksForThem() {
        click("LIVE")
        waitFor("Xtream settings are needed", substring = true)
    }

    @Test
    fun settingsSaveValidatesThenSavesTheConfigAndTheCustomersKey() {
        // Waits for the start-up key first, so the later wait can only pass on the key fetched for
        // the customer being saved.
        rule.waitUntil(10_000) { loadPremiumizeApiKey(rule.activity) == "pm-stub-key-0001" }
        click("Settings")
        click("Save")
        waitFor("Fill in the customer code", substring = true)
        assertNull(loadXtreamConfig(rule.activity))
        rule.onNodeWithText("Customer code").performTextInput("demo-customer")
        rule.onNodeWithText("Username").performTextInput("demo")
        rule.onNodeWithText("Password").performTextInput("demo123")
        click("Choose DNS host")
        click("Main")
        click("OK")
        waitFor("DNS: Main")
        click("Save")
        rule.waitUntil(10_000) { loadPremiumizeApiKey(rule.activity) == "pm-demo-key-0002" }
        assertEquals(xtream, loadXtreamConfig(rule.activity))
        assertTrue(gone("Xtream settings"))
        // Robolectric keeps the latest toast's text; the wait allows time for it to appear after
        // the key fetch.
        rule.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Premiumize key saved" }
    }

    @Test
    fun backOnHomeAsksToExit() {
        waitFor("Trending Movies")
        // Back presses go through the dispatcher on the UI thread, where the activity's callbacks
        // expect to run.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Close the app?")
        click("Cancel")
        rule.waitUntil(5_000) { gone("Close the app?") }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Exit")
        rule.waitUntil(5_000) { rule.activity.isFinishing }
    }
}
