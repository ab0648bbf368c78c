// Stands in for the reader SDK's API configuration (a renderer that is not rebuilt).
package com.calnovo.sdk

data class CalnovoApiConfiguration(
    val clientId: String,
    val clientKey: String,
    val tenantId: Int,
    val applicationId: Int,
    val projectId: Int,
    val host: String
)
