// Stand-in for Android-PickerView (com.contrarywind.view.WheelView): a vertical wheel showing the items
// of a WheelAdapter (an IPickerViewData item shows its picker text, others their toString). The middle
// row between the two divider lines is the current item; dragging turns the wheel and it settles on
// the nearest item when released.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private float textSize; // sp
    private int itemsVisibleCount = 7;
    private Typeface typeface = Typeface.DEFAULT;
    private float lineSpacingMultiplier = 1.6f;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private float offset; // 拖动中相对当前项的偏移，像素
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        int max = adapter == null ? 0 : Math.max(0, adapter.getItemsCount() - 1);
        this.currentItem = Math.max(0, Math.min(currentItem, max));
        offset = 0;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
    }

    public int getItemsVisibleCount() {
        return itemsVisibleCount;
    }

    /** An even count gets one more row, so one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        centerPaint.setTypeface(typeface);
        outerPaint.setTypeface(typeface);
        invalidate();
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /** Row height as a multiple of the text size, kept between 1 and 4. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                width = Math.max(width, (int) Math.ceil(centerPaint.measureText(itemText(i))));
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            // Rows past either end stay empty because this stub never wraps; the library's
            // WheelView can loop its items (setCyclic).
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            float y = centerY + k * h - offset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outerPaint;
            canvas.drawText(itemText(index), x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float position = currentItem * h + offset + (lastY - event.getY());
                position = Math.max(0, Math.min(position, (adapter.getItemsCount() - 1) * h));
                currentItem = (int) (position / h);
                offset = position - currentItem * h;
                lastY = event.getY();
                invalidate();
                return true;
            }
            // The wheel jumps straight to the nearest item, with no fling or scroll animation, and
            // no listener is told. The library's WheelView scrolls there and reports the selection
            // through its OnItemSelectedListener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后停在最近的一项
                setCurrentItem(Math.round((currentItem * h + offset) / h));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
