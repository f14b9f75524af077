package com.teldalio.fcdjet

import okhttp3.OkHttpClient

/** Creates the HTTP client for Xtream requests. */
internal object XtreamHttpClientFactory : () -> OkHttpClient {
    /**
     * Each call builds a new client with its own connection pool and dispatcher.
     */
    override fun invoke(): OkHttpClient = OkHttpClient()
}
