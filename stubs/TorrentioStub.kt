// Stand-in for the Torrentio Stremio addon configured with Premiumize (https://torrentio.strem.fun): streams per
// IMDb id (movies) or imdbId:season:episode (series) from stubs/data/torrentio.json.
package com.teldalio.fcdjet.stubs

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

object TorrentioStub {
    private val streamPath = Regex("/(?:([^/]*)/)?stream/(movie|series)/([^/]+)\\.json")

    fun handle(ex: HttpExchange) {
        val match = streamPath.matchEntire(ex.requestURI.path) ?: return ex.send(404, """{"error":"not found"}""")
        val (config, type, id) = match.destructured
        val key = config.split('|').find { it.startsWith("premiumize=") }?.substringAfter('=').orEmpty()
        val known = readData("torrentio.json").optJSONArray(id)
        // Without a premiumize key this stub answers an empty list, while the real addon still
        // lists torrents by infoHash.
        val streams = if (key.isEmpty() || known == null || (type == "series") != (':' in id)) emptyList() else known.objects().map {
            JSONObject().put("name", it.getString("name")).put("title", it.getString("title"))
                .put("url", "https://torrentio.strem.fun/resolve/premiumize/$key/${it.getString("infoHash")}/${it.getString("fileName")}")
        }
        ex.send(200, JSONObject().put("streams", JSONArray(streams)).toString())
    }
}
