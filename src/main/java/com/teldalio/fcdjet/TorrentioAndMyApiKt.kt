/*
 * Obtains a Premiumize key and uses it to request stream lists from Torrentio for a movie or a
 * single episode. The results become XtreamSearchResult rows. ensurePremiumizeApiKey returns the
 * stored key, or fetches one through the Xtream customer and saves it. Callers then pass that key
 * into searchTorrentioMovie or searchTorrentioEpisode. Both build a URL and go through
 * fetchTorrentioStreams, which shares one lazily created OkHttpClient. All storage and network
 * work runs on Dispatchers.IO.
 */
@file:JvmName("TorrentioAndMyApiKt")

package com.teldalio.fcdjet

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Every stream URL begins with this base, followed by the key and the stream path.
 */
private const val TORRENTIO_BASE_URL = "https://torrentio.strem.fun"

/**
 * The log tag and the two warning texts are read through getters each time they are logged.
 */
private val TAG_AUTO_PREMIUMIZE: String get() = `LiveLiterals$TorrentioAndMyApiKt`.`String$arg_0$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`()
private val AUTO_PREMIUMIZE_NO_XTREAM: String get() = `LiveLiterals$TorrentioAndMyApiKt`.`String$arg_1$call_w$branch$if$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`()
private val AUTO_PREMIUMIZE_NO_API_KEY: String get() = `LiveLiterals$TorrentioAndMyApiKt`.`String$arg_1$call_w$branch$if_1$fun_$anonymous$$arg_1$call_withContext$fun_ensurePremiumizeApiKey`()

/** One lazily built client is shared by the Torrentio requests. */
private val torrentioHttpClient by lazy { OkHttpClient() }

/**
 * Returns the stored Premiumize key. When there is none, fetches it through the Xtream profile.
 */
suspend fun ensurePremiumizeApiKey(context: Context): String? = withContext(Dispatchers.IO) {
    // Any non-null stored value ends the call here, so Xtream is only consulted when nothing is
    // stored.
    loadPremiumizeApiKey(context)?.let { return@withContext it }
    // Without an Xtream config there is no customer to look the key up with, so this logs a
    // warning and returns null.
    val cfg = loadXtreamConfig(context) ?: run {
        Log.w(TAG_AUTO_PREMIUMIZE, AUTO_PREMIUMIZE_NO_XTREAM)
        return@withContext null
    }
    val api = fetchPremiumizeApiKey(cfg.customer)
    // Null or blank results are not saved, so the next call tries the fetch again.
    if (api.isNullOrBlank()) {
        Log.w(TAG_AUTO_PREMIUMIZE, AUTO_PREMIUMIZE_NO_API_KEY)
        return@withContext null
    }
    // Saving before returning lets later calls take the early exit above.
    savePremiumizeApiKey(context, api)
    api
}

/** Alias for ensurePremiumizeApiKey. */
suspend fun refreshPremiumizeApiKey(context: Context): String? = ensurePremiumizeApiKey(context)

/**
 * For imdbId "tt0111161" this requests .../premiumize=KEY/stream/movie/tt0111161.json, with the
 * key placed into the path as given.
 */
suspend fun searchTorrentioMovie(premiumizeKey: String, imdbId: String): List<XtreamSearchResult> =
    fetchTorrentioStreams("$TORRENTIO_BASE_URL/premiumize=$premiumizeKey/stream/movie/$imdbId.json")

/**
 * The episode id joins the id, season and episode with colons, so tt0903747, 1, 2 gives
 * .../stream/series/tt0903747:1:2.json.
 */
suspend fun searchTorrentioEpisode(premiumizeKey: String, imdbId: String, season: Int, episode: Int): List<XtreamSearchResult> =
    fetchTorrentioStreams("$TORRENTIO_BASE_URL/premiumize=$premiumizeKey/stream/series/$imdbId:$season:$episode.json")

/**
 * Reads a Stremio stream list; only streams with a url are kept. Any failure gives an empty list.
 */
private suspend fun fetchTorrentioStreams(url: String): List<XtreamSearchResult> = withContext(Dispatchers.IO) {
    try {
        // The use block closes the response on every path, including the early returns inside it.
        torrentioHttpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) return@withContext emptyList()
            val body = response.body?.string() ?: return@withContext emptyList()
            // A body without a "streams" array gives an empty list rather than an error.
            val streams = JSONObject(body).optJSONArray("streams") ?: return@withContext emptyList()
            (0 until streams.length()).mapNotNull { i ->
                val stream = streams.optJSONObject(i) ?: return@mapNotNull null
                // optString yields an empty string for a missing key, so entries without a url are
                // dropped.
                val streamUrl = stream.optString("url").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Stream "name" becomes the title and "title" becomes the description. Newlines
                // are flattened to spaces, so "Torrentio\n4k" becomes "Torrentio 4k".
                XtreamSearchResult(
                    source = "Torrentio",
                    title = stream.optString("name").replace("\n", " "),
                    description = stream.optString("title").replace("\n", " "),
                    logoUrl = null,
                    streamUrl = streamUrl
                )
            }
        }
    } catch (e: Exception) {
        // Network and JSON errors also produce an empty list, so a failure and a search with no
        // results look the same to callers.
        emptyList()
    }
}
