// Stand-in for an Xtream Codes panel's player_api.php (http://xtream.media-host.example:8080 and
// http://backup.media-host.example:8080): account check, VOD, series, live channels and short EPG from
// stubs/data/xtream.json.
package com.teldalio.fcdjet.stubs

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

object XtreamStub {
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun handle(ex: HttpExchange) {
        if (ex.requestURI.path != "/player_api.php") return ex.send(404, """{"error":"not found"}""")
        val query = ex.query()
        val data = readData("xtream.json")
        val user = query["username"].orEmpty()
        if (data.getJSONArray("users").objects().none { it.getString("username") == user && it.getString("password") == query["password"] }) {
            return ex.send(401, """{"user_info":{"auth":0}}""")
        }
        val series = data.getJSONArray("series").objects()
        val categories = data.getJSONArray("live").objects()
        val channels = categories.flatMap { category ->
            category.getJSONArray("channels").objects().map { JSONObject(it.toString()).put("category_id", category.getString("category_id")) }
        }
        val body = when (query["action"].orEmpty()) {
            "" -> JSONObject().put("user_info", JSONObject().put("auth", 1).put("username", user).put("status", "Active"))
                .put("server_info", JSONObject().put("url", ex.host()).put("port", "8080"))
            "get_vod_streams" -> numbered(data.getJSONArray("vod").objects())
            "get_series" -> numbered(series.map { JSONObject(it.toString()).apply { remove("episodes") } })
            "get_series_info" -> seriesInfo(series.find { it.optString("series_id") == query["series_id"] })
            "get_live_categories" -> JSONArray(categories.map {
                JSONObject().put("category_id", it.getString("category_id")).put("category_name", it.getString("category_name")).put("parent_id", 0)
            })
            "get_live_streams" -> numbered(channels.filter { query["category_id"] == null || it.getString("category_id") == query["category_id"] }
                .map { it.apply { remove("schedule"); put("stream_type", "live") } })
            "get_short_epg" -> shortEpg(channels.find { it.optString("stream_id") == query["stream_id"] }, query["limit"]?.toIntOrNull() ?: 4)
            else -> JSONArray()
        }
        ex.send(200, body.toString())
    }

    /** Copies of [items] with their 1-based "num". */
    private fun numbered(items: List<JSONObject>) = JSONArray(items.mapIndexed { i, item -> JSONObject(item.toString()).put("num", i + 1) })

    /** The series' info and its episodes grouped by season, with titles as "Show - S01E02 - Name". */
    private fun seriesInfo(series: JSONObject?): JSONObject {
        if (series == null) return JSONObject().put("info", JSONObject()).put("episodes", JSONObject())
        val name = series.getString("name")
        val episodes = JSONObject()
        series.getJSONArray("episodes").objects().groupBy { it.getInt("season") }.forEach { (season, list) ->
            episodes.put("$season", JSONArray(list.map {
                val number = it.getInt("episode_num")
                JSONObject().put("id", it.getString("id")).put("episode_num", number)
                    .put("title", "%s - S%02dE%02d - %s".format(name, season, number, it.getString("title")))
                    .put("container_extension", "mkv").put("season", season)
                    .put("info", JSONObject().put("plot", it.getString("plot")).put("movie_image", series.getString("cover")))
            }))
        }
        return JSONObject().put("info", JSONObject().put("name", name).put("tmdb", series.getString("tmdb"))).put("episodes", episodes)
    }

    /** The programme on now and the following ones (at most [limit]) from the channel's daily schedule. */
    private fun shortEpg(channel: JSONObject?, limit: Int): JSONObject {
        val listings = JSONArray()
        if (channel != null) {
            val zone = ZoneId.systemDefault()
            val now = ZonedDateTime.now(zone)
            val schedule = channel.getJSONArray("schedule").objects().sortedBy { it.getString("start") }
            // The guide repeats one daily schedule from yesterday to two days ahead in the
            // server's time zone, unlike a real panel, whose listings come from dated guide data.
            val slots = (-1L..2L).flatMap { day ->
                schedule.map { now.toLocalDate().plusDays(day).atTime(LocalTime.parse(it.getString("start"))).atZone(zone) to it }
            }
            slots.zipWithNext().filter { (_, next) -> next.first.isAfter(now) }.take(limit).forEachIndexed { i, (slot, next) ->
                val (start, programme) = slot
                val epgId = channel.getString("epg_channel_id")
                listings.put(JSONObject().put("id", "${i + 1}").put("epg_id", epgId).put("title", base64(programme.getString("title")))
                    .put("lang", "en").put("start", start.format(dateTime)).put("end", next.first.format(dateTime))
                    .put("description", base64(programme.getString("description"))).put("channel_id", epgId)
                    .put("start_timestamp", "${start.toEpochSecond()}").put("stop_timestamp", "${next.first.toEpochSecond()}"))
            }
        }
        return JSONObject().put("epg_listings", listings)
    }

    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())
}
