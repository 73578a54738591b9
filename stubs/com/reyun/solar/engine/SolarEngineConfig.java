// Stand-in for com.reyun.solar.engine.SolarEngineConfig (SolarEngine SDK, not served here): the
// init options.
package com.reyun.solar.engine;

public class SolarEngineConfig {
    public boolean isDebugModel;

    public static class Builder {
        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
