// Stand-in for the SolarEngine SDK's init callback (not served here): code 0 means success.
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
