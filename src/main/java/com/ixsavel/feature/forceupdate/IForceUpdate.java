package com.ixsavel.feature.forceupdate;

/**
 * Answer of ForceUpdateManager.startCheck: onUpdate when the user went to the store, onGoApp when
 * this version may be used.
 */
public interface IForceUpdate {
    void onUpdate();

    void onGoApp();
}
