// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout with
// one content view and an optional header (a RefreshInternal child) and footer (a RefreshFooter child).
// Dragging down while the content is at its top pulls the header in and, when released past the
// header's height, refreshes; dragging up at the content's end loads more in the same way. The
// listeners are called on release, and finishRefresh/finishLoadMore close the header/footer again
// after the delay that its onFinish returns.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, which slides the content, header and footer with animators, reports the
 * pull's progress to the header and footer as they move, and takes part in nested scrolling, this
 * stub jumps straight to each offset, tells the header and footer only of state changes, and
 * handles touch events alone.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mReset = new Runnable() {
        @Override
        public void run() {
            moveSpinner(0);
            setState(RefreshState.None);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        setClipToPadding(false);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** With no more data, pulling up shows the footer but loads nothing. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter instanceof RefreshFooter) {
            ((RefreshFooter) mFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = mHeader != null ? ((RefreshInternal) mHeader).onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            mHandler.postDelayed(mReset, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            int delay = mFooter != null ? ((RefreshInternal) mFooter).onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            mHandler.postDelayed(mReset, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshFooter && mFooter == null) {
            mFooter = child;
            ((RefreshFooter) child).setNoMoreData(mNoMoreData);
        } else if (child instanceof RefreshInternal && mHeader == null) {
            mHeader = child;
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
        if (child == mHeader) mHeader = null;
        if (child == mFooter) mFooter = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            w = mContent.getMeasuredWidth();
            h = mContent.getMeasuredHeight();
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeader != null) measureChild(mHeader, widthMeasureSpec, unspecified);
        if (mFooter != null) measureChild(mFooter, widthMeasureSpec, unspecified);
        setMeasuredDimension(
                resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        // 头部在内容上方、尾部在内容下方，拖动时随内容移入
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - mDownY);
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    startDragIfPulled(dy);
                }
                if (mDragging) {
                    // The library damps the pull more the further it goes and stops it at a
                    // maximum drag height. Here the offset is always half the finger's travel,
                    // with no limit, so a 300 px drag moves everything by 150 px.
                    int spinner = (int) (dy * DRAG_RATE);
                    if ((spinner > 0 && !canPullDown()) || (spinner < 0 && !canPullUp())) {
                        spinner = 0;
                    }
                    moveSpinner(spinner);
                    updatePullState(spinner);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(float dy) {
        if (Math.abs(dy) > mTouchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
            mDragging = true;
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh && isIdleOrPulling() && !canScroll(mContent, -1);
    }

    /**
     * The library, by default, also starts loading more on its own once the content has scrolled
     * to its end. Here loading starts only after the user pulls up past the footer's height and
     * lets go.
     */
    private boolean canPullUp() {
        return mEnableLoadMore && isIdleOrPulling() && !canScroll(mContent, 1);
    }

    // 内容或其中任一可见子视图还能朝 direction 滚动
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isIdleOrPulling() {
        return mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad;
    }

    private int headerTrigger() {
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mDefaultTrigger;
    }

    private int footerTrigger() {
        return mFooter != null && mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : mDefaultTrigger;
    }

    // 内容、头部、尾部一起移动：>0 下拉，<0 上拉
    private void moveSpinner(int spinner) {
        for (View v : new View[]{mContent, mHeader, mFooter}) {
            if (v != null) v.setTranslationY(spinner);
        }
    }

    private void updatePullState(int spinner) {
        if (spinner > 0) {
            setState(spinner >= headerTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0) {
            setState(-spinner >= footerTrigger() && !mNoMoreData
                    ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            int height = headerTrigger();
            setState(RefreshState.RefreshReleased);
            moveSpinner(height);
            setState(RefreshState.Refreshing);
            if (mHeader != null) ((RefreshInternal) mHeader).onStartAnimator(this, height, height * 2);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.ReleaseToLoad) {
            int height = footerTrigger();
            setState(RefreshState.LoadReleased);
            moveSpinner(-height);
            setState(RefreshState.Loading);
            if (mFooter != null) ((RefreshInternal) mFooter).onStartAnimator(this, height, height * 2);
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        } else {
            moveSpinner(0);
            setState(RefreshState.None);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) ((RefreshInternal) mHeader).onStateChanged(this, old, state);
        if (mFooter != null) ((RefreshInternal) mFooter).onStateChanged(this, old, state);
    }
}
