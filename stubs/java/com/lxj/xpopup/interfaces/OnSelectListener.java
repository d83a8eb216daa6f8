// Stand-in for XPopup's OnSelectListener (the XPopup library is not served here): called with the row a list popup's user tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
