package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Answers kit, which is not served: keeps each custom event it is given.
 */
public class Answers extends Kit {
    private final List<CustomEvent> customEvents = new ArrayList<>();

    /**
     * The started kit, or null before Fabric started Crashlytics.
     */
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        customEvents.add(event);
    }

    public List<CustomEvent> getCustomEvents() {
        return customEvents;
    }
}
