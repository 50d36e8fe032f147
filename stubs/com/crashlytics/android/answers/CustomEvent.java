/*
 * The attributes keep the order they were put in, and putting a key again replaces its value.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Answers' custom event: a name with its attributes.
 */
public class CustomEvent {
    private final String customType;
    private final Map<String, String> customAttributes = new LinkedHashMap<>();

    public CustomEvent(String customType) {
        this.customType = customType;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    public String getCustomType() {
        return customType;
    }

    public Map<String, String> getCustomAttributes() {
        return customAttributes;
    }
}
