package com.teldalio.fcdjet

import okhttp3.OkHttpClient

/** Создает http-клиент для запросов Xtream. */
internal object XtreamHttpClientFactory : () -> OkHttpClient {
    /**
     * Each call builds a new client with its own connection pool and dispatcher.
     */
    override fun invoke(): OkHttpClient = OkHttpClient()
}
