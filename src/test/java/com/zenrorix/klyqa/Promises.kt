package com.zenrorix.klyqa

import com.facebook.react.bridge.Promise
import org.mockito.ArgumentCaptor
import org.mockito.Mockito.mock
import org.mockito.Mockito.timeout
import org.mockito.Mockito.verify

/** A promise that records what the module resolves or rejects, as JavaScript would await it. */
fun promise(): Promise = mock(Promise::class.java)

/** The value the module resolved the promise with, waiting up to five seconds for it. */
fun Promise.resolved(): Any? =
  ArgumentCaptor.forClass(Any::class.java).also { verify(this, timeout(5000)).resolve(it.capture()) }.value
