// Stand-in for com.king.view.viewfinderview.ViewfinderView (not served): the scan overlay. In scanner mode it dims
// the edges around a centred square frame with a scan line across its middle; showResultPoints(points) turns it into result mode,
// which draws a dot at each point, and a tap on a dot calls the item click listener with its index; showScanner()
// goes back to scanner mode.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ViewfinderView, this stub reads none of its own XML attributes from attrs,
 * so its colours, frame size and laser style are fixed in the drawing code.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<Point> resultPoints = new ArrayList<>();
    private boolean showPoints;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void showScanner() {
        showPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        if (points != null) {
            resultPoints.addAll(points);
        }
        showPoints = true;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int dotRadius() {
        return Math.round(12 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (showPoints) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, width, height, paint);
            for (Point point : resultPoints) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, dotRadius(), paint);
                paint.setColor(0xFF1FB3E2);
                canvas.drawCircle(point.x, point.y, dotRadius() * 2 / 3f, paint);
            }
            return;
        }
        int side = Math.min(width, height) * 2 / 3;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1FB3E2);
        canvas.drawRect(frame, paint);
        // The scan line is drawn once across the middle of the frame and never moves; the
        // library's ViewfinderView animates its laser across the frame.
        canvas.drawLine(frame.left, frame.centerY(), frame.right, frame.centerY(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showPoints) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onItemClickListener != null) {
            int radius = dotRadius() * 2;
            for (int i = 0; i < resultPoints.size(); i++) {
                Point point = resultPoints.get(i);
                if (Math.abs(event.getX() - point.x) <= radius && Math.abs(event.getY() - point.y) <= radius) {
                    onItemClickListener.onItemClick(i);
                    break;
                }
            }
        }
        return true;
    }
}
