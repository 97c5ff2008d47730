/*
 * Creates a new VipSubsAdapter on each call, for use as a lazy initializer.
 */
package com.melmelor.lereader.ui.activity

import com.melmelor.lereader.ui.adapter.VipSubsAdapter

object VipAdapterFactory : () -> VipSubsAdapter {
    override fun invoke(): VipSubsAdapter {
        return VipSubsAdapter()
    }
}
