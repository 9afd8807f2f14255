package unnamed

/** Sends an analytics event: name, then two key/value pairs. */
fun trackEvent(event: String, key1: String, value1: String, key2: String, value2: String) {
    EventTracker.track(event, key1, value1, key2, value2)
}

/** Sends an analytics event with one key/value pair. */
fun trackEvent(event: String, key1: String, value1: String) {
    EventTracker.track(event, key1, value1)
}

/** Sends an analytics event with four key/value pairs. */
fun trackEvent(event: String, key1: String, value1: String, key2: String, value2: String, key3: String, value3: String,
               key4: String, value4: String) {
    EventTracker.trackEvent(event, key1, value1, key2, value2, key3, value3, key4, value4)
}
