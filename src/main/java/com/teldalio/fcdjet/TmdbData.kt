/*
 * Fetches movie, TV, season, episode and external-id data from the TMDB web API and turns the JSON
 * replies into TvItem, SeasonMeta and EpisodeItem values or an id string. Each public fetch builds
 * its URL by splicing the base URL, the API key and fixed pieces returned by small private
 * helpers, then runs a blocking OkHttp call on Dispatchers.IO through one lazily built shared
 * client. The trending, popular, top-rated and genre list fetches all go through fetchTmdbList,
 * and the genre fetches call it once per page until a page comes back empty. Non-success
 * responses, missing bodies and missing arrays give an empty list or null instead of an error.
 * readableGenres turns genre ids back into display names.
 */
package com.teldalio.fcdjet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Every request URL in this file starts with this prefix.
 */
private const val TMDB_BASE_URL = "https://api.themoviedb.org/3"

/**
 * Poster and backdrop URLs use this prefix, and the image path from the reply is appended exactly
 * as it arrives, with no separator added.
 */
private const val TMDB_IMAGE_BASE = "https://image.tmdb.org/t/p/w500"

/**
 * Only fetchTvEpisodes uses this prefix, for episode still images.
 */
private const val TMDB_STILL_BASE = "https://image.tmdb.org/t/p/w300"

/**
 * Caps each genre fetch at 10 page requests, so fetchMoviesByGenre and fetchTvByGenre stop after
 * page 10 even if no page comes back empty.
 */
private const val MAX_GENRE_PAGES = 10

/**
 * Spliced into every request URL between fixed path pieces. It is public, so code outside this
 * file can read it too.
 */
const val TMDB_API_KEY = "YOUR_TMDB_API_KEY"

// Genre ids that only exist for TV shows, skipped when discovering movies
private val TV_ONLY_GENRES = setOf(10759,10762,10763,10764,10765,10766,10767,10768)

private fun readableGenresSeparator(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_joinToString$fun_readableGenres`()

/**
 * Maps both movie and TV genre ids to display names. readableGenres silently drops any id that is
 * not a key here.
 */
private val GENRE_MAP: Map<Int, String> = mapOf(
    28    to "Action",      12    to "Adventure",
    16    to "Animation",   35    to "Comedy",
    80    to "Crime",       99    to "Documentary",
    18    to "Drama",       10751 to "Family",
    14    to "Fantasy",     36    to "History",
    27    to "Horror",      10402 to "Music",
    9648  to "Mystery",     10749 to "Romance",
    878   to "Sci-Fi",      10770 to "TV Movie",
    53    to "Thriller",    10752 to "War",
    37    to "Western",     10759 to "Action & Adventure",
    10762 to "Kids",        10763 to "News",
    10764 to "Reality",     10765 to "Sci-Fi & Fantasy",
    10766 to "Soap",        10767 to "Talk",
    10768 to "War & Politics"
)

/**
 * Maps each id to its name, drops unknown ids and joins the names with the separator from
 * readableGenresSeparator(). For example, [18, 28, 18, 999] becomes the names Drama and Action, in
 * that order. An empty or all-unknown input yields an empty string.
 */
fun readableGenres(genreIds: List<Int>): String {
    // distinct runs after the lookup and keeps the first occurrence, so a repeated id adds its
    // name only once and the first-seen order is kept.
    val distinct = genreIds.mapNotNull { id -> GENRE_MAP[id] }.distinct()
    return distinct.joinToString(separator = readableGenresSeparator())
}

/**
 * Each helper like this returns one fixed text piece for a URL. The fetch functions put the API
 * key between piece 1 and piece 2, and the helpers are called again on every fetch.
 */
private fun trendingMoviesUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_fetchTrendingMovies`()

private fun trendingMoviesUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_fetchTrendingMovies`()

private fun popularMoviesUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_fetchPopularMovies`()

private fun popularMoviesUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_fetchPopularMovies`()

private fun trendingTvUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_fetchTrendingTv`()

private fun trendingTvUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_fetchTrendingTv`()

private fun topRatedTvUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_fetchTopRatedTv`()

private fun topRatedTvUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_fetchTopRatedTv`()

/**
 * Each of these four fetches returns whatever fetchTmdbList yields for one fixed URL. The
 * MediaType passed decides which title and date keys are read from each entry.
 */
suspend fun fetchTrendingMovies(): List<TvItem> =
    fetchTmdbList("${TMDB_BASE_URL}${trendingMoviesUrlPart1()}${TMDB_API_KEY}${trendingMoviesUrlPart2()}", MediaType.MOVIE)

suspend fun fetchPopularMovies(): List<TvItem> =
    fetchTmdbList("${TMDB_BASE_URL}${popularMoviesUrlPart1()}${TMDB_API_KEY}${popularMoviesUrlPart2()}", MediaType.MOVIE)

suspend fun fetchTrendingTv(): List<TvItem> =
    fetchTmdbList("${TMDB_BASE_URL}${trendingTvUrlPart1()}${TMDB_API_KEY}${trendingTvUrlPart2()}", MediaType.TV)

suspend fun fetchTopRatedTv(): List<TvItem> =
    fetchTmdbList("${TMDB_BASE_URL}${topRatedTvUrlPart1()}${TMDB_API_KEY}${topRatedTvUrlPart2()}", MediaType.TV)

private fun moviesByGenreSeparator(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_joinToString$val_joined$fun_fetchMoviesByGenre`()

private fun moviesByGenrePagePart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$$this$call_plus$$this$call_plus$val_url$body$loop$fun_fetchMoviesByGenre`()

private fun moviesByGenrePagePart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_plus$$this$call_plus$val_url$body$loop$fun_fetchMoviesByGenre`()

private fun moviesByGenrePagePart3(): String =
    `LiveLiterals$TmdbDataKt`.`String$0$str$arg_0$call_plus$val_url$body$loop$fun_fetchMoviesByGenre`()

private fun moviesByGenrePagePart4(): String =
    `LiveLiterals$TmdbDataKt`.`String$2$str$arg_0$call_plus$val_url$body$loop$fun_fetchMoviesByGenre`()

/**
 * Discovers movies matching the given genre ids and concatenates the results of up to
 * MAX_GENRE_PAGES pages in page order.
 */
suspend fun fetchMoviesByGenre(genreIds: Set<Int>): List<TvItem> {
    // Removes TV-only ids before building the query. For example, {28, 10759, 18} becomes {28,
    // 18}, and toSet keeps the input's iteration order.
    val filteredIds = genreIds.filter { id -> id !in TV_ONLY_GENRES }.toSet()
    // If only TV-only ids were passed, the function returns before making any network request.
    if (filteredIds.isEmpty()) return emptyList()
    val genreStr = filteredIds.joinToString(moviesByGenreSeparator())
    val all = mutableListOf<TvItem>()
    // Pages are fetched until one comes back empty or the page limit is hit
    for (page in 1..MAX_GENRE_PAGES) {
        // Only the page number changes between iterations; the genre string and every other piece
        // stay the same.
        val url = "${TMDB_BASE_URL}${moviesByGenrePagePart1()}${TMDB_API_KEY}${moviesByGenrePagePart2()}${moviesByGenrePagePart3()}$genreStr${moviesByGenrePagePart4()}$page"
        val results = fetchTmdbList(url, MediaType.MOVIE)
        // fetchTmdbList also returns an empty list on a non-success response, so a failed page
        // ends the loop as well, and the earlier pages are still returned.
        if (results.isEmpty()) break
        // Items are appended as they arrive, so an item that appears on two pages appears twice in
        // the result.
        all += results
    }
    return all
}

private fun tvByGenreSeparator(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_joinToString$val_joined$fun_fetchTvByGenre`()

private fun tvByGenrePagePart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$$this$call_plus$$this$call_plus$val_url$body$loop$fun_fetchTvByGenre`()

private fun tvByGenrePagePart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_plus$$this$call_plus$val_url$body$loop$fun_fetchTvByGenre`()

private fun tvByGenrePagePart3(): String =
    `LiveLiterals$TmdbDataKt`.`String$0$str$arg_0$call_plus$val_url$body$loop$fun_fetchTvByGenre`()

private fun tvByGenrePagePart4(): String =
    `LiveLiterals$TmdbDataKt`.`String$2$str$arg_0$call_plus$val_url$body$loop$fun_fetchTvByGenre`()

/**
 * Works like fetchMoviesByGenre, but applies no TV-only filtering: every id passed is joined into
 * the query as it stands. It returns before any request only when the set itself is empty.
 */
suspend fun fetchTvByGenre(genreIds: Set<Int>): List<TvItem> {
    if (genreIds.isEmpty()) return emptyList()
    val genreStr = genreIds.joinToString(tvByGenreSeparator())
    val all = mutableListOf<TvItem>()
    for (page in 1..MAX_GENRE_PAGES) {
        val url = "${TMDB_BASE_URL}${tvByGenrePagePart1()}${TMDB_API_KEY}${tvByGenrePagePart2()}${tvByGenrePagePart3()}$genreStr${tvByGenrePagePart4()}$page"
        val results = fetchTmdbList(url, MediaType.TV)
        if (results.isEmpty()) break
        all += results
    }
    return all
}

/**
 * This helper and those below supply the JSON keys, default values and lower bounds that
 * fetchTmdbList uses when reading each entry.
 */
private fun tmdbListResultsKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optJSONArray$val_tmp2_elvis_lhs$val_results$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tmdbListIdKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optInt$val_id$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tmdbListIdDefault(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_optInt$val_id$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tmdbListIdMinimum(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_lessOrEqual$cond$if$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun movieTitleKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$set_title$branch$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun movieTitleDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$set_title$branch$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun movieDateKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$$$this$call_take$set_year$branch$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun movieDateDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$$$this$call_take$set_year$branch$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun movieYearLength(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_0$call_take$set_year$branch$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tvTitleKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$set_title$branch_1$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tvTitleDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$set_title$branch_1$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tvDateKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$$$this$call_take$set_year$branch_1$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tvDateDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$$$this$call_take$set_year$branch_1$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun tvYearLength(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_0$call_take$set_year$branch_1$when$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun overviewKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_overview$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun overviewDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$val_overview$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun posterPathKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_posterPath$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun backdropPathKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_backdropPath$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun voteAverageHasKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_has$cond$cond$if$val_voteAverage$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun voteAverageNullKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_isNull$$this$call_not$branch$cond$if$val_voteAverage$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun voteAverageKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optDouble$branch$if$val_voteAverage$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun voteAverageDefault(): Double =
    `LiveLiterals$TmdbDataKt`.`Double$arg_1$call_optDouble$branch$if$val_voteAverage$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun genreIdsKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optJSONArray$val_genreIdsJson$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun genreIdDefault(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_optInt$val_gId$body$loop$branch$if_1$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

private fun genreIdMinimum(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_greater$cond$if$body$loop$branch$if_1$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTmdbList`()

/**
 * Runs one GET on the IO dispatcher and maps each usable entry of the reply's results array to a
 * TvItem. Network errors from execute and parse errors from JSONObject are not caught here; they
 * propagate to the caller.
 */
suspend fun fetchTmdbList(url: String, mediaType: MediaType): List<TvItem> = withContext(Dispatchers.IO) {
    val request = Request.Builder().url(url).get().build()
    // use is inline, so each return@withContext below exits the whole function while use still
    // closes the response.
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return@withContext emptyList()
        val body = response.body?.string() ?: return@withContext emptyList()
        // A body that is not a JSON object makes JSONObject throw. A missing or non-array results
        // key gives an empty list instead.
        val results = JSONObject(body).optJSONArray(tmdbListResultsKey()) ?: return@withContext emptyList()
        buildList {
            for (i in 0 until results.length()) {
                // Array entries that are not JSON objects are skipped without ending the loop.
                val obj = results.optJSONObject(i) ?: continue
                val id = obj.optInt(tmdbListIdKey(), tmdbListIdDefault())
                // Entries whose id is missing, unparsable or not above tmdbListIdMinimum() are
                // skipped, because a missing or unparsable id falls back to tmdbListIdDefault()
                // before the comparison.
                if (id <= tmdbListIdMinimum()) continue
                // Movie and TV entries use different keys for the title and date. Because this
                // when is an expression, adding another MediaType value would require a branch
                // here.
                val (title, year) = when (mediaType) {
                    // take keeps at most that many leading characters, so a date string shorter
                    // than the limit is kept whole and never causes an error.
                    MediaType.MOVIE -> Pair(
                        obj.optString(movieTitleKey(), movieTitleDefault()),
                        obj.optString(movieDateKey(), movieDateDefault()).take(movieYearLength())
                    )
                    MediaType.TV -> Pair(
                        obj.optString(tvTitleKey(), tvTitleDefault()),
                        obj.optString(tvDateKey(), tvDateDefault()).take(tvYearLength())
                    )
                }
                val overview = obj.optString(overviewKey(), overviewDefault())
                // A missing key, a JSON null (which optString alone turns into the text "null") and a
                // blank path all give null, so such an item gets no image URL.
                val posterPath: String? = obj.text(posterPathKey())
                val backdropPath: String? = obj.text(backdropPathKey())
                // The rating is null when the key is absent or holds a JSON null. Otherwise
                // optDouble returns the parsed number, or voteAverageDefault() if the value is not
                // numeric.
                val rating = if (obj.has(voteAverageHasKey()) && !obj.isNull(voteAverageNullKey())) obj.optDouble(voteAverageKey(), voteAverageDefault()) else null
                val genreArr = obj.optJSONArray(genreIdsKey())
                val genreIds = buildList {
                    if (genreArr != null) {
                        for (g in 0 until genreArr.length()) {
                            // Unparsable entries fall back to genreIdDefault() and are kept only
                            // if they are greater than genreIdMinimum(); the order of the kept ids
                            // follows the array.
                            val gId = genreArr.optInt(g, genreIdDefault())
                            if (gId > genreIdMinimum()) add(gId)
                        }
                    }
                }
                // Posters and backdrops share TMDB_IMAGE_BASE. The isNullOrBlank check also covers
                // a path that is present but whitespace.
                val posterUrl = if (posterPath.isNullOrBlank()) null else "${TMDB_IMAGE_BASE}$posterPath"
                val backdropUrl = if (backdropPath.isNullOrBlank()) null else "${TMDB_IMAGE_BASE}$backdropPath"
                // An entry with a blank title is dropped after all its fields have been read, so
                // an entry that passed the id check can still be left out.
                if (title.isNotBlank()) {
                    add(TvItem(id, mediaType, title, overview, posterUrl, backdropUrl, rating, genreIds, year))
                }
            }
        }
    }
}

private fun seasonsMetaUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonsMetaUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonsMetaUrlPart3(): String =
    `LiveLiterals$TmdbDataKt`.`String$5$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonsKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optJSONArray$val_tmp2_elvis_lhs$val_seasonsJson$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonNumberKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optInt$val_seasonNumber$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonNumberDefault(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_optInt$val_seasonNumber$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonNameKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_name$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonNamePrefix(): String =
    `LiveLiterals$TmdbDataKt`.`String$0$str$arg_1$call_optString$val_name$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun episodeCountKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optInt$val_epCount$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun episodeCountDefault(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_optInt$val_epCount$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

private fun seasonNumberMinimum(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_1$call_greaterOrEqual$cond$if$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvSeasonsMeta`()

/**
 * Reads the seasons array from the TV detail reply and returns one SeasonMeta per qualifying
 * entry, in array order. It handles HTTP failures the same way as fetchTmdbList.
 */
suspend fun fetchTvSeasonsMeta(tvId: Int): List<SeasonMeta> = withContext(Dispatchers.IO) {
    val url = "${TMDB_BASE_URL}${seasonsMetaUrlPart1()}$tvId${seasonsMetaUrlPart2()}$TMDB_API_KEY${seasonsMetaUrlPart3()}"
    val request = Request.Builder().url(url).get().build()
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return@withContext emptyList()
        val body = response.body?.string() ?: return@withContext emptyList()
        val seasons = JSONObject(body).optJSONArray(seasonsKey()) ?: return@withContext emptyList()
        buildList {
            for (i in 0 until seasons.length()) {
                val sObj = seasons.optJSONObject(i) ?: continue
                val seasonNum = sObj.optInt(seasonNumberKey(), seasonNumberDefault())
                // A season without a name gets seasonNamePrefix() followed by its number, and that
                // number may itself be the fallback from seasonNumberDefault().
                val name = sObj.optString(seasonNameKey(), seasonNamePrefix() + seasonNum)
                val epCount = sObj.optInt(episodeCountKey(), episodeCountDefault())
                // Seasons numbered below seasonNumberMinimum() are dropped. The name and episode
                // count are still computed for them first.
                if (seasonNum >= seasonNumberMinimum()) add(SeasonMeta(seasonNum, name, epCount))
            }
        }
    }
}

private fun episodesUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodesUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodesUrlPart3(): String =
    `LiveLiterals$TmdbDataKt`.`String$5$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodesUrlPart4(): String =
    `LiveLiterals$TmdbDataKt`.`String$7$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodesKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optJSONArray$val_tmp2_elvis_lhs$val_episodesJson$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeNameKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_name$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeNameDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$val_name$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeOverviewKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_overview$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeOverviewDefault(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_1$call_optString$val_overview$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeNumberKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optInt$val_epNumber$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeNumberBase(): Int =
    `LiveLiterals$TmdbDataKt`.`Int$arg_0$call_plus$arg_1$call_optInt$val_epNumber$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun episodeSeasonNumberKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optInt$val_seasonNumber$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

private fun stillPathKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_stillPath$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_1$call_withContext$fun_fetchTvEpisodes`()

/**
 * Reads the episodes array for one season and returns an EpisodeItem for every entry with a
 * non-blank name, in array order. Stills use the smaller TMDB_STILL_BASE prefix.
 */
suspend fun fetchTvEpisodes(tvId: Int, season: Int): List<EpisodeItem> = withContext(Dispatchers.IO) {
    val url = "${TMDB_BASE_URL}${episodesUrlPart1()}$tvId${episodesUrlPart2()}$season${episodesUrlPart3()}$TMDB_API_KEY${episodesUrlPart4()}"
    val request = Request.Builder().url(url).get().build()
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return@withContext emptyList()
        val body = response.body?.string() ?: return@withContext emptyList()
        val eps = JSONObject(body).optJSONArray(episodesKey()) ?: return@withContext emptyList()
        buildList {
            for (i in 0 until eps.length()) {
                val epObj = eps.optJSONObject(i) ?: continue
                val name = epObj.optString(episodeNameKey(), episodeNameDefault())
                val overview = epObj.optString(episodeOverviewKey(), episodeOverviewDefault())
                // Without an episode number, the fallback is episodeNumberBase() plus the entry's
                // index in the array. The index counts skipped non-object entries too, so the
                // fallback numbers follow array positions rather than the count of kept episodes.
                val epNum = epObj.optInt(episodeNumberKey(), episodeNumberBase() + i)
                // An entry without its own season number takes the season that was requested.
                val seasonNum = epObj.optInt(episodeSeasonNumberKey(), season)
                // TMDB sends a JSON null for a missing still, which optString would make the text "null".
                val stillPath: String? = epObj.text(stillPathKey())
                val stillUrl = if (stillPath.isNullOrBlank()) null else "${TMDB_STILL_BASE}$stillPath"
                // Episodes with blank names are dropped, but this does not renumber the episodes
                // that remain.
                if (name.isNotBlank()) add(EpisodeItem(name, overview, stillUrl, seasonNum, epNum))
            }
        }
    }
}

private fun movieTypeName(): String =
    `LiveLiterals$TmdbDataKt`.`String$branch$if$val_typeStr$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

private fun tvTypeName(): String =
    `LiveLiterals$TmdbDataKt`.`String$else$if$val_typeStr$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

private fun imdbUrlPart1(): String =
    `LiveLiterals$TmdbDataKt`.`String$1$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

private fun imdbUrlPart2(): String =
    `LiveLiterals$TmdbDataKt`.`String$3$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

private fun imdbUrlPart3(): String =
    `LiveLiterals$TmdbDataKt`.`String$5$str$val_url$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

private fun imdbIdKey(): String =
    `LiveLiterals$TmdbDataKt`.`String$arg_0$call_optString$val_tmp2_safe_receiver$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchImdbId`()

/**
 * Looks up the external id for one movie or show. It returns null on a non-success response, a
 * missing body, a missing or blank id, or any thrown exception.
 */
suspend fun fetchImdbId(tmdbId: Int, mediaType: MediaType): String? = withContext(Dispatchers.IO) {
    // Any MediaType other than MOVIE takes the TV path segment.
    val typeStr = if (mediaType == MediaType.MOVIE) movieTypeName() else tvTypeName()
    val url = "${TMDB_BASE_URL}${imdbUrlPart1()}$typeStr${imdbUrlPart2()}$tmdbId${imdbUrlPart3()}$TMDB_API_KEY"
    val request = Request.Builder().url(url).get().build()
    // Unlike the list fetches, this catches every Exception, including network errors and
    // unparsable JSON, and turns it into null.
    try {
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@withContext null
            val body = response.body?.string() ?: return@withContext null
            // A missing key, a JSON null (which optString would make the text "null") and a blank
            // id all give null.
            JSONObject(body).text(imdbIdKey())
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * All fetches share one client, built on first use. Because it is lazy, it does not matter that it
 * is declared below the functions that use it.
 */
private val httpClient by lazy { OkHttpClient() }
