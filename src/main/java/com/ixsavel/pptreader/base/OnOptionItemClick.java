/*
 * Callback contract for an item's options, passing the clicked view and its data.
 */
package com.ixsavel.pptreader.base;

import android.view.View;

public interface OnOptionItemClick {
    void onMore(View view, Object data);
}
