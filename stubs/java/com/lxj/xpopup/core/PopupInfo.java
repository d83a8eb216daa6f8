// Stand-in for XPopup's PopupInfo (the XPopup library is not served here): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean isRequestFocus = true;
    public int maxHeight;
    public int maxWidth;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean enableDrag = true;
}
