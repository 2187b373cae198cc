/*
 * Holds one mail client, created lazily on first access and then shared.
 */
package com.selvelor.domain.data.remote.api

object Api {

    val apiClient: ApiClientMail by lazy { ApiClientMail() }
}
