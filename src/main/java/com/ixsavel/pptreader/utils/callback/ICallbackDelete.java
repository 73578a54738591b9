/*
 * A single callback with no arguments, which callers invoke to report a delete.
 */
package com.ixsavel.pptreader.utils.callback;

public interface ICallbackDelete {
    void callbackDelete();
}
