package com.synolix.microcard_shop.ui.activity.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * 手写签名板：记录手指划出的笔画，可清空，可生成带水印的 JPEG 文件。
 * The watermark is a text repeated over the whole area at an angle; it can be shown on screen and
 * put into the generated image independently.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private val watermarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(60, 0, 0, 0)
    }

    /** Every finished stroke, and the one being drawn last. */
    private val strokes = mutableListOf<Path>()
    private var lastX = 0f
    private var lastY = 0f

    private var watermarkText: String? = null
    private var watermarkTextSize = 50f
    private var watermarkRotation = -35f
    private var watermarkSpacingX = 100f
    private var watermarkSpacingY = 100f
    private var viewWatermark = false
    private var imageWatermark = false

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Parameters left out keep the values set before.
     */
    fun setWatermarkStyle(
        text: String?,
        textSize: Float = watermarkTextSize,
        rotation: Float = watermarkRotation,
        spacingX: Float = watermarkSpacingX,
        spacingY: Float = watermarkSpacingY
    ) {
        watermarkText = text
        watermarkTextSize = textSize
        watermarkRotation = rotation
        watermarkSpacingX = spacingX
        watermarkSpacingY = spacingY
        invalidate()
    }

    /** Whether the watermark is drawn on the pad itself. */
    fun showViewWatermark(show: Boolean) {
        viewWatermark = show
        invalidate()
    }

    /** Whether the watermark is put into the generated image. */
    fun enableImageWatermark(enable: Boolean) {
        imageWatermark = enable
    }

    fun clear() {
        strokes.clear()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                strokes.add(Path().apply {
                    moveTo(x, y)
                    // A tap without movement still leaves a dot.
                    lineTo(x + 0.1f, y + 0.1f)
                })
            }
            MotionEvent.ACTION_MOVE -> {
                val path = strokes.lastOrNull() ?: return true
                for (i in 0 until event.historySize) {
                    quadTo(path, event.getHistoricalX(i), event.getHistoricalY(i))
                }
                quadTo(path, x, y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                strokes.lastOrNull()?.lineTo(x, y)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> return false
        }
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    private fun quadTo(path: Path, x: Float, y: Float) {
        path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2)
        lastX = x
        lastY = y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewWatermark) drawWatermark(canvas, width, height)
        strokes.forEach { canvas.drawPath(it, strokePaint) }
    }

    private fun drawWatermark(canvas: Canvas, w: Int, h: Int) {
        val text = watermarkText
        if (text.isNullOrEmpty() || w == 0 || h == 0) return
        watermarkPaint.textSize = watermarkTextSize
        val stepX = watermarkPaint.measureText(text) + watermarkSpacingX
        val stepY = watermarkTextSize + watermarkSpacingY
        canvas.save()
        canvas.rotate(watermarkRotation, w / 2f, h / 2f)
        // The rotated area is covered by tiling over the diagonal in every direction.
        val reach = Math.hypot(w.toDouble(), h.toDouble()).toFloat()
        var y = -reach
        while (y < h + reach) {
            var x = -reach
            while (x < w + reach) {
                canvas.drawText(text, x, y, watermarkPaint)
                x += stepX
            }
            y += stepY
        }
        canvas.restore()
    }

    /**
     * The signature on a white background at the view's size, with the watermark when it is
     * enabled for images; null when nothing has been drawn.
     */
    private fun getSignatureBitmap(): Bitmap? {
        if (strokes.isEmpty() || width == 0 || height == 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (imageWatermark) drawWatermark(canvas, width, height)
        strokes.forEach { canvas.drawPath(it, strokePaint) }
        return bitmap
    }

    /**
     * Writes the signature as a JPEG in the app's cache folder. Returns null when nothing has been
     * drawn or the file cannot be written.
     */
    fun generateSignatureJpeg(context: Context): File? {
        val bitmap = getSignatureBitmap() ?: return null
        val file = File(context.cacheDir, "signature_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            bitmap.recycle()
        }
    }
}
