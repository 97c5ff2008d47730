/*
 * Abstract activity base that inflates a data-binding layout, finds or creates a view model and
 * loads it plus extra variables into the binding. In onCreate, the subclass's getBindingConfig
 * supplies three things: the layout id (value), the variable id for the view model (seed) and a
 * sparse array of further variable ids and values (cache). The view model class is read
 * reflectively from the second type argument of the direct generic superclass, falling back to
 * BaseViewModel. getAppViewModel serves an AppViewModel from a provider built on the application
 * object. onDestroy unbinds the binding and drops it.
 */
package com.melmelor.lereader.databinding;

import app.binding.HashedKey;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melmelor.lereader.base.BaseApplication;
import com.melmelor.lereader.model.AppViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class DataBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public VB binding;
    public VM viewModel;

    public ViewModelProvider activityViewModelProvider;
    public ViewModelProvider appViewModelProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashedKey config = getBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.value);
        // Lets LiveData used in layout expressions update the views only while this activity's
        // lifecycle allows it.
        binding.setLifecycleOwner(this);

        //绑定 ViewModel
        if (viewModel == null) {
            // Only the immediate superclass is inspected. A subclass that extends an intermediate
            // non-generic class gets a plain Class here, not a ParameterizedType, and falls back
            // to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            if (activityViewModelProvider == null) {
                activityViewModelProvider = new ViewModelProvider(this);
            }
            viewModel = (VM) activityViewModelProvider.get(modelClass);
        }

        // The view model is set before the cache entries, so a cache entry that uses the same id
        // as seed replaces it.
        binding.setVariable(config.seed, viewModel);
        SparseArray<Object> cache = config.cache;
        //Cache 添加所有的绑定对象
        for (int i = 0, length = cache.size(); i < length; i++) {
            binding.setVariable(cache.keyAt(i), cache.valueAt(i));
        }

        // The field stays null until every variable has been set, so code that runs earlier in
        // onCreate cannot use binding.
        this.binding = (VB) binding;
    }

    //布局与绑定变量的配置
    public abstract HashedKey getBindingConfig();


    public final ViewModel getAppViewModel() {
        if (appViewModelProvider == null) {
            // Requires the application to be a BaseApplication. It becomes the
            // ViewModelStoreOwner, so the model lives in the application's store instead of this
            // activity's.
            BaseApplication baseApplication = (BaseApplication) getApplication();
            Application application = getApplication();
            if (application != null) {
                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory
                        .getInstance(application);
                appViewModelProvider = new ViewModelProvider(baseApplication, factory);
            } else {
                throw new IllegalStateException("Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call.");
            }
        }
        return appViewModelProvider.get(AppViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
        binding = null;
    }
}
