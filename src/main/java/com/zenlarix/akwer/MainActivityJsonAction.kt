/*
 * Wraps one call as a no-argument function: each invocation builds a new JSONObject with one
 * key-value pair and passes it to the provider's matches.
 */
package com.zenlarix.akwer

import org.json.JSONObject
import unnamed.JsonMatcherProvider
import unnamed.StringDecoder2

class MainActivityJsonAction(private val provider: JsonMatcherProvider) :
    () -> Unit {
    override fun invoke() {
        provider.matches(JSONObject().apply {
            put(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        })
    }
}
