// Stand-in for the TMDB API v3 (https://api.themoviedb.org/3/...): trending/popular/top-rated lists, discover,
// TV seasons and episodes, and external ids, from stubs/data/tmdb.json.
package com.teldalio.fcdjet.stubs

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

object TmdbStub {
    private const val PAGE_SIZE = 20
    private val showPath = Regex("/3/tv/(\\d+)")
    private val seasonPath = Regex("/3/tv/(\\d+)/season/(\\d+)")
    private val externalIdsPath = Regex("/3/(movie|tv)/(\\d+)/external_ids")

    fun handle(ex: HttpExchange) {
        val query = ex.query()
        // Any non-empty api_key is accepted here, unlike TMDB, which answers 401 for an unknown
        // key.
        if (query["api_key"].isNullOrEmpty()) return ex.send(401, """{"status_code":7,"status_message":"Invalid API key"}""")
        val data = readData("tmdb.json")
        val movies = data.getJSONArray("movies").objects()
        val shows = data.getJSONArray("tv").objects()
        // the edge entries in "discover_extra" are only reachable through discover and external ids
        val allMovies = movies + data.getJSONArray("discover_extra").objects()
        val page = query["page"]?.toIntOrNull() ?: 1
        val path = ex.requestURI.path
        // Trending lists are sorted by release or air date here, unlike TMDB, which ranks trending
        // titles by recent activity.
        val body = when (path) {
            "/3/trending/movie/week" -> paged(movies.sortedByDescending { it.optString("release_date") }, page)
            "/3/movie/popular" -> paged(movies.sortedByDescending { it.optDouble("popularity", 0.0) }, page)
            "/3/trending/tv/week" -> paged(shows.sortedByDescending { it.optString("first_air_date") }, page)
            "/3/tv/top_rated" -> paged(shows.sortedByDescending { it.optDouble("vote_average", 0.0) }, page)
            "/3/discover/movie" -> paged(discover(allMovies, query["with_genres"]), page)
            "/3/discover/tv" -> paged(discover(shows, query["with_genres"]), page)
            else -> seasonPath.matchEntire(path)?.let { m -> find(shows, m.groupValues[1])?.let { season(it, m.groupValues[2]) } }
                ?: showPath.matchEntire(path)?.let { m -> find(shows, m.groupValues[1])?.let(::showDetails) }
                ?: externalIdsPath.matchEntire(path)?.let { m ->
                    find(if (m.groupValues[1] == "tv") shows else allMovies, m.groupValues[2])
                        ?.let { JSONObject().put("id", it.getInt("id")).put("imdb_id", it.opt("imdb_id")) }
                }
        }
        if (body == null) ex.send(404, """{"status_code":34,"status_message":"The resource you requested could not be found."}""")
        else ex.send(200, body.toString())
    }

    private fun find(items: List<JSONObject>, id: String) = items.find { it.optString("id") == id }

    /** Items whose genre_ids hold any ("A|B") or all ("A,B") of [withGenres], most popular first. */
    private fun discover(items: List<JSONObject>, withGenres: String?): List<JSONObject> {
        val matching = if (withGenres.isNullOrBlank()) items else items.filter { item ->
            val genres = item.optJSONArray("genre_ids")?.let { ids -> (0 until ids.length()).map { ids.get(it).toString() } }.orEmpty()
            if ('|' in withGenres) withGenres.split('|').any { it.trim() in genres } else withGenres.split(',').all { it.trim() in genres }
        }
        return matching.sortedByDescending { it.optDouble("popularity", 0.0) }
    }

    /** One page of list results, as TMDB's paged responses. */
    private fun paged(items: List<JSONObject>, page: Int): JSONObject {
        // A page below 1 is served from offset 0 here, unlike TMDB, which rejects such a page with
        // an error.
        val results = items.drop((page - 1).coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE)
            .map { JSONObject(it.toString()).apply { remove("imdb_id"); remove("seasons") } }
        return JSONObject().put("page", page).put("results", JSONArray(results))
            .put("total_pages", maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)).put("total_results", items.size)
    }

    /** The show with its season list (episode counts instead of episodes). */
    private fun showDetails(show: JSONObject): JSONObject {
        val seasons = show.getJSONArray("seasons").objects().map { season ->
            JSONObject(season.toString()).apply { remove("episodes"); put("episode_count", season.getJSONArray("episodes").length()) }
        }
        return JSONObject(show.toString()).apply { remove("imdb_id"); put("seasons", JSONArray(seasons)) }
    }

    /** Season [number] of [show] with its episodes, or null when the show has no such season. */
    private fun season(show: JSONObject, number: String): JSONObject? {
        val season = show.getJSONArray("seasons").objects().find { it.optString("season_number") == number } ?: return null
        return JSONObject(season.toString()).apply {
            getJSONArray("episodes").objects().forEach { it.put("season_number", season.getInt("season_number")) }
        }
    }
}
