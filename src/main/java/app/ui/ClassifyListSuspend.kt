/*
 * Suspends while calling getPlayletClassifyList on ApiClients.apiService and returns its result.
 */
package app.ui

import network.ApiClients

suspend fun fetchClassifyList() = ApiClients.apiService.getPlayletClassifyList()
