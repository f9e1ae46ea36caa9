// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout
// as its listeners, header and footer see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh: the header shows its finish state and closes. */
    RefreshLayout finishRefresh();

    /** Ends a running load: the footer shows its finish state and closes. */
    RefreshLayout finishLoadMore();
}
