// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): what a
// header or footer view is told by its SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    /** The layout changed state, e.g. from PullUpToLoad to Loading. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** A refresh or load starts; height is this view's height, maxDragHeight the furthest drag. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh or load ended; returns how many milliseconds the finish state stays shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
