package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fabric's SDK, which is not served: it starts the kits it is given, with the kits
 * that they bundle, and keeps them where a caller can read them back. It reaches no server.
 */
public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    public static void with(Context context, Kit... started) {
        kits.clear();
        for (Kit kit : started) {
            kits.add(kit);
            kits.addAll(kit.getKits());
        }
    }

    /**
     * The started kit of that type, or null before Fabric started it.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        for (Kit kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
