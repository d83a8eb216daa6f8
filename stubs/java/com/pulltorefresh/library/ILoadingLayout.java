// Stand-in for Android-PullToRefresh's ILoadingLayout (the library is not served here): the texts of a pull indicator.
package com.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
