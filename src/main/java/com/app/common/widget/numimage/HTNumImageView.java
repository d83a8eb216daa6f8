/*
 * An image view that draws a red filled badge circle in its top-right corner once setNumber gives
 * it a count of zero or more. For positive counts it also draws white digits inside the circle.
 * setNumber stores the count and invalidates the view. On each pass, onDraw recomputes the radius,
 * text size and padding from the current size, and the default of -1 keeps the badge hidden.
 */
package com.app.common.widget.numimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * @desc: 数字+ImageView
 */

public class HTNumImageView extends AppCompatImageView {

    /**
     * 消息数量
     */
    private int num = -1;
    /**
     * ImageView右边距
     */
    private int paddingRight;

    /**
     * ImageView上边距
     */
    private int paddingTop;

    /**
     * 圆半径
     */
    private float radius;

    /**
     * 文字大小
     */
    private float textSize;

    public HTNumImageView(@NonNull Context context) {
        super(context);
    }

    public HTNumImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HTNumImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num >= 0){//大于等于0显示
            // This is integer division before the float assignment, so a width of 100 gives radius
            // 20 and a width of 104 also gives 20.
            radius = getWidth() / 5;
            // Single digits get a larger font: with radius 20, textSize is 27 for num below 10 and
            // 22 otherwise.
            textSize = num < 10 ? radius + 7 : radius + 2;

            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#DD1919"));
            paint.setStyle(Paint.Style.FILL);

            //圆心位置
            canvas.drawCircle(getWidth() - radius - paddingRight/2 , radius + paddingTop/2, radius, paint);

            //绘制数字
            if (num > 0){
                paint.setColor(Color.parseColor("#FFFFFF"));
                paint.setTextSize(textSize);
                String numStr = "";

                // Counts above 99 are capped at the text 99, so at most two digits sit inside the
                // circle.
                if (num >= 99){
                    numStr = "" + 99;
                }else {
                    numStr = "" + num;
                }

                float textStartX;
                // The baseline sits a third of the text size below the circle centre; radius 20,
                // textSize 27 and paddingTop 0 give 29.
                float baseLineY = radius + textSize / 3 + paddingTop/2;
               if (num < 10){
                   // The x offsets are tuned per digit count. With width 100, radius 20, textSize
                   // 27 and no padding, a single digit starts at 73.25, while two digits at
                   // textSize 22 start at 69.
                   textStartX = getWidth() - radius - textSize/4 - paddingRight/4 - paddingRight/2;
               } else {
                   textStartX = getWidth() - radius - textSize/2 - paddingRight/2 - paddingRight/2;
               }
               canvas.drawText(numStr,textStartX , baseLineY,paint);
            }
        }
    }

    public void setNumber(int number) {
        this.num = number;
        // invalidate schedules onDraw, so the badge reflects the new count after each call.
        invalidate();
    }
}
