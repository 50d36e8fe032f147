package io.fabric.sdk.android;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for Fabric's kit: a part of the SDK that Fabric starts, with the kits it bundles.
 */
public abstract class Kit {
    public Collection<? extends Kit> getKits() {
        return Collections.emptyList();
    }
}
