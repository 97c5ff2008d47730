/*
 * A single bottom-tab item that inflates its layout, reads title, selected state, icon and index
 * from TabView styled attributes, and applies them once in init. updateUI(selected, index) later
 * resets the label text and colour and picks a selected or gray drawable for one of four fixed
 * indices, replacing any icon taken from the attributes. titleWidth measures the label text lazily
 * with the bold label paint.
 */
package com.melmelor.lereader.wiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.ViewTabBinding

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    internal lateinit var binding: ViewTabBinding

    private var index = 0

    internal var title: String? = null

    var leftPadding = 0

    var rightPadding = 0

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tab, this, false)
        addView(binding.root)
        // The TypedArray is read completely before recycle() at the end, because it can't be read
        // after recycling.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabView)

        val title = a.getString(R.styleable.TabView_tabTitle)
        val selected = a.getBoolean(R.styleable.TabView_tabSelected, false)
        val icon = a.getDrawable(R.styleable.TabView_tabIcon)
        // Defaults to 0, which selects the library icons, when the attribute is absent.
        index = a.getInteger(R.styleable.TabView_tabIndex,0)

        this.title = title

        // updateUI overwrites this attribute icon right away, setting an icon resource chosen by
        // index.
        binding.icon.setImageDrawable(icon)
        binding.label.paint.isFakeBoldText = true
        updateUI(selected,index)

        a.recycle()
    }

    /**
     * Measured on first access to titleWidth and cached, so later title or paint changes don't
     * update it. Fake bold is set in init before any access, so the measurement includes it.
     */
    private val titleWidthDelegate: Lazy<Float> = lazy {
        binding.label.paint.measureText(title)
    }



    fun updateUI(selected: Boolean){
    }

    fun updateUI(selected: Boolean,index:Int){
        binding.label.text = title

        val textColor = if (selected){
            "#222222"
        }else{
            "#999999"
        }
        binding.label.setTextColor(Color.parseColor(textColor))

        // Kept for any index outside 0..3, and it matches the unselected index 0 icon.
        var icon = R.drawable.ic_lirary_gray
        when(index){
            2 ->{
                icon = if (selected){
                    R.drawable.ic_welfare
                }else{
                    R.drawable.ic_welfare_gray
                }
            }
            3 ->{
                icon = if (selected){
                    R.drawable.ic_self
                }else{
                    R.drawable.ic_self_gray
                }
            }
            1 ->{
                icon = if (selected){
                    R.drawable.ic_discover
                }else{
                    R.drawable.ic_discover_gray
                }
            }
            0->{
                icon = if (selected){
                    R.drawable.ic_lirary
                }else{
                    R.drawable.ic_lirary_gray
                }
            }
        }

        binding.icon.setImageResource(icon)
    }




    val titleWidth: Float
        get() = titleWidthDelegate.value

    /**
     * Applies only a left padding, clears the other three sides and records the value in
     * leftPadding; rightPadding is left as it is.
     */
    fun setContentPadding(leftPadding:Int){
        setPadding(leftPadding,0,0,0)
        this.leftPadding = leftPadding
    }

}
