/*
 * Supplies a pull-up "load more" footer for the SmartRefreshLayout library, built from an inflated
 * layout holding an icon and a title. The private mNoMoreData flag is shared state. setNoMoreData
 * flips it and swaps the icon and text. While it is true, the animator, state-change and finish
 * callbacks do nothing, so the finished message stays in place. Otherwise, state changes set the
 * loading text and turn the icon.
 */
package cn.com.privemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.privemex.R;
import cn.com.privemex.util.LogPet;
import cn.com.privemex.util.SysUtil;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class HitFooter extends InternalClassics<HitFooter> implements RefreshFooter {
    ImageView iv;
    TextView tv;
    private boolean mNoMoreData = false;

    public HitFooter(Context context) {
        this(context, null);
    }

    public HitFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HitFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to the footer, so the lookups below
        // search it.
        View view = View.inflate(context, R.layout.view_footer, this);
        iv = view.findViewById(R.id.iv_refresh);
        tv = view.findViewById(R.id.tv_title);
        // Starts the icon at 100 degrees; reaching PullUpToLoad later animates it to 180.
        iv.animate().rotation(100f);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // While no more data is flagged, the parent's start animation is not run.
        if (!mNoMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        LogPet.Companion.e("setNoMoreData:" + noMoreData + "," + mNoMoreData);
        // Repeated calls with the same value leave the views untouched.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                iv.setVisibility(View.GONE);
                tv.setText(SysUtil.INSTANCE.getString(R.string.load_more_finish));
            } else {
                iv.setVisibility(View.VISIBLE);
                tv.setText(SysUtil.INSTANCE.getString(R.string.load_more_ing));
            }
        }
        // Reports the call as handled whether or not the flag changed.
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            LogPet.Companion.e("-------" + newState);
            switch (newState) {
                case None:
                    iv.setVisibility(VISIBLE);
                    break;
                case PullUpToLoad:
                    tv.setText(SysUtil.INSTANCE.getString(R.string.load_more_ing));
                    iv.animate().rotation(180f);
                    break;
                case Loading:
                case LoadReleased:
                case Refreshing:
                    tv.setText(SysUtil.INSTANCE.getString(R.string.load_more_ing));
                    break;
            }
        }

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {
            LogPet.Companion.e("onFinish:" + success);
            return super.onFinish(layout, success);
        }
        // With no more data, the parent's finish handling is skipped and 0 is returned instead of
        // its result.
        return 0;
    }
}
