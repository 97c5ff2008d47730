/*
 * Builds a horizontal milestone progress bar from a list of WelfareItem entries. It has a
 * background line, a filled line whose length comes from the stored read time, and one node per
 * item, which a ConstraintLayout Flow arranges in a row. setReadTime only stores the value, so it
 * must be called before setItemData for the fill width to use it. Each setItemData call tears down
 * every child and running animator and rebuilds the whole bar. Node styling follows item.status:
 * status 0 nodes are larger, shake and report taps through clickListener, status -1 nodes show the
 * reward icon, and other statuses show the hook icon.
 */
package com.melmelor.lereader.wiget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.welfare.WelfareItem
import com.melmelor.lereader.util.AnimatorUtils
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.ScreenUtils
import com.melmelor.lereader.util.ShapeUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.Utils

/**
 * 激励任务进度布局
 */
class ReadProgressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    //已完成数据颜色
    private val doneColor = Color.parseColor("#FF982A")

    //末完成数据颜色
    private val unDoneColor = Color.parseColor("#FEF0CE")

    //总阅读时间
    private var isReadTime = 0

    //node 大小
    private var nodeSize = SizeUtils.dp2px(30f)
    /**
     * Milestone icon size in px for the node being built; -2 is
     * ViewGroup.LayoutParams.WRAP_CONTENT, the size status -1 nodes use.
     */
    private var imageViewSizeW = -2
    private var imageViewSizeH = -2

    //横线高度
    private val lineHeight = SizeUtils.dp2px(3f)

    //balance距离顶部高度
    private var bottopTopH = SizeUtils.dp2px(10f)

    //reachNum据顶部高度
    private var TopBottomH = SizeUtils.dp2px(8f)

    //线的宽度
    private var lineWidth = 0

    //勾勾
    private val hookRes = R.drawable.ic_hook

    //锦囊
    private val rewardRes = R.drawable.ic_reward

    //子项集合
    private var nodeList: MutableList<Int> = mutableListOf()

    /**
     * Index of the item whose segment the fill line ends in; setItemData recomputes it only when
     * at least one item has status -1.
     */
    private var itemInex = 0

    /**
     * Animators started for status 0 nodes, kept so clear() can cancel them.
     */
    private var animatorList: MutableList<ObjectAnimator> = mutableListOf()

    /**
     * Invoked with the tapped item; only nodes whose status is 0 get a click handler.
     */
    var clickListener: ((WelfareItem) -> Unit)? = null

    /**
     * Cancels every tracked animator and forgets it; setItemData calls this before rebuilding so
     * shakes from the previous item set stop.
     */
    fun clear() {
        for (objectAnimator in animatorList) {
            objectAnimator.cancel()
        }
        animatorList.clear()
    }

    fun refresh() {

    }


    /**
     *   设置宫格数据
     */
    fun setItemData(itemData: List<WelfareItem>?) {
        // When CollectionUtils reports the list empty, this returns before removing anything, so
        // the previous bar stays on screen.
        if (CollectionUtils.isEmpty(itemData))return
        val itemDataList = itemData!!
        // Full rebuild: the children, animators and node ids from the last call are discarded
        // before any new view is added.
        removeAllViews()
        clear()
        nodeList.clear()

        //设置第一个背景色
        val flagView = View(context)
        // Needs an id so the Flow can constrain to it; with bgDoneSize at 0 dp this view is a
        // zero-size anchor at the parent's left edge, centred vertically.
        flagView.id = generateViewId()
        val bgDoneSize = SizeUtils.dp2px(0f)
        flagView.background =  ShapeUtils.getRoundRectDrawable(bgDoneSize, ColorStateList.valueOf(doneColor))
        val flagViewLayoutParams = LayoutParams(bgDoneSize, bgDoneSize)
        flagViewLayoutParams.topToTop = PARENT_ID
        flagViewLayoutParams.bottomToBottom = PARENT_ID
        flagViewLayoutParams.leftToLeft = PARENT_ID
        addView(flagView, flagViewLayoutParams)

        // Bar width in px is the screen width minus 88 dp. The background line gets exactly this
        // width, and the fill is measured in equal segments of it.
        val maxW = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(88f)

        //背景线
        val bgView = View(context)
        bgView.setBackgroundColor(unDoneColor)
        val bgViewLayoutParams = LayoutParams(maxW, lineHeight)
        bgViewLayoutParams.topToTop = PARENT_ID
        bgViewLayoutParams.bottomToBottom = PARENT_ID
        bgViewLayoutParams.leftToLeft = PARENT_ID
        bgViewLayoutParams.rightToRight = PARENT_ID
        addView(bgView, bgViewLayoutParams)

        //进度条
        val readView = View(context)
        readView.setBackgroundColor(doneColor)
        // Fill length in px. If no item has status -1 the fill spans all of maxW; otherwise it
        // covers every segment before itemInex plus the read fraction of that segment.
        val readWidth = if (itemDataList.none { it.status.get() == -1 }) {
            maxW.toDouble()
        } else {
            // Reset first so that, when no status -1 item has a reachNum at or above the read
            // time, the fill is measured in segment 0. Otherwise the loop keeps the first status
            // -1 item with isReadTime <= reachNum.
            itemInex = 0
            for ((index, it) in itemDataList.withIndex()) {
                if (it.status.get() == -1 && isReadTime <= it.reachNum) {
                    itemInex = index
                    break
                }
            }
            //每个宫格可用宽度
            val itemWidth = maxW * 1.0 / itemDataList.size
            //当前进度
            val readProgressNum = (isReadTime - if (itemInex == 0) 0 else itemDataList[itemInex - 1].reachNum)
            // Span of reachNum that segment itemInex covers; segment 0 starts from zero rather
            // than from a previous milestone.
            val readProgressAll = (itemDataList[itemInex].reachNum - if (itemInex == 0) 0 else itemDataList[itemInex - 1].reachNum)
            // Taken off the segment width so the fill stops short of that segment's node; the
            // first segment uses the larger 30 dp.
            val padding = if (itemInex ==0) SizeUtils.dp2px(30f) else SizeUtils.dp2px(15f)
            //宫格进度占比
            val currentPx = (itemWidth - padding) * (readProgressNum * 1.0 / readProgressAll)

            // Example: maxW 800, four items with reachNum 10/20/30/40, read time 15, and item 1 as
            // the first match give itemWidth 200 and progress 5 of 10. With a 15 dp padding of 45
            // px, the width is 200*1 + (200-45)*0.5 = 277.5.
            var width = itemWidth*itemInex  + currentPx
            // Clamped to at least 1 px, so zero or negative progress still gives the view a
            // positive width.
            if (width < 1.0){
                width = 1.0
            }

            width
        }
        // Truncated toward zero, so 277.5 becomes 277. The fill is left-anchored and added after
        // the background line, so it is drawn on top of it and grows rightward.
        val readViewSizeW = readWidth.toInt()
        val readViewLayoutParams = LayoutParams(readViewSizeW, lineHeight)
        readViewLayoutParams.topToTop = PARENT_ID
        readViewLayoutParams.bottomToBottom = PARENT_ID
        readViewLayoutParams.leftToLeft = PARENT_ID
        addView(readView, readViewLayoutParams)


        //node
        for (item in itemDataList) {
            // Each item gets its own cell with width 0 (match constraints), so the Flow sets its
            // width; the cell id is recorded in nodeList for the Flow.
            val nodeCl = ConstraintLayout(context)
            val nodeClLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            nodeCl.layoutParams = nodeClLayoutParams
            nodeCl.id = generateViewId()
            nodeList.add(nodeCl.id)
            addView(nodeCl)
            val nodeBg = FrameLayout(context)
            nodeBg.id = generateViewId()


            //balance控件
            val balance = TextView(context)
            balance.textSize = 12f
            balance.text = "+${item.balance}"

            //里程碑图片
            val milestone = ImageView(context)


            // Each branch assigns all five size fields, so no styling carries over from the
            // previous item; after the loop these fields hold the last item's values.
            when (item.status.get()) {
                0 -> {
                    nodeSize = SizeUtils.dp2px(40f)
                    imageViewSizeW = SizeUtils.dp2px(15f)
                    imageViewSizeH = SizeUtils.dp2px(18f)
                    bottopTopH = SizeUtils.dp2px(5f)
                    TopBottomH = SizeUtils.dp2px(3f)
                    nodeBg.background = ShapeUtils.getRoundRectDrawable(nodeSize, ColorStateList.valueOf(Color.parseColor("#FFFEF0CE")))
                    balance.setTextColor(Color.parseColor("#FFF17B4B"))
                    milestone.setImageResource(rewardRes)
                    // The returned animator is started at once and tracked, so clear() can cancel
                    // it on the next rebuild.
                    val scaleX = AnimatorUtils.getShakeByPropertyAnim(milestone, 1f, 1.1f, 15f, 2000, true)
                    animatorList.add(scaleX)
                    scaleX.start()

                    // The lambda captures this iteration's item, so each tap reports its own
                    // WelfareItem.
                    nodeBg.setOnClickListener { clickListener?.invoke(item) }
                }
                -1 -> {
                    nodeSize = SizeUtils.dp2px(30f)
                    imageViewSizeW = -2
                    imageViewSizeH = -2
                    bottopTopH = SizeUtils.dp2px(10f)
                    TopBottomH = SizeUtils.dp2px(8f)
                    nodeBg.background = ShapeUtils.getRoundRectDrawable(nodeSize, ColorStateList.valueOf(Color.parseColor("#FFFEF0CE")))
                    balance.setTextColor(Color.parseColor("#FFF17B4B"))
                    milestone.setImageResource(rewardRes)
                }
                else -> {
                    nodeSize = SizeUtils.dp2px(30f)
                    imageViewSizeW = SizeUtils.dp2px(20f)
                    imageViewSizeH = SizeUtils.dp2px(20f)
                    bottopTopH = SizeUtils.dp2px(10f)
                    TopBottomH = SizeUtils.dp2px(8f)
                    nodeBg.background = ShapeUtils.getRoundRectDrawable(nodeSize, ColorStateList.valueOf(Color.parseColor("#00FFFFFF")))
                    balance.setTextColor(Color.parseColor("#FF999999"))

                    milestone.setImageResource(hookRes)
                }
            }


            val nodeBgSize = nodeSize
            val nodeBgLayoutParams = LayoutParams(nodeBgSize, nodeBgSize)
            // The node circle is pinned to the right edge of its cell, so each milestone sits at
            // the end of its segment.
            nodeBgLayoutParams.rightToRight = PARENT_ID
            nodeBgLayoutParams.topToTop = PARENT_ID
            nodeBgLayoutParams.bottomToBottom = PARENT_ID
            nodeCl.addView(nodeBg, nodeBgLayoutParams)


            val balanceLayoutParams = LayoutParams(-2, -2)
            balanceLayoutParams.leftToLeft = nodeBg.id
            balanceLayoutParams.rightToRight = nodeBg.id
            balanceLayoutParams.bottomToTop = nodeBg.id
            // The balance text is centred above the circle and the reachNum text below it; both
            // margins come from the status branch.
            balanceLayoutParams.bottomMargin = bottopTopH
            nodeCl.addView(balance, balanceLayoutParams)


            val milestoneSize1 = imageViewSizeW
            val milestoneSize2 = imageViewSizeH
            // FrameLayout params, because the icon lives inside nodeBg and is centred there by
            // gravity.
            val milestoneLayoutParams = FrameLayout.LayoutParams(milestoneSize1, milestoneSize2)
            milestoneLayoutParams.gravity = android.view.Gravity.CENTER
            nodeBg.addView(milestone, milestoneLayoutParams)


            //里程碑
            val reachNumView = TextView(context)
            reachNumView.textSize = 12f
            reachNumView.text = "${item.reachNum} ${Utils.getApp().getText(R.string.str_read)}"
            reachNumView.setTextColor(Color.parseColor("#999999"))
            val reachNumLayoutParams = LayoutParams(-2, -2)
            reachNumLayoutParams.leftToLeft = nodeBg.id
            reachNumLayoutParams.rightToRight = nodeBg.id
            reachNumLayoutParams.topToBottom = nodeBg.id
            reachNumLayoutParams.topMargin = TopBottomH
            nodeCl.addView(reachNumView, reachNumLayoutParams)


        }



        // Flow arranges the referenced node cells between the anchor view and the parent's right
        // edge, centred vertically on the anchor.
        val mFlow = Flow(context)
        val mFlowParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        mFlowParams.rightToRight = PARENT_ID
        mFlowParams.topToTop = flagView.id
        mFlowParams.bottomToBottom = flagView.id
        mFlowParams.leftToRight = flagView.id
        mFlowParams.rightToRight = PARENT_ID
        addView(mFlow, mFlowParams)
        // Set only after every cell has been added, so all ids resolve to children of this layout.
        mFlow.referencedIds = nodeList.toIntArray()

    }

    /**
     * Only stores the value; it has no effect until the next setItemData call.
     */
    fun setReadTime(time:Int){
        this.isReadTime = time
    }


}
