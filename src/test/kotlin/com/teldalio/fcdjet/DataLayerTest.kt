/*
 * Calls the app's data functions directly against the stub servers: Premiumize key lookup and
 * storage, Xtream movie, episode and live queries, and Torrentio search. Suspending calls run
 * under runBlocking. The two combined searches write into a MutableState list, whose value is
 * checked afterwards. Robolectric gives each test a fresh application, so each test starts with no
 * stored key or config and sets up what it needs.
 */
package com.teldalio.fcdjet

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.teldalio.fcdjet.stubs.StubServers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalTime

/** Premiumize key handling, Xtream and Torrentio searches against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        @BeforeClass @JvmStatic fun stubs() = StubServers.start()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val config = XtreamConfig("demo-customer", "Main", "http://xtream.media-host.example:8080", "demo", "demo123")
    /**
     * The key that demo-customer's server file yields, as the fetch and refresh tests show. The
     * search tests pass it in as an already loaded key.
     */
    private val demoKey = "pm-demo-key-0002"

    @Test
    fun storedKeyWinsWithoutRequest() = runBlocking {
        savePremiumizeApiKey(context, "stored-key")
        // No Xtream config is saved here, so the stored key is the only possible source.
        assertEquals("stored-key", ensurePremiumizeApiKey(context))
    }

    @Test
    fun noXtreamConfigAndNoKeyGivesNull() = runBlocking {
        assertNull(ensurePremiumizeApiKey(context))
    }

    @Test
    fun blankServerKeyGivesNullAndSavesNothing() = runBlocking {
        saveXtreamConfig(context, config.copy(customer = "blank-customer"))
        // blank-customer's server key is blank, which counts as no key: null is returned and
        // nothing is stored.
        assertNull(ensurePremiumizeApiKey(context))
        assertNull(loadPremiumizeApiKey(context))
    }

    @Test
    fun fetchedKeyIsReturnedAndSaved() = runBlocking {
        saveXtreamConfig(context, config)
        assertEquals(demoKey, ensurePremiumizeApiKey(context))
        assertEquals(demoKey, loadPremiumizeApiKey(context))
    }

    @Test
    fun refreshFromServerSavesOnlyAKnownCustomersKey() = runBlocking {
        // An unknown customer gets a 404 from the stub, so refresh returns false and stores
        // nothing.
        assertFalse(refreshPremiumizeFromServer(context, "no-such-customer"))
        assertNull(loadPremiumizeApiKey(context))
        assertTrue(refreshPremiumizeFromServer(context, "demo-customer"))
        assertEquals(demoKey, loadPremiumizeApiKey(context))
    }

    @Test
    fun xtreamMovieByTmdbIdHasStreamUrl() = runBlocking {
        // single() also fails if the id matches more than one stream.
        val hit = searchXtreamMoviesByTmdbId(config, 910002).single()
        assertEquals("Starlight Freight (2023)", hit.title)
        assertEquals("http://xtream.media-host.example:8080/movie/demo/demo123/101.mp4", hit.streamUrl)
    }

    @Test
    fun xtreamFuzzyMatchIgnoresCaseAndPunctuationButNotYear() = runBlocking {
        // Case and the '!' are ignored, but the year must match: 2020 gives nothing.
        assertEquals(listOf("THE GLASS ORCHARD! (2021)"), searchXtreamMoviesFuzzy(config, "The Glass Orchard", "2021").map { it.title })
        assertTrue(searchXtreamMoviesFuzzy(config, "The Glass Orchard", "2020").isEmpty())
    }

    @Test
    fun movieSearchFallsBackToFuzzyXtreamMatch() {
        val results = mutableStateOf<List<XtreamSearchResult>>(emptyList())
        val item = TvItem(910001, MediaType.MOVIE, "The Glass Orchard", "", year = "2021")
        runBlocking { searchAllSourcesForMovie(demoKey, context, config, item, results) }
        // The list holds exactly one result: the stream with id 103, found by title and year.
        assertEquals(listOf("http://xtream.media-host.example:8080/movie/demo/demo123/103.mp4"), results.value.map { it.streamUrl })
    }

    @Test
    fun episodeSearchListsXtreamThenTorrentio() {
        val results = mutableStateOf<List<XtreamSearchResult>>(emptyList())
        val show = TvItem(920001, MediaType.TV, "Harbor Lights", "", year = "2020")
        val episode = EpisodeItem("The Keeper", "", null, 1, 1)
        runBlocking { searchAllSourcesForEpisode(demoKey, context, config, show, episode, results) }
        // Xtream hits come first, then the two Torrentio streams.
        assertEquals(listOf("Xtream", "Torrentio", "Torrentio"), results.value.map { it.source })
        assertEquals("http://xtream.media-host.example:8080/series/demo/demo123/7001.mkv", results.value[0].streamUrl)
    }

    @Test
    fun wrongXtreamPasswordGivesNothing() = runBlocking {
        val wrong = config.copy(password = "wrong")
        assertTrue(searchXtreamMoviesByTmdbId(wrong, 910002).isEmpty())
        assertTrue(searchXtreamMoviesFuzzy(wrong, "The Glass Orchard", "").isEmpty())
        assertTrue(searchXtreamEpisodes(wrong, "Harbor Lights", 1, 1, "").isEmpty())
        assertTrue(fetchLiveCategories(wrong).isEmpty())
        assertTrue(fetchLiveChannels(wrong, "1").isEmpty())
        // A rejected login yields an EPG with all six fields null rather than an error.
        assertEquals(EpgNowNext(null, null, null, null, null, null), fetchShortEpg(wrong, "201"))
    }

    @Test
    fun torrentioMovieNeedsAKey() = runBlocking {
        // A blank key gives no streams.
        assertTrue(searchTorrentioMovie("", "tt9100002").isEmpty())
        val streams = searchTorrentioMovie(demoKey, "tt9100002")
        assertEquals(2, streams.size)
        // Each URL carries the key as its /premiumize/<key>/ path segment.
        assertTrue(streams.all { "/premiumize/$demoKey/" in it.streamUrl })
    }

    @Test
    fun liveChannelsCarryDecodedProgrammeOnNow() {
        // Reading the schedule before and after the request brackets it, so the test still passes
        // when a programme changes while the request runs.
        val before = listOf(programmeOnNow(201), programmeOnNow(202))
        val channels = runBlocking { fetchLiveChannels(config, "1") }
        val after = listOf(programmeOnNow(201), programmeOnNow(202))
        assertEquals(listOf("201", "202"), channels.map { it.id })
        val now = channels.map { it.epgNow }
        assertTrue("$now", now == before || now == after)
    }

    /** The title on now on [streamId] per the stand-in's daily schedule (stubs/data/xtream.json). */
    private fun programmeOnNow(streamId: Int): String {
        // The path is relative to the working directory, as in the stub servers.
        val live = JSONObject(File("stubs/data/xtream.json").readText()).getJSONArray("live")
        val channels = (0 until live.length()).flatMap { i ->
            live.getJSONObject(i).getJSONArray("channels").let { list -> (0 until list.length()).map(list::getJSONObject) }
        }
        val schedule = channels.first { it.getInt("stream_id") == streamId }.getJSONArray("schedule")
        val now = LocalTime.now()
        // Takes the last entry starting at or before now, which assumes the entries are sorted by
        // start. With starts at 06:00, 12:00 and 18:00, a time of 13:30 picks the 12:00 title.
        // Before the first start, last() throws NoSuchElementException.
        return (0 until schedule.length()).map(schedule::getJSONObject)
            .last { !LocalTime.parse(it.getString("start")).isAfter(now) }.getString("title")
    }
}
