package options

/**
 * What the indicator drawers read: page count and position, slide progress, style and mode, colours and sizes.
 */
class IndicatorOptions {
    var indicatorStyle: Int = 0
    var slideMode: Int = 0
    var pageSize: Int = 0
    var currentPosition: Int = 0
    var slideProgress: Float = 0f
    var normalColor: Int = 0
    var checkedColor: Int = 0
    var sliderGap: Float = 0f
    var normalSliderWidth: Float = 0f
    var checkedSliderWidth: Float = 0f

    /** The wider of the normal and the checked slider. */
    fun getSliderSize(): Float = maxOf(normalSliderWidth, checkedSliderWidth)
}
