/*
 * Callback contract for a "more" action on a list item, identified by position.
 */
package com.ixsavel.pptreader.base;

public interface OnActionMoreClick {
    void onClick(int position);
}
