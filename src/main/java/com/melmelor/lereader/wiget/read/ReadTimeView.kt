/*
 * A reading-progress widget built as a FrameLayout that inflates a data-bound layout holding a
 * label and a ring progress view. Callers feed it reward points, a percentage and completion state
 * through updateUI. updateUI recolours the ring and label, then sets the label text and returns
 * the label's measured width. The night or day look comes from the PageStyle held in the shared
 * isCheckedPageStyle LiveData. Taps on the ring go through SwitchClickListener with type 2, which
 * forwards them to the optional listener.
 */
package com.melmelor.lereader.wiget.read

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ReadListener
import com.melmelor.lereader.databinding.ViewReadTaskBinding
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.input.ClickDispatcher

class ReadTimeView : FrameLayout {


    /**
     * Only the one-argument constructor and the LiveData constructor assign this, so the other
     * constructors need it set before any styling method reads it.
     */
    lateinit var isCheckedPageStyle: MutableLiveData<PageStyle>
    lateinit var dataBinding: ViewReadTaskBinding
    /**
     * Nullable, so taps while it is unset are ignored by the `?.` call.
     */
    var  listener: ReadListener? = null

    constructor(context: Context): super(context){
        initView(context)
        isCheckedPageStyle = MutableLiveData()
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context)
    }
    @SuppressLint("ResourceType")
    constructor(
        context: Context,  checkedPageStyle: MutableLiveData<PageStyle>
    ): super(context) {
        // Assigned before initView, so the field exists before any later styling reads it.
        this.isCheckedPageStyle = checkedPageStyle
        initView(context)
    }

    @SuppressLint("ResourceType")
    private fun initView(context: Context) {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read_task, this, false)
        // The cast throws ClassCastException unless the hosting context is a LifecycleOwner, such
        // as an AppCompatActivity.
        dataBinding.lifecycleOwner = context as LifecycleOwner
        addView(dataBinding.root)
        // 标签
        dataBinding.label.setOnClickListener(ClickDispatcher(this, 2))
        // 圆环
        dataBinding.progressView.setOnClickListener(SwitchClickListener(this, 2))

    }

    /**
     * The ring shows the remainder, 100 minus percentage truncated to an Int, so 30.7 gives 69.
     * The colours depend on pageStyle first and on isFinished second. The returned self is not
     * used by updateUI.
     */
    private fun updateProgress(percentage: Float, isFinished: Boolean, pageStyle: Int): ReadTimeView{
        //圆环进度
        dataBinding.progressView.setProgress((100 - percentage).toInt())

        // For pageStyle 0, isFinished is ignored and the finished look is always used, with the
        // background chosen by the night check.
        if (pageStyle == 0) {
            if (isCheckedPageStyle.value == PageStyle.NIGHT) {
                dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_done)
                dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg_night)
            } else {
                dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_done)
                dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg)
            }
            dataBinding.label.setTextColor(resources.getColor(R.color.white))
            dataBinding.progressView.setUnfinishedStrokeColor(resources.getColor(R.color.read_color_setting_item_bg))
            dataBinding.progressView.setFinishedStrokeColor(resources.getColor(R.color.media_primary))
        } else {
            // An unfinished task under any non-zero pageStyle gets the amber task ring and label,
            // whatever the night setting.
            if (!isFinished) {
                dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_task)
                // 标签背景色
                dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg_night1)
                //标签颜色
                dataBinding.label.setTextColor(resources.getColor(R.color.read_color_e59d12))
                // 圆环的底色
                dataBinding.progressView.setUnfinishedStrokeColor(resources.getColor(R.color.read_color_e59d12))
                //圆环颜色
                dataBinding.progressView.setFinishedStrokeColor(resources.getColor(R.color.media_primary))
            } else {
                if (isCheckedPageStyle.value == PageStyle.NIGHT) {
                    dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_done)
                    dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg_night)
                } else {
                    dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_done)
                    dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg)
                }
                dataBinding.label.setTextColor(resources.getColor(R.color.white))
                dataBinding.progressView.setUnfinishedStrokeColor(resources.getColor(R.color.read_color_setting_item_bg))
                dataBinding.progressView.setFinishedStrokeColor(resources.getColor(R.color.media_primary))
            }
        }

        return this
    }

    /**
     * Fills the reward format string with the points, then measures the resulting text. The text
     * must be set before measuring, or the old label would be sized.
     */
    private fun updateWelfare(welfarePoints: Int): Float{
        // 标签计算前置
        dataBinding.label.setText(
            String.format(
                resources.getString(R.string.reading_task_rewards),
                welfarePoints
            )
        )

        // The width is the text width in pixels plus 38dp converted to pixels for padding, so a
        // 120px text at density 2 gives 196px.
        val labelWidth: Float = dataBinding.label.getPaint().measureText(dataBinding.label.getText().toString()) + SizeUtils.dp2px(38f)

        return labelWidth
    }

    /**
     * Restores the plain day or night ring and label backgrounds, replacing any done or task
     * drawable that updateProgress applied.
     */
    fun changeReadTimeViewBackground(){
        if (isCheckedPageStyle.value == PageStyle.NIGHT) {
            dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg_night)
            dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg_night)
        } else {
            dataBinding.progressView.background = resources.getDrawable(R.drawable.shape_ring_bg)
            dataBinding.label.setBackgroundResource(R.drawable.shape_task_label_bg)
        }
    }

    /**
     * Returns the label text as currently set, with no recomputation.
     */
    fun refresh(): String {
        return dataBinding.label.getText().toString()
    }

    /**
     * The order matters: the progress and colours are applied first, then the label text is set
     * and its width measured and returned for the caller to size against.
     */
    fun updateUI(
        welfarePoints: Int,
        percentage: Float,
        isFinished: Boolean,
        pageStyle: Int
    ): Float {

        updateProgress(percentage, isFinished, pageStyle)
        return updateWelfare(welfarePoints)
    }

    companion object {
        @JvmStatic
        fun relayClick(rtv: ReadTimeView,view: View) {
            // The view argument is unused; this does the same as SwitchClickListener type 2.
            rtv.listener?.onClick()
        }
    }








}
