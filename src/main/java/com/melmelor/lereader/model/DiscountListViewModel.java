/*
 * Holds the state for a list of discount subscription offers. It keeps LiveData for the server
 * response, the current user, the chosen item and the product ids, and one-shot events for reload,
 * finish and messages. This class makes no requests; these fields are filled from outside it. The
 * constructor gets the shared BillingClientLifecycle, passing the application context and two null
 * arguments.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.discount.DiscountListResponse;
import com.melmelor.lereader.bean.discount.SubscribeItem;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class DiscountListViewModel extends BaseViewModel {
    public final SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public final MutableLiveData<DiscountListResponse> discountList = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * A plain list, not LiveData, so changing it notifies no observer.
     */
    public List<SubscribeItem> subscribeItems = new ArrayList<>();
    public final MutableLiveData<SubscribeItem> selectedItem = new MutableLiveData<>();
    public final MutableLiveData<String[]> productIds = new MutableLiveData<>();
    public final SingleLiveEvent<String> message = new SingleLiveEvent<>();

    public final BillingClientLifecycle billingLifecycle;

    public DiscountListViewModel() {
        billingLifecycle = BillingClientLifecycle.getInstance(Utils.getApp(), null, null);
    }
}
