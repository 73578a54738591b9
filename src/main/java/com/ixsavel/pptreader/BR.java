/*
 * Holds a single integer id, _all, whose value is 0.
 */
package com.ixsavel.pptreader;

public class BR {
  public static final int _all = 0;
}
