package com.teldalio.fcdjet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import android.util.Base64

/**
 * Tag put in the source field of every result built here.
 */
private const val XTREAM_SOURCE = "Xtream"

/** A "(yyyy)" at the end of a name; group 1 is the year. */
private val TRAILING_YEAR = Regex("""\s*\((\d{4})\)\s*$""")

private val NON_ALPHANUMERIC = Regex("""[^\p{L}\p{N}]+""")

/**
 * Shared all-null result, returned for a failed request, an unreadable body or a bad listing.
 */
private val EMPTY_EPG = EpgNowNext(null, null, null, null, null, null)

/** One lazily built client is shared by all Xtream requests. */
private val xtreamHttpClient by lazy { XtreamHttpClientFactory() }

private val XtreamConfig.baseUrl: String get() = dnsUrl.trimEnd('/')

/**
 * GETs player_api.php with the account's credentials, the action and extra params; the body, or
 * null on an HTTP error or any exception.
 */
private suspend fun xtreamGet(config: XtreamConfig, action: String, vararg params: Pair<String, String>): String? =
    withContext(Dispatchers.IO) {
        try {
            // toHttpUrl throws on a malformed dnsUrl; the catch below turns that into null.
            // addQueryParameter encodes each value, so a password with '&' or spaces stays one
            // parameter.
            val url = "${config.baseUrl}/player_api.php".toHttpUrl().newBuilder()
                .addQueryParameter("username", config.username)
                .addQueryParameter("password", config.password)
                .addQueryParameter("action", action)
                .apply { params.forEach { (name, value) -> addQueryParameter(name, value) } }
                .build()
            // use closes the response on every path; a non-2xx status gives null, like a network
            // error.
            xtreamHttpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            null
        }
    }

/** The objects of the JSON array the action returns; empty on any failure. */
private suspend fun xtreamArray(config: XtreamConfig, action: String, vararg params: Pair<String, String>): List<JSONObject> {
    val body = xtreamGet(config, action, *params) ?: return emptyList()
    // A body that is valid JSON but not an array, or not JSON at all, also gives an empty list.
    return try { JSONArray(body).objects() } catch (e: Exception) { emptyList() }
}

/**
 * Elements that are not objects are skipped, not failed on.
 */
private fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

/** The field as text; null when missing, JSON null or blank. */
internal fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name).takeIf { it.isNotBlank() }

/** Lowercase, every run of non-letters/digits turned into one space, trimmed. */
private fun normalizeTitle(title: String): String = title.lowercase().replace(NON_ALPHANUMERIC, " ").trim()

/** A listed name compared without its trailing "(yyyy)". */
private fun normalizeListedName(name: String): String = normalizeTitle(name.replace(TRAILING_YEAR, ""))

/** The "year" field, else the trailing "(yyyy)" of the name. */
private fun vodYear(vod: JSONObject): String? =
    vod.text("year") ?: vod.text("name")?.let { TRAILING_YEAR.find(it)?.groupValues?.get(1) }

/**
 * The year, when known, is put in description. Example stream URL:
 * base/movie/demo/demo123/101.mp4.
 */
private fun vodResult(config: XtreamConfig, vod: JSONObject): XtreamSearchResult = XtreamSearchResult(
    source = XTREAM_SOURCE,
    title = vod.optString("name"),
    description = vodYear(vod),
    logoUrl = vod.text("stream_icon"),
    streamUrl = "${config.baseUrl}/movie/${config.username}/${config.password}/${vod.optString("stream_id")}.${vod.optString("container_extension")}"
)

/** VOD entries whose "tmdb" equals the id. */
suspend fun searchXtreamMoviesByTmdbId(config: XtreamConfig, tmdbId: Int): List<XtreamSearchResult> =
    xtreamArray(config, "get_vod_streams")
        .filter { it.optString("tmdb").trim() == tmdbId.toString() }
        .map { vodResult(config, it) }

/**
 * VOD entries whose name equals the title ignoring case and punctuation; when [year] is not blank
 * and the entry has a year, the years must be equal too.
 */
suspend fun searchXtreamMoviesFuzzy(config: XtreamConfig, title: String, year: String): List<XtreamSearchResult> {
    val wanted = normalizeTitle(title)
    return xtreamArray(config, "get_vod_streams").filter { vod ->
        val vodYear = vodYear(vod)
        // An entry with no year passes whatever year is asked for; a blank [year] skips the year
        // check.
        normalizeListedName(vod.optString("name")) == wanted &&
            (year.isBlank() || vodYear == null || vodYear == year.trim())
    }.map { vodResult(config, it) }
}

/**
 * For every series whose name matches [showTitle], the episode of [season] numbered [episode],
 * or else one whose title contains [episodeTitle].
 */
suspend fun searchXtreamEpisodes(
    config: XtreamConfig,
    showTitle: String,
    season: Int,
    episode: Int,
    episodeTitle: String
): List<XtreamSearchResult> {
    val wanted = normalizeTitle(showTitle)
    // One get_series_info request per matching series, made one after another; a series whose
    // request fails is left out.
    return xtreamArray(config, "get_series").filter { normalizeListedName(it.optString("name")) == wanted }.mapNotNull { series ->
        val body = xtreamGet(config, "get_series_info", "series_id" to series.optString("series_id")) ?: return@mapNotNull null
        val episodes = try {
            // Episodes are keyed by the season number as text ("1"); a missing season gives no
            // episodes and so no result for that series.
            JSONObject(body).optJSONObject("episodes")?.optJSONArray(season.toString())?.objects().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        // The -1 default means an entry with no number never matches; the number is tried before
        // the title.
        val match = episodes.firstOrNull { it.optInt("episode_num", -1) == episode }
            ?: episodes.firstOrNull { episodeTitle.isNotBlank() && it.optString("title").contains(episodeTitle, ignoreCase = true) }
            ?: return@mapNotNull null
        val info = match.optJSONObject("info")
        // Two-digit padding: season 1, episode 1 gives "S01E01"; numbers above 99 keep all their
        // digits.
        val code = "S${season.toString().padStart(2, '0')}E${match.optInt("episode_num", episode).toString().padStart(2, '0')}"
        XtreamSearchResult(
            source = XTREAM_SOURCE,
            title = "${series.optString("name")} $code - ${episodeTitle.ifBlank { match.optString("title") }}",
            description = info?.text("plot"),
            logoUrl = info?.text("movie_image") ?: series.text("cover"),
            streamUrl = "${config.baseUrl}/series/${config.username}/${config.password}/${match.optString("id")}.${match.optString("container_extension")}"
        )
    }
}

suspend fun fetchLiveCategories(config: XtreamConfig): List<LiveCategory> =
    xtreamArray(config, "get_live_categories").map { LiveCategory(it.optString("category_id"), it.optString("category_name")) }

/**
 * The category's channels with their now/next titles (EPG requests run in parallel);
 * streamUrlPath is the path only, to be prefixed with config.dnsUrl.
 */
suspend fun fetchLiveChannels(config: XtreamConfig, categoryId: String): List<LiveChannel> = coroutineScope {
    // One EPG request per channel, all at once; awaitAll keeps the listing order.
    xtreamArray(config, "get_live_streams", "category_id" to categoryId).map { channel ->
        async {
            val id = channel.optString("stream_id")
            val epg = fetchShortEpg(config, id)
            LiveChannel(
                id = id,
                name = channel.optString("name"),
                logo = channel.text("stream_icon"),
                categoryId = channel.text("category_id") ?: categoryId,
                streamUrlPath = "/live/${config.username}/${config.password}/$id.ts",
                epgNow = epg.nowTitle,
                epgNext = epg.nextTitle
            )
        }
    }.awaitAll()
}

/** A base64 (UTF-8) field, decoded. */
private fun JSONObject.decoded(name: String): String? = text(name)?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }

/** "HH:mm - HH:mm" from the "yyyy-MM-dd HH:mm:ss" start and end. */
private fun epgTime(listing: JSONObject): String? {
    val start = listing.optString("start")
    val end = listing.optString("end")
    // Characters 11 to 16 are "HH:mm": "yyyy-MM-dd 20:00:00" gives "20:00". The length check
    // guards substring against short values.
    return if (start.length >= 16 && end.length >= 16) "${start.substring(11, 16)} - ${end.substring(11, 16)}" else null
}

/** The programme on now and the next one; all fields null when there is no listing or on failure. */
suspend fun fetchShortEpg(config: XtreamConfig, streamId: String): EpgNowNext {
    // limit 2 asks for the current and the next listing only.
    val body = xtreamGet(config, "get_short_epg", "stream_id" to streamId, "limit" to "2") ?: return EMPTY_EPG
    return try {
        val listings = JSONObject(body).optJSONArray("epg_listings")?.objects().orEmpty()
        val now = listings.getOrNull(0)
        // With fewer than two listings the next fields stay null.
        val next = listings.getOrNull(1)
        EpgNowNext(
            nowTitle = now?.decoded("title"),
            nowTime = now?.let(::epgTime),
            nowDesc = now?.decoded("description"),
            nextTitle = next?.decoded("title"),
            nextTime = next?.let(::epgTime),
            nextDesc = next?.decoded("description")
        )
    } catch (e: Exception) {
        EMPTY_EPG
    }
}
