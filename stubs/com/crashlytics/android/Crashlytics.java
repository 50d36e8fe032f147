package com.crashlytics.android;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;

import java.util.Arrays;
import java.util.Collection;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit, which is not served: it bundles Answers and CrashlyticsCore,
 * which keep what they are given instead of sending it.
 */
public class Crashlytics extends Kit {
    private final Answers answers = new Answers();
    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public Collection<? extends Kit> getKits() {
        return Arrays.asList(answers, core);
    }

    /**
     * Records a non-fatal report; before Fabric started Crashlytics it is dropped.
     */
    public static void logException(Throwable throwable) {
        CrashlyticsCore core = Fabric.getKit(CrashlyticsCore.class);
        if (core != null) {
            core.logException(throwable);
        }
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
