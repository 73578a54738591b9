/*
 * A generic event hook: the string key names the action and object carries its payload.
 */
package com.ixsavel.pptreader.view;

public interface OnActionCallback {
  void callback(String key, Object object);
}
