package com.documentmaster.documentscan.extention

import android.view.View

/**
 * The view stops taking focus (a tap then reaches its click listener) and drops any focus it has.
 */
fun View.disableFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
    clearFocus()
}

/**
 * The view takes focus again and asks for it.
 */
fun View.enableFocus() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}
