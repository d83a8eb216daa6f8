/*
 * A column header: its title, and whether and how it sorts.
 */
package com.synolix.microcard_shop.widget.tabhorizontal.base;

public interface ITableHeader {
  // 是否需要排序
  boolean needSort();

  // 排序的Id
  int sortId();

  // 排序的类型
  int sortType();

  String getHeaderTitle();

}
