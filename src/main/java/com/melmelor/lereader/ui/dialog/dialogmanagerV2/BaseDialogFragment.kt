/*
 * A base class for DialogFragments that a DialogLifeCycle queue can show, since it implements
 * ManagedDialog. It inflates a data-binding layout, then onViewCreated sets up cancel behaviour
 * and the key and show listeners around the subclass's initView. onStart styles the window from
 * the overridable animation, height and gravity. The locale is reapplied to the activity on
 * configuration changes, and on dismissal the system bars are hidden with swipe-to-reveal
 * behaviour.
 */
package com.melmelor.lereader.ui.dialog.dialogmanagerV2

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dialogmanager.DialogKeyListener
import dialogmanager.DialogShowListener
import dialogmanager.ManagedDialog
import app.locale.LocaleUtils

abstract class BaseDialogFragment<VB: ViewDataBinding> : DialogFragment(), ManagedDialog {

    /**
     * This is null until onCreateView inflates a positive layout id, and it stays null if
     * getLayoutId() returns 0 or less.
     */
    var binding: VB? = null

    /**
     * DialogLifeCycle uses this as the fragment tag, so by default dialogs are added without a
     * tag.
     */
    override fun getDialogTag(): String? = null

    abstract fun getLayoutId(): Int

    /**
     * A value of 0 means no custom window animation, because onStart applies the style only when
     * it is greater than 0.
     */
    open fun getAnimStyle() = 0

    open fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getGravity() = Gravity.CENTER

    /**
     * This is final so subclasses cannot skip reapplying the locale after a configuration change.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let { LocaleUtils.applyLocale(it) }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if(getLayoutId()>0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding?.root
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hide the system bars again once the dialog is gone
        try {
            val windowInsetsController: WindowInsetsControllerCompat =
                checkNotNull(ViewCompat.getWindowInsetsController(checkNotNull(binding).root))
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // checkNotNull throws when the binding or the insets controller is missing. The catch
            // swallows that, so the dismissal still completes.
            checkNotNull(ViewCompat.getWindowInsetsController(checkNotNull(binding).root)).systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }catch (_: Exception){}

    }


    final override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (getAnimStyle() > 0) {
            window.setWindowAnimations(getAnimStyle())
        }

        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = getHeight()
        // The window is always full width. The height and gravity come from the subclass, and the
        // dim behind it is fixed at 0.3.
        params.dimAmount = 0.3f
        params.gravity = getGravity()
        window.attributes = params
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setCancelable(isCancelable)
            // Only EventBottomSmallDialog closes on a touch outside. Every other subclass ignores
            // such touches.
            setCanceledOnTouchOutside(this@BaseDialogFragment is EventBottomSmallDialog)
            setOnKeyListener(DialogKeyListener(this@BaseDialogFragment))
        }
        // initView runs after the layout has been inflated and after the dialog's listeners are in
        // place.
        initView()

        try {
            if (dialog != null) {
                val window: Window? = checkNotNull(dialog).window
                if (window != null) {
                    // The window is made non-focusable before it is shown, and DialogShowListener
                    // is given the window to use when the dialog appears.
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    checkNotNull(dialog).setOnShowListener(DialogShowListener(window))
                }
            }
        }
        catch (_: Exception){}
    }



    abstract fun initView()

    override fun show(
        fragmentManager: FragmentManager,
        fragmentTag: String?
    ) {
        super.show(fragmentManager, fragmentTag)
    }
}
