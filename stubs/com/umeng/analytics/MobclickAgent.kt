// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent, which no Maven
// registry serves. It sends nothing: it records the custom events the app reports, in order.
package com.umeng.analytics

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object MobclickAgent {
    /** One recorded custom event: its id and its attributes (null when sent without any). */
    data class Event(val eventId: String, val params: Map<String, String>?)

    @JvmStatic
    val events: MutableList<Event> = CopyOnWriteArrayList()

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        events.add(Event(eventId, null))
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String, map: Map<String, String>) {
        events.add(Event(eventId, map.toMap()))
    }
}
