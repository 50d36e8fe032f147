/*
 * Checks that EventHelper.sendEvent forwards one event to Facebook app events, Answers and
 * Firebase Analytics with its parameters, through both the map overload and the single key and
 * value overload. Facebook's events are read as logged JSON through facebookEvents, the others
 * from their recorded events, in the order sent.
 */
package com.welrovik.instagrids.common

import com.crashlytics.android.answers.Answers
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovik.instagrids.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventHelperTest : AppTest() {

    @Test
    fun eventReachesFacebookAnswersAndFirebase() {
        EventHelper.sendEvent(app, EventHelper.EVENT_SELECT_GRID, mapOf("grid" to "2x2", "index" to "3"))
        EventHelper.sendEvent(app, EventHelper.EVENT_SCREEN_OPEN, EventHelper.PARAM_SCREEN, "gallery")

        val facebook = facebookEvents()
        // Facebook's JSON holds the event name under _eventName; EVENT_SELECT_GRID is expected to
        // arrive as select_grid.
        assertTrue(facebook[0], facebook[0].contains("\"_eventName\":\"select_grid\""))
        assertTrue(facebook[0].contains("\"grid\":\"2x2\"") && facebook[0].contains("\"index\":\"3\""))
        assertTrue(facebook[1].contains("\"screen\":\"gallery\""))
        val answers = Answers.getInstance().customEvents
        assertEquals("select_grid", answers[0].customType)
        assertEquals(mapOf("grid" to "2x2", "index" to "3"), answers[0].customAttributes)
        assertEquals(mapOf("screen" to "gallery"), answers[1].customAttributes)
        val firebase = FirebaseAnalytics.getInstance(app).loggedEvents
        assertEquals("select_grid", firebase[0].first)
        assertEquals("2x2", firebase[0].second.getString("grid"))
        assertEquals("3", firebase[0].second.getString("index"))
        assertEquals("gallery", firebase[1].second.getString("screen"))
    }

    @Test
    fun nullParamsSendTheEventAlone() {
        // A null params map is expected to send the event with no attributes, not to skip it or
        // throw.
        EventHelper.sendEvent(app, EventHelper.EVENT_FIRST_TAP, null)

        assertTrue(facebookEvents().single().contains("\"_eventName\":\"first_tap\""))
        assertTrue(Answers.getInstance().customEvents.single().customAttributes.isEmpty())
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.single().second.isEmpty)
    }
}
