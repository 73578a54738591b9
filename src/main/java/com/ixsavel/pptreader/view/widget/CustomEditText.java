/*
 * Extends AppCompatEditText with an optional listener that is told when Back is released while the
 * field holds the soft keyboard, so a screen can react to the keyboard closing.
 */
package com.ixsavel.pptreader.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports when Back closes the soft keyboard.
 */
public class CustomEditText extends AppCompatEditText {
    private OnHideKeyboardListener onHideKeyboardListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHideKeyboardListener(OnHideKeyboardListener onHideKeyboardListener) {
        this.onHideKeyboardListener = onHideKeyboardListener;
    }

    /**
     * Back reaches this before the IME consumes it to hide itself.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is checked, so one Back press, which sends both a down and an up event,
        // reports once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onHideKeyboardListener != null) {
            onHideKeyboardListener.onHideKeyboard();
        }
        // The event still goes to the default handling, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnHideKeyboardListener {
        void onHideKeyboard();
    }
}
