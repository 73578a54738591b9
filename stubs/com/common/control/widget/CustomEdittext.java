// Stand-in for com.common.control.widget.CustomEdittext (maker's library, not served here): a plain
// edit text.
package com.common.control.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEdittext extends AppCompatEditText {
    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
