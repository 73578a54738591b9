// Stand-in for com.akexorcist.localizationactivity.ui.LocalizationActivity (akexorcist
// Localization library, not served here): a plain AppCompatActivity. It keeps no language of its
// own, so the app's BaseActivity alone decides the locale.
package com.akexorcist.localizationactivity.ui;

import androidx.appcompat.app.AppCompatActivity;

public class LocalizationActivity extends AppCompatActivity {
}
