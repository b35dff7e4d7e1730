// Stand-in for roughike BottomBar 2.x (not served here): tab selection callback.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
