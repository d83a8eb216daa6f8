/*
 * Draws a filled circle centred in the view, with a diameter equal to the smaller of width and
 * height, and an optional single line of centred text on top. The circle is painted either with a
 * solid colour or with a BitmapShader made from a Drawable or from a bitmap that Glide loads.
 * circlePaint is the shared state: the setters, the helpers and the Glide target all change it,
 * and onDraw only reads it. Non-resource sources are kept in imageSource and loaded once the view
 * has a positive size, or again after reattaching. Detaching, or switching to colour or drawable
 * mode, clears any pending request.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.synolix.microcard_shop.R;

/**
 * 圆形文字View
 */
public class CircleTextView extends View {

    private static final String TAG = "CircleTextView";
    /**
     * Bitmap edge length used when a non-bitmap drawable has no intrinsic size and the view has
     * not been measured yet.
     */
    private static final int DEFAULT_SIZE_DP = 200;

    /**
     * Holds either a plain colour or a shader. While a shader is set, the colour's RGB is ignored,
     * so every return to colour mode must also clear the shader.
     */
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int circleColor = Color.GRAY;
    private String text;
    private float textSize;
    private int textColor = Color.WHITE;
    /**
     * Cached by onSizeChanged. Both stay 0 until the first layout, so drawing or loading before
     * then uses a zero size.
     */
    private int viewWidth;
    private int viewHeight;
    private boolean sizeInitialized;
    /**
     * An Integer is treated as a drawable resource id, and anything else is handed to Glide's
     * load. Null means colour or drawable mode, so the lifecycle hooks do not reload.
     */
    private Object imageSource;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 加载图片资源
     */
    public void loadResource(@DrawableRes int resourceId) {
        // Uses whatever size is cached now. loadImageSafe reaches this only after its size and
        // context checks pass.
        imageSource = resourceId;
        Glide.with(this)
                .asBitmap()
                .load(resourceId)
                .override(viewWidth, viewHeight)
                .centerCrop()
                .error(R.drawable.bg_f0f0f0_border_8)
                .into(new CircleImageTarget());
    }

    /**
     * 加载图片URL（安全版本）
     */
    public void loadImageByUrl(Object url) {
        // Text is cleared so that the image is drawn with no overlay. If the view is not sized
        // yet, the load waits for onSizeChanged.
        cancelGlideRequests();
        imageSource = url;
        text = null;

        if (sizeInitialized) {
            loadImageSafe();
        }
    }

    /**
     * 设置背景Drawable和文本
     */
    public void setBackgroundDrawableAndText(Drawable drawable, String text) {
        cancelGlideRequests();
        imageSource = null;
        this.text = text;

        // A null drawable, or one that gives no bitmap, leaves a gray circle but still shows the
        // text.
        if (drawable != null) {
            Bitmap bitmap = drawableToBitmap(drawable);
            if (bitmap != null) {
                applyBitmapShader(bitmap);
            } else {
                setFallbackState();
            }
        } else {
            setFallbackState();
        }

        invalidate();
    }

    /**
     * 设置圆形颜色和文本
     */
    public void setCircleAndText(int circleColor, String text) {
        cancelGlideRequests();
        imageSource = null;
        // Clears the shader as well, so that the new colour is what actually gets drawn.
        resetToColorState(circleColor, text);
        invalidate();
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * 设置文本大小 (sp)
     */
    public void setTextSize(float textSize) {
        // The value is taken in sp and stored in pixels. For example, 14sp at font scale 1.0 on a
        // density-3 screen becomes 42px.
        this.textSize = spToPx(getContext(), textSize);
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

    // ========== Lifecycle Methods ==========

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancelled the request, so an image source that is still set has to
        // be loaded again.
        if (sizeInitialized && imageSource != null) {
            loadImageSafe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelGlideRequests();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircleBackground(canvas);
        drawTextIfNeeded(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;
        // A collapsed view (0 in either dimension) keeps loads deferred.
        sizeInitialized = w > 0 && h > 0;

        if (sizeInitialized && imageSource != null) {
            loadImageSafe();
        }
    }

    // ========== Private Helper Methods ==========

    /**
     * 初始化画笔
     */
    private void init(Context context) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);

        textSize = spToPx(context, 14);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 安全加载图片
     */
    private void loadImageSafe() {
        // Any failed precondition gives a gray circle instead of starting a Glide request.
        if (!isValidSize()) {
            setFallbackState();
            return;
        }

        if (!isContextValid()) {
            setFallbackState();
            return;
        }

        if (imageSource instanceof Integer) {
            loadResource((Integer) imageSource);
        } else {
            loadGenericSource();
        }
    }

    /**
     * 加载通用图片源
     */
    private void loadGenericSource() {
        Glide.with(this)
                .asBitmap()
                .load(imageSource)
                .override(viewWidth, viewHeight)
                .centerCrop()
                .error(R.drawable.bg_f0f0f0_border_8)
                .into(new CircleImageTarget());
    }

    /**
     * 绘制圆形背景
     */
    private void drawCircleBackground(Canvas canvas) {
        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;
        // Integer division. For example, a 300x200 view gives the centre (150,100) and a radius of
        // 100.
        int radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
    }

    /**
     * 绘制文本
     */
    private void drawTextIfNeeded(Canvas canvas) {
        if (text != null) {
            float x = viewWidth / 2.0f;
            float y = getTextBaseline();
            canvas.drawText(text, x, y, textPaint);
        }
    }

    /**
     * 获取文本基线位置
     */
    private float getTextBaseline() {
        android.graphics.Paint.FontMetrics fm = textPaint.getFontMetrics();
        // font-metrics top is negative and bottom is positive, so this centres the glyph box
        // vertically. For example, height 100, top -40 and bottom 10 give a baseline of 65, so the
        // text spans 25 to 75 around the centre at 50.
        return (viewHeight - fm.bottom - fm.top) / 2.0f;
    }

    /**
     * Drawable转Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returned at its own size with no scaling. The shader then maps it from the view's
            // top-left corner.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // For example, a drawable with intrinsic size -1 in a 300x200 view is rendered into a
        // 300x200 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), viewWidth);
        int height = Math.max(drawable.getIntrinsicHeight(), viewHeight);

        if (width <= 0 || height <= 0) {
            width = height = dpToPx(DEFAULT_SIZE_DP);
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 应用Bitmap着色器
     */
    private void applyBitmapShader(Bitmap bitmap) {
        // The shader is not scaled, and CLAMP repeats the edge pixels wherever the circle extends
        // past the bitmap. Glide's override plus centerCrop make loaded bitmaps match the view
        // size.
        BitmapShader shader = new BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        );
        circlePaint.setShader(shader);
    }

    /**
     * 重置到颜色状态
     */
    private void resetToColorState(int color, String text) {
        this.circleColor = color;
        this.text = text;
        circlePaint.setShader(null);
        circlePaint.setColor(circleColor);
    }

    /**
     * 设置后备状态
     */
    private void setFallbackState() {
        circlePaint.setShader(null);
        circlePaint.setColor(Color.GRAY);
    }

    /**
     * 取消Glide请求
     */
    private void cancelGlideRequests() {
        if (isContextValid()) {
            // Glide.with fails for a destroyed Activity, so in that case only the shader is
            // dropped.
            Glide.with(this).clear(this);
        } else {
            circlePaint.setShader(null);
        }
    }

    // ========== Validation Methods ==========

    private boolean isValidSize() {
        return viewWidth > 0 && viewHeight > 0;
    }

    /**
     * Returns false for a null context, or for a finishing or destroyed Activity, whether it is
     * found directly or one ContextWrapper level down. Every other context counts as usable.
     */
    private boolean isContextValid() {
        Context context = getContext();
        if (context == null) return false;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        if (context instanceof android.content.ContextWrapper) {
            Context baseContext = ((android.content.ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
        }

        return true;
    }

    // ========== Utility Methods ==========

    private float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                context.getResources().getDisplayMetrics()
        );
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    // ========== Inner Classes ==========

    /**
     * Glide图片加载Target
     */
    private class CircleImageTarget extends com.bumptech.glide.request.target.CustomViewTarget<CircleTextView, Bitmap> {

        CircleImageTarget() {
            // Binds the request to this view, which is what allows clear(this) to cancel it.
            super(CircleTextView.this);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // The error drawable Glide passes in is ignored, and a gray circle is drawn instead.
            setFallbackState();
            invalidate();
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource,
                                    @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            applyBitmapShader(resource);
            invalidate();
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            // Stops drawing the released bitmap. The circle falls back to circlePaint's current
            // colour.
            circlePaint.setShader(null);
        }
    }
}
