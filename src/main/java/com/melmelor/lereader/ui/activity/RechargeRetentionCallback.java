/*
 * Kotlin Function1 callback for a recharge retention offer: when invoked it ignores its argument,
 * starts payment by passing the store activity's view model and the held bean to payHelper.payNow,
 * and returns null.
 */
package com.melmelor.lereader.ui.activity;

import com.melmelor.lereader.bean.RechargeRetentionBean;

import kotlin.jvm.functions.Function1;

public final class RechargeRetentionCallback implements Function1 {
    public final StoreActivity.StoreRechargeHost host;
    public final RechargeRetentionBean bean;

    public RechargeRetentionCallback(StoreActivity.StoreRechargeHost host, RechargeRetentionBean bean) {
        this.host = host;
        this.bean = bean;
    }

    @Override
    public Object invoke(Object result) {
        host.activity.payHelper.payNow(host.activity.viewModel, bean);
        return null;
    }
}
