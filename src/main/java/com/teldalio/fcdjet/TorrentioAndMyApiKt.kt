@file:JvmName("TorrentioAndMyApiKt")

package com.teldalio.fcdjet

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Vraci ulozeny Premiumize klic. Kdyz chybi, vytahne ho z Xtream profilu.
 */
suspend fun ensurePremiumizeApiKey(context: Context): String? = withContext(Dispatchers.IO) {
    // A stored key wins, so the profile lookup and network call only run when none is saved.
    loadPremiumizeApiKey(context)?.let { return@withContext it }
    // Without an Xtream profile there is no customer to look up, so null is returned.
    val cfg = loadXtreamConfig(context) ?: run {
        Log.w(TAG_AUTO_PREMIUMIZE, AUTO_PREMIUMIZE_NO_XTREAM)
        return@withContext null
    }
    val api = fetchPremiumizeApiKey(cfg.customer)
    // Null and blank results are both treated as missing and are never saved.
    if (api.isNullOrBlank()) {
        Log.w(TAG_AUTO_PREMIUMIZE, AUTO_PREMIUMIZE_NO_API_KEY)
        return@withContext null
    }
    // Saved before returning so later calls take the fast path.
    savePremiumizeApiKey(context, api)
    api
}

/** Alias pro ensurePremiumizeApiKey. */
suspend fun refreshPremiumizeApiKey(context: Context): String? = ensurePremiumizeApiKey(context)
