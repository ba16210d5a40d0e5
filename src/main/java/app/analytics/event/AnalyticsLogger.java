/*
 * Sends AdEvent occurrences to Firebase Analytics under each event's string name, either with
 * caller-built parameters or with one "additional_info" string.
 */
package app.analytics.event;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public final FirebaseAnalytics firebaseAnalytics;
    public AnalyticsLogger(Activity activity) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
    }

    public void logEvent(AdEvent event, Bundle params) {
        try {
            firebaseAnalytics.logEvent(event.eventName, params);
        } catch (Exception e) {

        }
    }

    public void logEventWithInfo(AdEvent event, String additionalInfo) {
        Bundle params = new Bundle();
        params.putString("additional_info", additionalInfo);

        logEvent(event, params);
    }
}
