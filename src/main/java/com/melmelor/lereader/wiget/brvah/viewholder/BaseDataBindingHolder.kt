package com.melmelor.lereader.wiget.brvah.viewholder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBindingHolder基类
 * 如果项目没有引入[ViewDataBinding]请不要使用该类
 */
open class BaseDataBindingHolder<BD : ViewDataBinding?>(view: View) : BaseViewHolder(view) {
    /**
     * Binds once at construction; header and footer containers (no binding tag) get null.
     */
    val dataBinding: BD = (if (view.tag is String) DataBindingUtil.bind<ViewDataBinding>(view) else null) as BD
}
