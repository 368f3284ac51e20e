/*
 * Routes JSON API requests for the embedded HTTP server. One GET endpoint answers with a fixed
 * message; every other method or path gets a JSON 404 and is reported through the emitEvent
 * callback.
 */
package com.wellarix

import fi.iki.elonen.NanoHTTPD

class ApiController(private val emitEvent: (ServerEvent, String) -> Unit) {

    fun handleApiRequest(uri: String, method: NanoHTTPD.Method, session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        return when {
            // GET /api/hello
            method == NanoHTTPD.Method.GET && uri == "/api/hello" -> {
                val responseMessage = "{\"message\": \"Hello from GET!\"}"
                NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", responseMessage)
            }

            // Unknown API endpoint
            else -> {
                // Every unmatched request, including a POST to /api/hello, is reported with the
                // CRASHED event type before the 404 is returned.
                emitEvent(ServerEvent.CRASHED, "Unknown API endpoint: $uri")
                NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "application/json", "{\"error\": \"Endpoint not found\"}")
            }
        }
    }
}
