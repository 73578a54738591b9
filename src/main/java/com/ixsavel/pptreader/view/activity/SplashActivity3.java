/*
 * Inherits all SplashActivity behaviour, including the shared static interstitial ad.
 */
package com.ixsavel.pptreader.view.activity;

public class SplashActivity3 extends SplashActivity {
}
