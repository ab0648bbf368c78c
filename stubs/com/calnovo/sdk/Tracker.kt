// Stand-in for the reader SDK's analytics tracker (the analytics service): it records the events it gets.
package com.calnovo.sdk

class Tracker {
    val events = mutableListOf<Pair<String, Map<String, String>>>()
    val screens = mutableListOf<Pair<String, String>>()

    fun trackEvent(name: String, params: Map<String, String>) {
        events += name to params
    }

    fun trackScreen(section: String, screen: String) {
        screens += section to screen
    }
}
