/*
 * Binds the VIP subscription screen. It maps the inflated views into fields, keeps a bit set of
 * dirty flags, and in executeBindings pushes view-model data into the views: the product price or
 * expiry text, the book image list and the list adapter. Observed LiveData and ObservableField
 * changes arrive through onFieldChange, which only sets a flag so a rebind follows; setVariable
 * does the same for the view model, click handler and adapter. Clicks on three views go through
 * ClickListener objects back into _internalCallbackOnClick, which uses the click handler's
 * activity to create an order, open the plan dialog or return to the main screen. The two included
 * toolbar bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.melmelor.lereader.databinding

import app.binding.BindingAdapters
import app.binding.RecyclerViewBindingAdapters
import callback.ClickListener
import app.observer.VipOrderObserver

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.http.RequestOrderBean
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.ui.activity.VipActivity
import com.melmelor.lereader.ui.adapter.VipSubsAdapter
import com.melmelor.lereader.ui.dialog.VipPlanDialog
import com.melmelor.lereader.util.tracker.aws.TrackerServices

/**
 * Each bindings slot is cast to the view type the base class expects, so these indices must match
 * the slots that mapBindings fills from the include table and viewIdToIndex.
 */
class ActivityVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityVipBinding(
    bindingComponent,
    root,
    bindings[6] as TextView?,
    bindings[13] as IncludeToolbarBinding?,
    bindings[12] as IncludeToolbarBinding?,
    bindings[9] as LinearLayout?,
    bindings[8] as RecyclerView?,
    bindings[14] as NestedScrollView?,
    bindings[17] as TextView?,
    bindings[11] as TextView?,
    bindings[2] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as TextView?,
    bindings[7] as View?
), ClickListener.ClickCallback {

    /**
     * Builds the 26-slot bindings array from the view tree; the count has to cover every index
     * used in the casts and in viewIdToIndex, which goes up to 25.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 26, includedLayouts, viewIdToIndex)
    )

    companion object {
        private val includedLayouts = ViewDataBinding.IncludedLayouts(26)

        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            // Layout slot 0 holds one include whose binding goes to slot 13, and slot 1 holds one
            // whose binding goes to slot 12; these are the two IncludeToolbarBinding slots passed
            // to the superclass.
            includedLayouts.setIncludes(
                0,
                arrayOf("include_toolbar"),
                intArrayOf(13),
                intArrayOf(2131558575)
            )
            includedLayouts.setIncludes(
                1,
                arrayOf("include_toolbar"),
                intArrayOf(12),
                intArrayOf(2131558575)
            )

            // Views that have an id but no binding expression get slots 14 to 25 so mapBindings
            // can place them; slots 14 and 17 are also handed to the superclass.
            viewIdToIndex.put(2131362979, 14)
            viewIdToIndex.put(2131363485, 15)
            viewIdToIndex.put(2131363486, 16)
            viewIdToIndex.put(2131363399, 17)
            viewIdToIndex.put(2131363400, 18)
            viewIdToIndex.put(2131362371, 19)
            viewIdToIndex.put(2131363451, 20)
            viewIdToIndex.put(2131362148, 21)
            viewIdToIndex.put(2131363487, 22)
            viewIdToIndex.put(2131362137, 23)
            viewIdToIndex.put(2131363418, 24)
            viewIdToIndex.put(2131363496, 25)
        }
    }

    /**
     * One bit per input: 0x1 product LiveData, 0x2 currency code, 0x4 image list, 0x8 price
     * string, 0x10 and 0x20 the two toolbars, 0x40 view model, 0x80 click handler, 0x100 adapter
     * and 0x200 full rebind. 0x400 and 0x800 are only set inside executeBindings to pick the price
     * or expiry branch. The field starts with all bits set until invalidateAll in init narrows it
     * to 0x200.
     */
    @JvmField
    var mDirtyFlags = (-1).toLong()
    @JvmField
    val mainTextView: TextView
    @JvmField
    val dividerView: View
    @JvmField
    val subscribeClickListener: ClickListener
    @JvmField
    val planDialogClickListener: ClickListener
    @JvmField
    val homeClickListener: ClickListener

    init {
        startDiscount.setTag(null)
        setContainedBinding(binding)
        setContainedBinding(contentToolbar)
        tvComprehensive.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        // Slots 10 and 3 have no field in the superclass, so they are kept here for the background
        // bindings.
        mainTextView = bindings[10] as TextView
        mainTextView.setTag(null)
        dividerView = bindings[3] as View
        dividerView.setTag(null)
        rvList.setTag(null)
        tvTimeName.setTag(null)
        subscribeLogo.setTag(null)
        vipResultLogo.setTag(null)
        vipResultPriceTxt.setTag(null)
        sDiscount.setTag(null)
        setRootTag(root)

        // The second argument is the source id passed back to _internalCallbackOnClick. 1, 2 and 3 must
        // stay in step with the cases there.
        subscribeClickListener = ClickListener(this, 1)
        planDialogClickListener = ClickListener(this, 3)
        homeClickListener = ClickListener(this, 2)
        // Sets the 0x200 flag so the first executeBindings attaches the click listeners and
        // backgrounds and reads every input.
        invalidateAll()
    }

    /**
     * Reports pending work when this binding has any flag set or either included toolbar still has
     * unexecuted bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (contentToolbar.hasPendingBindings()) return true
        if (binding.hasPendingBindings()) return true
        return false
    }

    /**
     * Resets the flags to just 0x200. Every mask in executeBindings except the 0x400 and 0x800
     * checks contains that bit, so the next pass redoes all work; the included toolbars are
     * invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200
        }
        contentToolbar.invalidateAll()
        binding.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each local field id to its flag. Ids 0 to 3 match the registration calls in
     * executeBindings; an unknown id returns false and no rebind is scheduled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmProduct(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeVmProductCurrencyCode(`object` as ObservableField<String?>?, fieldId)
            }
            2 -> {
                return onChangeVmImageList(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeVmProductPriceStr(`object` as ObservableField<String?>?, fieldId)
            }
            4 -> {
                // Ids 4 and 5 set 0x10 and 0x20, which no mask in executeBindings tests; returning
                // true still leads to a rebind, and in every pass both toolbars are executed.
                return onChangeToolbar(`object` as IncludeToolbarBinding?, fieldId, 0x10L)
            }
            5 -> {
                return onChangeToolbar(`object` as IncludeToolbarBinding?, fieldId, 0x20L)
            }
        }
        return false
    }

    /**
     * Passes the owner to both included toolbars so their observers follow the same lifecycle as
     * this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        contentToolbar.lifecycleOwner = lifecycleOwner
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Stores the variable for a known binding id, sets its flag and requests a rebind; an id it
     * does not handle returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (37 == variableId) {
            mViewModel = variable as VipSubscriptionViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(37)
            super.requestRebind()
        } else if (22 == variableId) {
            // The click handler flag 0x80 is tested by no mask, since _internalCallbackOnClick
            // reads mClickHandler only when a click happens.
            mClickHandler = variable as VipActivity.ClickHandler?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(22)
            super.requestRebind()
        } else if (1 == variableId) {
            mAdapter = variable as VipSubsAdapter?
            synchronized(this) {
                // 0x100 pairs with 0x200 in the 0x300 mask that binds the adapter.
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            notifyPropertyChanged(1)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copy and clear under the lock so that a change arriving during this pass sets fresh
        // flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var productIsSub: Boolean = false
        val adapter = mAdapter
        var imageList: List<Any?>? = null
        var vmProduct: ProductBean? = null
        var productVipSubscriptionPrice: SpannableStringBuilder? = null
        var productSubscriptionExpireDate: SpannableStringBuilder? = null
        val vm = mViewModel

        // 0x24f covers the product inputs, the image list, the view model and a full rebind. For
        // example, a currency code change sets 0x2, which hits 0x24b below and recomputes the
        // button text.
        if ((dirtyFlags and 0x24fL) != 0L) {
            if ((dirtyFlags and 0x24bL) != 0L) {
                val vmProductData = vm?.productLiveData
                // Registers under local field id 0 so later product changes come back through
                // onFieldChange as flag 0x1.
                updateLiveDataRegistration(0, vmProductData)
                vmProduct = vmProductData?.value

                if (vmProduct != null) {
                    // A missing product counts as not subscribed, which selects the price branch.
                    productIsSub = vmProduct.isSub
                } else {
                    productIsSub = false
                }

                if ((dirtyFlags and 0x24bL) != 0L) {
                    // 0x800: show the expiry date, 0x400: show the subscription price
                    if (productIsSub) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
            }

            if ((dirtyFlags and 0x244L) != 0L) {
                val vmImageList = vm?.vipBooksLiveData
                // Local field id 2, so list changes come back as flag 0x4.
                updateLiveDataRegistration(2, vmImageList)
                imageList = vmImageList?.value
            }
        }

        // The currency and price fields are observed, as local ids 1 and 3, only on the price
        // branch; with a null product both reads are null and the price text stays null.
        if ((dirtyFlags and 0x400L) != 0L) {
            val vmProductCurrencyCode = vmProduct?.currencyCode
            val vmProductPriceStr = vmProduct?.priceStr
            updateRegistration(1, vmProductCurrencyCode)
            updateRegistration(3, vmProductPriceStr)
            val productCurrencyCode = vmProductCurrencyCode?.get()
            val productPriceStr = vmProductPriceStr?.get()
            if (vmProduct != null) {
                productVipSubscriptionPrice = vmProduct.getVipSubscriptionPrice(productCurrencyCode, productPriceStr)
            }
        }

        // Expiry text is produced only on the subscription branch; otherwise it is cleared.
        if ((dirtyFlags and 0x800L) != 0L) {
            if (vmProduct != null) {
                productSubscriptionExpireDate = vmProduct.getSubscriptionExpireDate()
            }
        } else {
            productSubscriptionExpireDate = null
        }

        // Chooses the button text: the expiry date for a subscriber, otherwise the price built
        // above.
        if ((dirtyFlags and 0x24bL) != 0L) {
            if (productIsSub) {
                productVipSubscriptionPrice = productSubscriptionExpireDate
            } else {
                productVipSubscriptionPrice = productVipSubscriptionPrice
            }
        } else {
            productVipSubscriptionPrice = null
        }

        // The listeners and fixed backgrounds depend on no input, so they are applied only on a
        // full rebind.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.startDiscount.setOnClickListener(subscribeClickListener)
            this.tvComprehensive.setOnClickListener(homeClickListener)
            BindingAdapters.bindBackground(tvComprehensive, -6713, 0, 0.0f, 22, 0, 0, 0, 0, 0, 0, null)
            BindingAdapters.bindBackground(mainTextView, 0, 0, 0.0f, 22, 0, 0, 0, 0, 0, 0, null)
            BindingAdapters.bindBackground(dividerView, -1, 0, 0.0f, 14, 0, 0, 0, 0, 0, 0, null)
            this.tvTimeName.setOnClickListener(planDialogClickListener)
            BindingAdapters.bindBackground(
                subscribeLogo
                , 0
                , 0
                , 0.0f
                , 16
                , 0
                , 0
                , 0
                , 0
                , -45738
                , -18302
                , GradientDrawable.Orientation.LEFT_RIGHT
            )
            BindingAdapters.bindBackground(
                vipResultLogo
                , -3864
                , -9536
                , 1.0f
                , 10
                , 0
                , 0
                , 0
                , 0
                , 0
                , 0
                , null
            )
            BindingAdapters.bindBackground(
                vipResultPriceTxt
                , -3864
                , -9536
                , 1.0f
                , 10
                , 0
                , 0
                , 0
                , 0
                , 0
                , 0
                , null
            )

            BindingAdapters.bindBackground(
                sDiscount, -1, 0, 0.0f, 20, 0
                , 0, 0, 0, 0, 0, null)
        }

        // The button text is written under the same 0x24b mask that chose it, so the null from the
        // else branch above never reaches the view.
        if ((dirtyFlags and 0x24bL) != 0L) {
            TextViewBindingAdapter.setText(startDiscount, productVipSubscriptionPrice)
        }

        // Rebinds the adapter when it was replaced or on a full rebind.
        if ((dirtyFlags and 0x300L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(rvList, adapter, 16.0f, null, false, false)
        }

        // Submits the current image list, null included, when the list, view model or full-rebind
        // flag is dirty.
        if ((dirtyFlags and 0x244L) != 0L) {
            RecyclerViewBindingAdapters.bindSubmitList(rvList, imageList, 0)
        }

        // Included toolbars are executed after this binding's own views in every pass.
        executeBindingsOn(contentToolbar)
        executeBindingsOn(binding)
    }

    /**
     * Dispatches clicks by the source id each ClickListener was built with: 1 from startDiscount,
     * 3 from tvTimeName, 2 from tvComprehensive. With no click handler set, every case does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val mClickHandler = mClickHandler

                if ((mClickHandler != null)) {
                    val activity = mClickHandler.activity
                    val vmProduct: ProductBean? = activity.viewModel.productLiveData.value

                    // Orders are started only for a loaded product that is not already subscribed;
                    // otherwise the click has no effect.
                    if (vmProduct != null && !vmProduct.isSub) {
                        val viewModel = activity.viewModel
                        // The request stays non-null only when the product and its currency code
                        // are present. It is then filled from the product's template, gear, goods,
                        // currency and price fields.
                        var bean: RequestOrderBean? = RequestOrderBean()
                        val productData = viewModel.productLiveData
                        if (productData.value != null) {
                            if (productData.value!!.currencyCode.get() != null) {
                                val product = productData.value
                                if (product != null) {
                                    bean?.rechargeTemplateId = product.reChargeGearTemplateId
                                    bean?.rechargeGearId = product.reChargeGearId
                                    bean?.goodId = product.goodId
                                    bean?.currency = product.currencyCode.get()
                                    bean?.realPrice = product.priceStr.get()
                                }
                            } else {
                                bean = null
                            }
                        } else {
                            bean = null
                        }
                        if (bean == null) {
                            // Without product or currency data, a toast built from a string
                            // resource is posted instead of calling the server.
                            viewModel.getUiChangeLiveData().getToastEvent().postValue(BaseViewModel.getString2(2131952289))
                        } else {
                            // The order result goes to VipOrderObserver, which receives both the
                            // view model and the request.
                            RetrofitService.getInstance().createOrder(bean, null).subscribe(VipOrderObserver(viewModel, bean))
                        }

                        // The VIP click is tracked whenever this branch is entered, whether or not
                        // an order was sent.
                        TrackerServices.getInstance().clickVip(VipActivity::class.java, HashMap())
                    }
                }
                return
            }
            3 -> {
                val mClickHandler1 = mClickHandler

                if ((mClickHandler1 != null)) {
                    val activity = mClickHandler1.activity

                    if (activity.viewModel.productLiveData.value != null) {
                        // The dialog is built once and reused on later clicks. goodUsPrice divided
                        // by 100 becomes its price text, and an exception while building leaves
                        // planDialog null, so nothing is shown.
                        if (activity.planDialog == null) {
                            try {
                                val vipSubscriptionPrice = (activity.viewModel.productLiveData.value!!.goodUsPrice / 100).toString()
                                activity.planDialog = VipPlanDialog(vipSubscriptionPrice)
                            } catch (ignored: java.lang.Exception) {
                            }
                        }
                        val planDialog = activity.planDialog
                        if (planDialog != null) {
                            planDialog.show(activity.supportFragmentManager, planDialog.tag)
                        }
                    }
                }
                return
            }
            2 -> {
                val mClickHandler2 = mClickHandler

                if ((mClickHandler2 != null)) {
                    var currentActivity: BaseActivity<*, *> = mClickHandler2.activity

                    // Opens MainActivity with CLEAR_TOP and extras for tab position 1 and the
                    // target value, then finishes this screen.
                    val intent = Intent(currentActivity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("tab_position", 1)
                    intent.putExtra("target", "home_to_vip")
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                return
            }
        }
    }

    /**
     * The handlers for local ids 0 to 3 react only to fieldId 0, a change of the whole observable,
     * by setting the matching flag.
     */
    private fun onChangeVmProduct(vmProduct: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmProductCurrencyCode(
        vmProductCurrencyCode: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmImageList(vmImageList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmProductPriceStr(
        productPriceStr: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Shared by both toolbar ids; the caller supplies the flag to set.
     */
    private fun onChangeToolbar(toolbar: IncludeToolbarBinding?, fieldId: Int, flag: Long): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }
}
