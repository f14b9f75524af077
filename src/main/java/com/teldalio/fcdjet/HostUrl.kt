/*
 * Pairs a name string with a url string; equality compares both.
 */
package com.teldalio.fcdjet

data class HostUrl(val name: String, val url: String)
