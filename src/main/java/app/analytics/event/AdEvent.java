/*
 * Lists the ad lifecycle events. Each constant carries the fixed string that AnalyticsLogger sends
 * as the analytics event name, and that string does not always match the constant's own name.
 */
package app.analytics.event;

public enum AdEvent {
    AD_LOADED("ad_loaded"),
    AD_FAILED_TO_LOAD("ad_failed_to_load"),
    AD_SHOWED("ad_showed"),
    AD_FAILED_TO_SHOW("ad_failed_to_show"),
    AD_DISMISSED("ad_dismissed"),
    AD_REQUESTED_AVAILABLE("ad_requested_available"),
    AD_REQUESTED_OTHER_AVAILABLE("ad_requested_other_available"),
    AD_REQUESTED_NOT_AVAILABLE("ad_requested_not_available"),
    AD_EARNED("ad_earned"),
    AD_AVAILABLE_NOTIFIED("ad_available_notified"),
    AD_EARNED_AUTO("ad_earned_waiting_load");

    public final String eventName;
    AdEvent(String eventName) {
        this.eventName = eventName;
    }
}
