/*
 * ImageView that draws its image as a filled circle. onMeasure makes the view a square whose side
 * is the smaller measured dimension and stores half of that side as mRadius. onDraw then fills a
 * circle of that radius centred in the square. The image is painted through a BitmapShader scaled
 * so its shorter side spans the diameter, while a ShapeDrawable is drawn with its own paint. With
 * no drawable, ImageView's normal drawing is used.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    //画笔
    private Paint mPaint;
    //半径
    private int mRadius;
    // 缩放比例
    private float mScale;


    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // 初始化画笔
        mPaint = new Paint();
        // 获取待渲染图片
        Drawable drawable = getDrawable();
        // A drawable that is neither a BitmapDrawable nor a ShapeDrawable is first drawn into a
        // bitmap, which is then painted through the same shader.
        if (drawable != null) {
            // shapeDrawable 直接使用其画笔，其余的以 bitmap 渲染
            if (drawable instanceof BitmapDrawable || !(drawable instanceof ShapeDrawable)) {
                // BitmapDrawable 可以读取到 图片的bitmap格式
                Bitmap bitmap = drawable instanceof BitmapDrawable
                        ? ((BitmapDrawable) drawable).getBitmap() : toBitmap(drawable);
                // 创建渲染格式（传入bitmap，以及TileMode填充模式），TileMode可取CLAMP（拉伸边缘像素）、REPEAT（在xy方向上重复）、MIRROR（镜像像素）
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // 计算直径（mRadius * 2）与图片最短边的比例
                mScale = mRadius * 2.0f / Math.min(bitmap.getHeight(), bitmap.getWidth());
                // Example: with mRadius 75 and a 300 by 400 bitmap, the scale is 150 / 300 = 0.5,
                // giving a 150 by 200 image. The shader is anchored at the top-left, so the circle
                // shows the upper 150 rows and the lower 50 fall outside it.
                Matrix matrix = new Matrix();
                // 设置缩放 mScale为scaleX与scaleY
                matrix.setScale(mScale, mScale);
                bitmapShader.setLocalMatrix(matrix);

                mPaint.setShader(bitmapShader);
            } else if (drawable instanceof ShapeDrawable) {
                // ShapeDrawable 中直接获取画笔对象
                mPaint = ((ShapeDrawable) drawable).getPaint();
            }
            // 填充一个圆（圆心x坐标，圆心y坐标，半径，画笔）
            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 测量
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 取宽高中的小值
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // 半径为圆心到边缘
        mRadius = width / 2;
        // 更新宽高
        setMeasuredDimension(width, width);
    }

    private Bitmap toBitmap(Drawable drawable) {
        // Drawables without an intrinsic size, such as plain colours, fall back to the circle's
        // diameter. The size is at least 1 because Bitmap.createBitmap rejects a zero width or
        // height.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, mRadius * 2);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, mRadius * 2);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The drawable's bounds are saved and restored so that rendering it into the bitmap does
        // not change where ImageView positions it.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

}
