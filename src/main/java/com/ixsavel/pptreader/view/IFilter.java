/*
 * Sorting callbacks; only noFilter and sortName receive an ascending or descending flag.
 */
package com.ixsavel.pptreader.view;

public interface IFilter {

  void noFilter(boolean isAscending);

  void sortDate();

  void sortName(boolean isAscending);

  void sortSize();

  void sortType();
}
