/*
 * Downloads a customer's JSON config over HTTP, reads one optional string from it and wraps that
 * string in MyApiConfig. refreshPremiumizeFromServer then saves a non-empty key through
 * savePremiumizeApiKey. All requests share one lazily built OkHttpClient and run on the IO
 * dispatcher. Every failure along the way becomes null.
 */
@file:JvmName("MyApiConfigKt")

package com.teldalio.fcdjet

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

private val myApiHttpClient: OkHttpClient by lazy {
  OkHttpClient()
}

public suspend fun fetchMyApiConfig(customerCode: String): MyApiConfig? {
  val url: String =
      "${`LiveLiterals$MyApiConfigKt`.`String$0$str$val_url$fun_fetchMyApiConfig`()}${customerCode}${`LiveLiterals$MyApiConfigKt`.`String$2$str$val_url$fun_fetchMyApiConfig`()}"
  // execute() blocks, so the call is moved off the caller's dispatcher.
  return withContext(Dispatchers.IO) {
    try {
      val request: Request = Request.Builder()
          .url(url)
          .get()
          .build()
      // use closes the response on every exit, including the early null returns.
      myApiHttpClient.newCall(request).execute().use { response ->
        if(!response.isSuccessful) return@withContext null
        val body: String = response.body?.string() ?: return@withContext null
        val json: JSONObject = JSONObject(body)
        // A blank value counts as "no key"
        val apiKey: String? =
            json.optString(`LiveLiterals$MyApiConfigKt`.`String$arg_0$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`(), `LiveLiterals$MyApiConfigKt`.`String$arg_1$call_optString$$$this$call_ifBlank$val_premiumizeApiKey$fun_$anonymous$$arg_0$call_use$try$fun_$anonymous$$arg_1$call_withContext$fun_fetchMyApiConfig`()).takeIf{ it.isNotBlank() }
        // Example: a value of "   " fails isNotBlank, so MyApiConfig(null) is returned rather than
        // null, and refreshPremiumizeFromServer skips saving.
        MyApiConfig(apiKey)
      }
    } catch(e: Exception) {
      // HTTP errors, malformed JSON and I/O failures all look the same to callers.
      null
    }
  }
}

/**
 * A failed fetch returns early and a missing or empty key takes the else branch. Neither case
 * saves anything.
 */
public suspend fun refreshPremiumizeFromServer(context: Context, customerCode: String): Boolean {
  val config: MyApiConfig = fetchMyApiConfig(customerCode) ?:
      return `LiveLiterals$MyApiConfigKt`.`Boolean$branch$when$val_config$fun_refreshPremiumizeFromServer`()
  val key: String? = config.premiumizeApiKey
  return if(!key.isNullOrEmpty()) {
    savePremiumizeApiKey(context, key)
    `LiveLiterals$MyApiConfigKt`.`Boolean$branch$if$fun_refreshPremiumizeFromServer`()
  } else {
    `LiveLiterals$MyApiConfigKt`.`Boolean$fun_refreshPremiumizeFromServer`()
  }
}

/**
 * The Premiumize key from that customer's myapi.json; null when the fetch fails or has no key.
 */
public suspend fun fetchPremiumizeApiKey(customerCode: String): String? =
    fetchMyApiConfig(customerCode)?.premiumizeApiKey
