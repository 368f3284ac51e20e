/*
 * Serves files under a static root directory for the embedded HTTP server, and streams each found
 * file with a content type chosen from its extension. The bare root path, paths that escape the
 * root and missing files all get a plain 404, and each is reported through emitEvent.
 */
package com.wellarix

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

class StaticFileHandler(
  private val staticFilePath: String,
  private val emitEvent: (ServerEvent, String) -> Unit
) {

  fun handleRequest(uri: String): NanoHTTPD.Response {
    // The bare root path is never mapped to an index file; it always gets a 404.
    if (uri == "/") {
      emitEvent(ServerEvent.CRASHED, "Root URI not found: $uri")

      val notFoundMessage = "404 Not Found"
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", notFoundMessage)

    }
    // Only serve files that stay inside the static root
    val rootDir = File(staticFilePath).normalize()
    // Normalizing collapses ".." segments before the prefix check. For example, root /data/site
    // and uri /../secret normalize to /data/secret, which fails the component-wise startsWith
    // check.
    val file = File(staticFilePath, uri).normalize()
    if (file.startsWith(rootDir) && file.exists() && file.isFile) {
      return serveFile(file)
    } else {
      emitEvent(ServerEvent.CRASHED, "File not found: $uri")

      val notFoundMessage = "404 Not Found"
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", notFoundMessage)
    }
  }

  // Serve the requested file
  private fun serveFile(file: File): NanoHTTPD.Response {
    val mimeType = getMimeType(file.name)
    // The open stream is handed to the response, which sends file.length() bytes from it.
    val inputStream = FileInputStream(file)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mimeType, inputStream, file.length())
  }

  // Determine MIME type based on the file extension
  private fun getMimeType(filename: String): String {
    // Matching is case-sensitive, so INDEX.HTML falls through to application/octet-stream.
    return when {
      filename.endsWith(".html") -> "text/html"
      filename.endsWith(".css") -> "text/css"
      filename.endsWith(".js") -> "application/javascript"
      filename.endsWith(".json") -> "application/json"
      filename.endsWith(".png") -> "image/png"
      filename.endsWith(".jpg") || filename.endsWith(".jpeg") -> "image/jpeg"
      else -> "application/octet-stream"
    }
  }
}
