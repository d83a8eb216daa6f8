// Stand-in for XPopup's OnCancelListener (the XPopup library is not served here): called when a confirm popup's cancel is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
