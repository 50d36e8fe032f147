/*
 * Sends one named analytics event, with optional string parameters, to the Facebook
 * AppEventsLogger, Crashlytics Answers and Firebase Analytics in turn. The companion's constants
 * supply the event and parameter names that callers pass in. The single-parameter overload wraps
 * its pair into a map and delegates to the map-based overload.
 */
package com.welrovik.instagrids.common

import android.content.Context
import android.os.Bundle
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

class EventHelper {

    companion object {

        val EVENT_SCREEN_OPEN = "screen_open"
        val EVENT_SHARE_CONTENT = "share_content"
        val EVENT_SEND_FEEDBACK = "send_feedback"
        val EVENT_SELECT_GRID = "select_grid"
        val EVENT_MORE_APPS_SHOW = "more_apps_show"
        val EVENT_MORE_APPS_STORE = "more_apps_store"
        val EVENT_FIRST_TAP = "first_tap"
        val EVENT_APPLY_GRID = "apply_grid"
        val EVENT_APPLY_IMAGE = "apply_image"

        val EVENT_BUTTON_CLICK = "button_click"
        val EVENT_SELECT_COLOR = "select_color"
        val EVENT_SELECT_GRADIENT = "select_gradient"
        val EVENT_PRO_BANNER_SHOW = "pro_banner_show"
        val EVENT_PRO_BANNER_CLOSE = "pro_banner_close"
        val EVENT_PRO_BANNER_SLIDE = "pro_banner_slide"
        val EVENT_PRO_BANNER_STORE = "pro_banner_store"
        val EVENT_REVIEW_POPUP_SHOW = "review_popup_show"
        val EVENT_REVIEW_POPUP_CLOSE = "review_popup_close"
        val EVENT_REVIEW_POPUP_STORE = "review_popup_store"

        val PARAM_SCREEN = "screen"
        val PARAM_APP = "app"
        val PARAM_PAGE = "page"
        val PARAM_SOURCE = "source"
        val PARAM_TAP_NAME = "tap_name"
        val PARAM_GRID = "grid"
        val PARAM_INDEX = "index"

        val PARAM_FB_CONTENT_ID = "fb_content_id"
        val PARAM_FB_CONTENT_TYPE = "fb_content_type"

        /**
         * For example, ("screen", "main") becomes mapOf("screen" to "main"). It is then sent
         * exactly like a one-entry map.
         */
        fun sendEvent(context: Context, eventName: String, paramName: String, paramValue: String) {
            sendEvent(context, eventName, mapOf(paramName to paramValue))
        }

        /**
         * A null map still sends the event to all three services, just without any parameters.
         */
        fun sendEvent(context: Context, eventName: String, params: Map<String, String>?) {
            val logger = AppEventsLogger.newLogger(context)
            // Each service receives its own container: this Bundle goes to Facebook, an Answers
            // CustomEvent gets the attributes, and a second Bundle goes to Firebase.
            val bundle = Bundle()
            params?.forEach { (key, value) ->
                bundle.putString(key, value)
            }

            logger.logEvent(eventName, bundle)

            // Every parameter becomes a custom attribute on the Answers event.
            val event = CustomEvent(eventName)
            params?.forEach { (key, value) ->
                event.putCustomAttribute(key, value)
            }

            Answers.getInstance().logCustom(event)
            // A Firebase instance is looked up on each call instead of being stored, so no state
            // is kept between events.
            FirebaseAnalytics.getInstance(context).let {
                val b = Bundle()
                params?.forEach { (key, value) ->
                    b.putString(key, value)
                }
                it.logEvent(eventName, b)
            }
        }
    }

}
