/*
 * The kinds of event the embedded HTTP server reports to JavaScript; each one's name is the
 * JavaScript event name.
 */
package com.wellarix

enum class ServerEvent {
  CRASHED
}
