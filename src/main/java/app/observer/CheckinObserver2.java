/*
 * Reacts to a successful check-in on the welfare screen. It dismisses the loading state, shows a
 * toast, checks notification permission, and starts two follow-up requests for check-in info and
 * user info. If the response carries a promotion gear, the gear becomes a single ProductBean. That
 * bean replaces the contents of the model's pending product list, which is published to
 * productListLiveData as page 1, and its good id is handed to the billing lifecycle to load the
 * SKU. A failed request dismisses the loading state too.
 */
package app.observer;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public final class CheckinObserver2 extends HttpObserver<CheckinBean> {
    public final WelfareViewModel welfareModel;
    public final Context context;

    public CheckinObserver2(WelfareViewModel welfareModel, FragmentActivity context) {
        this.welfareModel = welfareModel;
        this.context = context;
    }

    @Override
    public void addDispose(Disposable d) {
        welfareModel.addDisposable(d);
    }


    @Override
    public void onRequestSuccess(CheckinBean bean) {
        WelfareViewModel model = welfareModel;
        model.dismissEvent.call();
        // welfares is the model's own list object, not a copy. Clearing it and adding to it below
        // changes pendingWelfares in place, and that same object is published later.
        ArrayList welfares = model.pendingWelfares;
        ToastUtils.showShort(R.string.checkin_success);
        NotifyDialogManager.INSTANCE.checkNotificationPermission(context, 4);

        // The check-in bean is passed with signed true, so CheckinInfoObserver2 can copy its gear
        // and last-read book onto the refreshed info.
        RetrofitService.getInstance().getCheckinInfo()
                .subscribe(new CheckinInfoObserver2(model, true, bean));
        RetrofitService.getInstance().getUserInfo()
                .subscribe(new UserInfoObserver(model, true));

        if (bean.getSales_promotion_gear() != null) {
            try {
                ProductBean productBean = new ProductBean();

                // Each gear field is copied one to one onto the ProductBean shape the product list
                // uses.
                CheckinBean.SalesPromotionGear mGearBean = bean.getSales_promotion_gear();
                productBean.setReChargeGearTemplateId(mGearBean.getRecharge_gear_template_id());
                productBean.setReChargeGearId(mGearBean.getRecharge_gear_id());
                productBean.setSubScript(mGearBean.getSubscript());
                productBean.setSort(mGearBean.getSort());
                productBean.setGoodId(mGearBean.getGood_id());
                productBean.setGoodCoin(mGearBean.getGood_coin());
                productBean.setGoodGiving(mGearBean.getGood_giving());
                productBean.setGoodPrice(mGearBean.getGood_price());
                productBean.setGoodUsPrice(mGearBean.getGood_us_price());
                productBean.setSupply(mGearBean.getSupply());
                productBean.setLevel(mGearBean.getLevel());
                productBean.setDailyBonus(mGearBean.getDaily_bonus());

                if (welfares != null) {
                    welfares.clear();
                }
                welfares.add(productBean);
            } catch (Exception e) {
                // ignore
            }


            // The SKU list holds exactly one id, the gear's good id, matching the one product
            // placed in welfares.
            ArrayList<String> skuList = new ArrayList();
            skuList.add(bean.getSales_promotion_gear().getGood_id());

            //谷歌支付
            Logger.d("initGooglePay enter");

            AdapterDataEntity adapterDataEntity = new AdapterDataEntity<>();
            adapterDataEntity.data = welfares;
            adapterDataEntity.pageIndex = 1;
            // The list published here is the same object held in pendingWelfares. After a gear
            // check-in it contains just the one product.
            model.productListLiveData.setValue(adapterDataEntity);

            model.billingLifecycle.initializeSku(skuList);
        }

        // This is set on every successful check-in, whether or not a gear was present.
        App.booleanData.setValue(true);
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // The loading state is dismissed after the base error handling has run.
        welfareModel.dismissEvent.call();

    }
}
