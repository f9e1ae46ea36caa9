// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): the
// states a SmartRefreshLayout passes through, told to its header and footer.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    LoadReleased,
    Loading,
    LoadFinish
}
