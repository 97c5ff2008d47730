/*
 * Shows a wheel picker of the countries held by ProfileSettingViewModel and stores each wheel
 * selection in selectedCountry. When it opens, the wheel is positioned on the saved region, or
 * else on the device's country. The caller must assign viewModel before initData runs, because the
 * bindings, the list and the region code are all read from it.
 */
package com.melmelor.lereader.ui.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import com.melmelor.lereader.BR
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.CountryBean
import com.melmelor.lereader.databinding.DialogSelectCountryBinding
import com.melmelor.lereader.model.ProfileSettingViewModel
import com.melmelor.lereader.util.CollectionUtils
import java.util.Locale
import wheel.WheelItemAdapter
import wheeladapter.ListWheelAdapter
import wheellistener.ItemSelectedListener

open class SelectCountryDialog :
    BaseDialog<DialogSelectCountryBinding>() {
    final override fun getLayoutId(): Int {
        return R.layout.dialog_select_country
    }

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileSettingViewModel

    /**
     * This stays null until the wheel reports a selection. Opening the dialog on a preselected
     * item does not set it here.
     */
    @JvmField var selectedCountry: CountryBean? = null

    final override fun initData() {
        binding.setVariable(BR.click, ClickHandler())
        binding.setVariable(BR.viewModel, viewModel)
        binding.wheelCountry.setTextColorOut(-0x99999A)
        binding.wheelCountry.setTextColorCenter(-0x1000000)
        binding.wheelCountry.setTypeface(Typeface.SANS_SERIF)
        // The wheel always gets an adapter with zero items first. It is replaced only when the
        // country list is non-empty.
        binding.wheelCountry.setAdapter(EmptyWheelAdapter())
        val countries = viewModel.countries
        if (CollectionUtils.isNotEmpty(countries)) {
            binding.wheelCountry.setAdapter(ListWheelAdapter(countries))
        }
        binding.wheelCountry.setOnItemSelectedListener(object : ItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The index is used directly against the list that was captured when the adapter
                // was built.
                val countryBean = countries[index]
                selectedCountry = countryBean
            }
        })
        // When nothing matches, the wheel stays on index 0, the first country.
        var default = 0

        // Preselect the saved region, or the device's country when none is saved
        if (!CollectionUtils.isEmpty(viewModel.countries)) {
            var rc = viewModel.regionCode
            // The saved region counts as missing when its value is null or empty.
            if (TextUtils.isEmpty(rc.value)) {

                var locale: Locale?
                try {
                    // The first locale of the system configuration is used, with
                    // Locale.getDefault() if that lookup throws.
                    val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    locale = locales.get(0)
                } catch (e: java.lang.Exception) {
                    locale = Locale.getDefault()
                }
                // Locale.country is the region code, for example "US" for en_US, and it is
                // compared with each bean's country_code. An empty code matches only a bean whose
                // code is also empty.
                val country = locale!!.country
                for (i in viewModel.countries.indices) {
                    if (viewModel.countries[i].country_code == country){
                        default = i
                        break
                    }
                }
            } else {
                for (i in viewModel.countries.indices) {
                    // The saved region is matched against each bean's toString(), so it has to be
                    // stored in that same string form.
                    if (viewModel.countries[i].toString() == rc.value){
                        default = i
                        break
                    }
                }
            }
        }
        binding.wheelCountry.setCurrentItem(default)
    }



    final override fun afterInit() {
    }

    inner class ClickHandler {
        @JvmField val outer = this@SelectCountryDialog
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * This adapter has zero items and gives null for any index, so the wheel has content to bind
     * when there are no countries.
     */
    class EmptyWheelAdapter : WheelItemAdapter {
        override fun getCount(): Int = 0
        override fun getItem(index: Int): Any? = null
    }
}
