/*
 * Saves and loads the Premiumize key and the Xtream account in one private SharedPreferences file.
 * Writes use apply, so the in-memory values change at once and the disk write happens in the
 * background. Each load reads through getSharedPreferences at call time.
 */
package com.teldalio.fcdjet

import android.content.Context
import android.content.SharedPreferences

/** All app settings live in this one private preferences file. */
private const val SETTINGS_PREFS = "fcdjet_settings"

/**
 * These key names are what is stored on disk; renaming one makes previously saved values
 * unreadable.
 */
private const val KEY_PREMIUMIZE_API = "premiumize_api_key"
private const val KEY_CUSTOMER = "xtream_customer"
private const val KEY_DNS_NAME = "xtream_dns_name"
private const val KEY_DNS_URL = "xtream_dns_url"
private const val KEY_USERNAME = "xtream_username"
private const val KEY_PASSWORD = "xtream_password"

private fun settings(context: Context): SharedPreferences =
    context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE)

fun savePremiumizeApiKey(context: Context, key: String) {
    settings(context).edit().putString(KEY_PREMIUMIZE_API, key).apply()
}

/** Null when no key has been saved. */
fun loadPremiumizeApiKey(context: Context): String? = settings(context).getString(KEY_PREMIUMIZE_API, null)

fun saveXtreamConfig(context: Context, config: XtreamConfig) {
    // All five fields go in one edit, so they are applied together.
    settings(context).edit()
        .putString(KEY_CUSTOMER, config.customer)
        .putString(KEY_DNS_NAME, config.dnsName)
        .putString(KEY_DNS_URL, config.dnsUrl)
        .putString(KEY_USERNAME, config.username)
        .putString(KEY_PASSWORD, config.password)
        .apply()
}

/** Null until a config has been saved (any of the five fields missing). */
fun loadXtreamConfig(context: Context): XtreamConfig? {
    val prefs = settings(context)
    // Each elvis return leaves before the constructor runs, so no partial config is ever built.
    return XtreamConfig(
        prefs.getString(KEY_CUSTOMER, null) ?: return null,
        prefs.getString(KEY_DNS_NAME, null) ?: return null,
        prefs.getString(KEY_DNS_URL, null) ?: return null,
        prefs.getString(KEY_USERNAME, null) ?: return null,
        prefs.getString(KEY_PASSWORD, null) ?: return null
    )
}
