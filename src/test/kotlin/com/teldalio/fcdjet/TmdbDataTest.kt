/*
 * Calls the app's TMDB fetchers against the stub's catalogue and checks ids, order and parsed
 * fields, plus the genre helpers. Most tests compare exact id lists, so they depend on the sort
 * each stub endpoint applies: trending by release date, popular and discover by popularity. The
 * cancellation test calls the load effects directly with MutableState values. It checks that a
 * load cancelled mid-request leaves a newer result in place.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.mutableStateOf
import com.teldalio.fcdjet.stubs.StubServers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TMDB fetchers against the stand-in's catalogue (stubs/data/tmdb.json). */
@RunWith(RobolectricTestRunner::class)
class TmdbDataTest {
    companion object {
        @BeforeClass @JvmStatic fun stubs() = StubServers.start()
    }

    @Test
    fun listParsingSkipsBadEntriesAndKeepsValidFields() = runBlocking {
        // Genre 10770 matches only the edge entries: id 0 and the blank title are skipped.
        val items = fetchMoviesByGenre(setOf(10770))
        assertEquals(listOf(910102, 910103), items.map { it.id })
        // Destructuring takes the first two items: the first has a year but a null rating, and the
        // second has neither date nor rating.
        val (nullRating, dateless) = items
        assertEquals("2020", nullRating.year)
        assertEquals("", dateless.year)
        assertNull(nullRating.rating)
        assertNull(dateless.rating)
        // Genre ids are kept as given, including 99999, which has no genre name.
        assertEquals(listOf(10770, 99999), nullRating.genreIds)
        // JSON-null image paths give no URL.
        assertNull(dateless.posterUrl)
        assertNull(dateless.backdropUrl)
    }

    @Test
    fun moviesByGenreDropsTvOnlyGenresAndStopsAtEmptyPage() = runBlocking {
        // Only TV genres: no request (one with an empty with_genres would return the whole catalogue).
        assertTrue(fetchMoviesByGenre(setOf(10759, 10765)).isEmpty())
        // The three drama movies, most popular first, each once.
        assertEquals(listOf(910006, 910001, 910003), fetchMoviesByGenre(setOf(10765, 18)).map { it.id })
    }

    @Test
    fun trendingMoviesAreNewestFirstWithTheirFields() = runBlocking {
        val items = fetchTrendingMovies()
        // The stub sorts trending by release_date descending, so this list is newest first.
        assertEquals(listOf(910007, 910006, 910002, 910004, 910001, 910005, 910003, 910008), items.map { it.id })
        val first = items.first()
        assertEquals("Iron Meridian", first.title)
        assertEquals("2024", first.year)
        // A zero delta means the rating must parse to exactly 7.0.
        assertEquals(7.0, first.rating!!, 0.0)
        assertEquals(listOf(28, 80), first.genreIds)
        // The poster URL is the w500 image base plus the file path.
        assertEquals("https://image.tmdb.org/t/p/w500/p910007.jpg", first.posterUrl)
    }

    @Test
    fun seasonsKeepSpecialsAndNameUnnamedSeasons() = runBlocking {
        // The third field is the episode count, which the stub derives from the length of each
        // season's episode list.
        assertEquals(
            listOf(SeasonMeta(0, "Specials", 2), SeasonMeta(1, "Season 1", 4), SeasonMeta(2, "Season 2", 3)),
            fetchTvSeasonsMeta(920001)
        )
        assertEquals(SeasonMeta(2, "Season 2", 4), fetchTvSeasonsMeta(920002).last())
    }

    @Test
    fun episodesNumberMissingFromPositionAndSkipBlankNames() = runBlocking {
        val episodes = fetchTvEpisodes(920002, 2)
        // The expected numbers include 3 twice, so after a missing number is filled from the
        // episode's position, episodes are neither renumbered nor deduplicated.
        assertEquals(
            listOf("Reboot" to 1, "Lost Transmission" to 3, "Escape Velocity" to 3),
            episodes.map { it.title to it.episodeNumber }
        )
        assertTrue(episodes.all { it.seasonNumber == 2 })
        // Stills use the w300 size; a missing path gives null.
        assertEquals("https://image.tmdb.org/t/p/w300/s920002-2-x.jpg", episodes[1].stillUrl)
        assertNull(episodes[2].stillUrl)
    }

    @Test
    fun imdbIdForMovieAndTvElseNull() = runBlocking {
        assertEquals("tt9100001", fetchImdbId(910001, MediaType.MOVIE))
        assertEquals("tt9200001", fetchImdbId(920001, MediaType.TV))
        assertNull(fetchImdbId(920003, MediaType.TV))
        // 910102 is found by the stub but has no imdb_id, and 999999 gets a 404; both give null.
        assertNull(fetchImdbId(910102, MediaType.MOVIE))
        assertNull(fetchImdbId(999999, MediaType.MOVIE))
    }

    @Test
    fun cancelledLoadsWriteNothingOverTheNewerLoad() = runBlocking {
        // Each load is cancelled while its request runs, after a newer load has written its result.
        val show = TvItem(920001, MediaType.TV, "Harbor Lights", "", year = "2020")
        val genreRows = mutableStateOf<List<TvRow>?>(null)
        val genreError = mutableStateOf<String?>(null)
        val seasons = mutableStateOf<List<SeasonMeta>>(emptyList())
        val episodes = mutableStateOf<List<EpisodeItem>>(emptyList())
        val newerRows = listOf(TvRow("Newer", emptyList()))
        val newerSeasons = listOf(SeasonMeta(1, "Newer", 1))
        val newerEpisodes = listOf(EpisodeItem("Newer", "", null, 1, 1))
        // UNDISPATCHED runs the load on this thread until it first suspends in its request.
        // newer() then writes the newer value, and cancel() cancels the load before the request
        // can return, because runBlocking's single thread cannot resume it earlier.
        fun cancelMidRequest(load: suspend () -> Unit, newer: () -> Unit) =
            launch(start = CoroutineStart.UNDISPATCHED) { load() }.apply { newer(); cancel() }
        // joinAll waits for each cancelled load to finish before the states are checked.
        listOf(
            cancelMidRequest({ genreRowsLoadEffect(genreRows, genreError, mutableStateOf(false), mutableStateOf(GenreFilter.ACTION), mutableStateOf(TopSection.MOVIES)) }) { genreRows.value = newerRows },
            cancelMidRequest({ loadSeasons(seasons, mutableStateOf(emptyList()), mutableStateOf(0), mutableStateOf(false), mutableStateOf(TopSection.SERIES), mutableStateOf(show)) }) { seasons.value = newerSeasons },
            cancelMidRequest({ episodesLoadEffect(mutableStateOf(TopSection.SERIES), mutableStateOf(show), mutableStateOf(1), mutableStateOf(false), episodes) }) { episodes.value = newerEpisodes }
        ).joinAll()
        assertEquals(newerRows, genreRows.value)
        // A cancelled genre load must not record an error either.
        assertNull(genreError.value)
        assertEquals(newerSeasons, seasons.value)
        assertEquals(newerEpisodes, episodes.value)
    }

    @Test
    fun readableGenresDropsUnknownAndRepeatsInOrder() {
        // 99999 has no name and is dropped, and so is the second 18; the rest keep the order in
        // which they first appear.
        assertEquals("Drama, Action, Comedy", readableGenres(listOf(18, 99999, 28, 18, 35)))
    }

    @Test
    fun genreFiltersCarryKnownTmdbIds() {
        assertTrue(28 in GenreFilter.ACTION.tmdbIds)
        assertTrue(GenreFilter.ALL.tmdbIds.isEmpty())
        // Every filter except ALL must carry ids, and each id must map to a genre name.
        GenreFilter.entries.filter { it != GenreFilter.ALL }.forEach { filter ->
            assertTrue(filter.name, filter.tmdbIds.isNotEmpty())
            filter.tmdbIds.forEach { id -> assertTrue("${filter.name} $id", readableGenres(listOf(id)).isNotBlank()) }
        }
    }
}
