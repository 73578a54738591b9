// Stand-in for com.reyun.solar.engine.SolarEngineManager (SolarEngine SDK, not served here): keeps
// the app key; initialize has nothing to reach, so it reports success (code 0); nothing is sent.
package com.reyun.solar.engine;

import android.content.Context;

public class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();
    private volatile String appKey;

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config,
                           OnInitializationCallback callback) {
        this.appKey = appKey;
        if (callback != null) {
            callback.onInitializationCompleted(0);
        }
    }
}
