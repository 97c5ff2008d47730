package app.checkin;

import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;

import java.util.ArrayList;

/**
 * Reward listener of the host page's check-in dialog, told when today's check-in is done. When
 * the check-in brings a promotion gear, the gear is published as the only product and its price
 * is asked from billing; the price's arrival opens the surprise offer.
 */
public final class CheckinRewardListener implements CheckinDialog.RewardListener {
    public final ViewPagerContainerFragment fragment;
    public final CheckinDialog dialog;
    public final MainViewModel mainViewModel;

    public CheckinRewardListener(ViewPagerContainerFragment fragment, CheckinDialog dialog, MainViewModel mainViewModel) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.mainViewModel = mainViewModel;
    }

    public void onReward(CheckinBean bean) {
        CheckinBean.SalesPromotionGear gear = bean.getSales_promotion_gear();
        if (gear == null) {
            return;
        }
        fragment.checkinBean = bean;
        ProductBean product = new ProductBean();
        product.setReChargeGearTemplateId(gear.getRecharge_gear_template_id());
        product.setReChargeGearId(gear.getRecharge_gear_id());
        product.setSubScript(gear.getSubscript());
        product.setSort(gear.getSort());
        product.setGoodId(gear.getGood_id());
        product.setGoodCoin(gear.getGood_coin());
        product.setGoodGiving(gear.getGood_giving());
        product.setGoodPrice(gear.getGood_price());
        product.setGoodUsPrice(gear.getGood_us_price());
        product.setSupply(gear.getSupply());
        product.setLevel(gear.getLevel());
        product.setDailyBonus(gear.getDaily_bonus());
        ArrayList<String> skuIds = new ArrayList<>();
        skuIds.add(gear.getGood_id());
        ArrayList<ProductBean> products = new ArrayList<>();
        products.add(product);
        mainViewModel.initGooglePay(skuIds, products);
    }
}
