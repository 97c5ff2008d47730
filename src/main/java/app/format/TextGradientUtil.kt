/*
 * Text helpers: one formats a float to at most two decimals, and the other paints a TextView's
 * text with a horizontal linear gradient.
 */
@file:JvmName("TextGradientUtil")

package app.format

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import java.text.DecimalFormat

/**
 * 格式化浮点数，最多保留两位小数
 */
fun formatFloat(number: Float): String = DecimalFormat("#.##").format(number)

/**
 * TextView 普通渐变
 */
fun applyGradient(textView: TextView, colorArray: IntArray, positionArray: FloatArray) {
    // The gradient width is estimated as textSize times the character count, and CLAMP extends the
    // edge colours beyond it.
    val gradient = LinearGradient(0f, 0f, textView.paint.textSize * textView.text.length, 0f, colorArray, positionArray, Shader.TileMode.CLAMP)
    textView.paint.shader = gradient
    textView.invalidate()
}
