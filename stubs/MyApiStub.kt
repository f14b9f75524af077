// Stand-in for the customer update server (https://login.media-host.example): serves
// user_files/<customer>/updater/myapi.json from stubs/data/user_files/<customer>/updater/myapi.json.
package com.teldalio.fcdjet.stubs

import com.sun.net.httpserver.HttpExchange
import java.io.File

object MyApiStub {
    /** The only path shape served, so no other file can be reached. */
    private val filePath = Regex("/user_files/([A-Za-z0-9_-]+)/updater/myapi\\.json")

    fun handle(ex: HttpExchange) {
        val customer = filePath.matchEntire(ex.requestURI.path)?.groupValues?.get(1)
        val file = customer?.let { File("stubs/data/user_files/$it/updater/myapi.json") }
        if (file == null || !file.isFile) ex.send(404, """{"error":"not found"}""") else ex.send(200, file.readText())
    }
}
