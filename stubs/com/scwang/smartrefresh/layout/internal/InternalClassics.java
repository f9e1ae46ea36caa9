// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.InternalClassics): base
// of the classic header and footer views. Subclasses add their own icon and title; this base keeps the
// finish delay and whether its loading animation runs.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout implements RefreshInternal {
    /** Milliseconds the finish state stays shown. */
    protected int mFinishDuration = 500;
    protected boolean mAnimating;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mAnimating = true;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mAnimating = false;
        return mFinishDuration;
    }
}
