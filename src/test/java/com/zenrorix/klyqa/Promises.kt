package com.zenrorix.klyqa

import com.facebook.react.bridge.Promise
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockingDetails

/** A promise that records what the module resolves or rejects, as JavaScript would await it. */
fun promise(): Promise = mock(Promise::class.java)

/** How the module settled the promise ("resolve" or "reject") and its first argument, waiting up to five seconds. */
fun Promise.settled(): Pair<String, Any?> {
  val deadline = System.currentTimeMillis() + 5000
  while (true) {
    mockingDetails(this).invocations.firstOrNull()?.let { return it.method.name to it.arguments[0] }
    check(System.currentTimeMillis() < deadline) { "the promise was not settled" }
    Thread.sleep(10)
  }
}

fun Promise.resolved(): Any? = settled().let { (how, value) -> check(how == "resolve") { "$how $value" }; value }
