/*
 * Keeps each non-fatal report in the list that getNonFatals returns, where Crashlytics would send
 * it; a disabled core drops it.
 */
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' core kit: keeps the non-fatal reports it is given, unless disabled.
 */
public class CrashlyticsCore extends Kit {
    private final boolean disabled;
    private final List<Throwable> nonFatals = new ArrayList<>();

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void logException(Throwable throwable) {
        if (!disabled) {
            nonFatals.add(throwable);
        }
    }

    public List<Throwable> getNonFatals() {
        return nonFatals;
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
