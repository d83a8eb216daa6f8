/*
 * One table entry: a string value plus nested entries of the same type.
 */
package com.synolix.microcard_shop.widget.tabhorizontal.base;

import java.util.List;

public interface ITableContent {
    String getValue();

    List<ITableContent> getRowList();
}
