/*
 * Immutable value holding a customer's DNS name, DNS URL and login credentials.
 */
package com.teldalio.fcdjet

data class XtreamConfig(
    val customer: String,
    val dnsName: String,
    val dnsUrl: String,
    val username: String,
    val password: String
)
