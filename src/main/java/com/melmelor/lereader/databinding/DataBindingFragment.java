/*
 * Fragment counterpart of the activity base. onCreateView inflates the layout from
 * getBindingConfig without attaching it, sets the view model under the seed id and every cache
 * entry, stores the binding and returns its root. The view model class is read from the second
 * type argument of the direct generic superclass and resolved through a provider scoped to this
 * fragment. onAttach must run first, because it stores the host activity that getActivityViewModel
 * and getAppViewModel depend on. The binding lives only between onCreateView and onDestroyView,
 * while viewModel stays set across views.
 */
package com.melmelor.lereader.databinding;

import app.binding.HashedKey;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melmelor.lereader.base.BaseApplication;
import com.melmelor.lereader.model.AppViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class DataBindingFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public VB binding;
    public VM viewModel;

    public ViewModelProvider fragmentViewModelProvider;
    public ViewModelProvider activityViewModelProvider;
    public ViewModelProvider appViewModelProvider;

    public AppCompatActivity activity;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an AppCompatActivity. Until this
        // runs, activity is null.
        this.activity = (AppCompatActivity) context;
    }

    /**
     * Returns a model from the host activity's store, so anything requesting the same class from
     * that activity gets the same instance.
     */
    public final <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

    public final ViewModel getAppViewModel() {
        if (appViewModelProvider == null) {
            BaseApplication baseApplication = (BaseApplication) activity.getApplicationContext();
            // Requires the application context to be a BaseApplication, which then owns the store
            // for the app-wide AppViewModel.
            Application application = activity.getApplication();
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

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        HashedKey config = getBindingConfig();
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view to the container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.value, container, false);
        binding.setLifecycleOwner(this);

        //绑定 ViewModel
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            if (fragmentViewModelProvider == null) {
                fragmentViewModelProvider = new ViewModelProvider(this);
            }
            // Fragment-scoped: the model lives in this fragment's store, not in the activity's.
            viewModel = fragmentViewModelProvider.get(modelClass);
        }

        binding.setVariable(config.seed, viewModel);
        SparseArray<Object> cache = config.cache;
        //Cache 添加所有的绑定对象
        for (int i = 0, length = cache.size(); i < length; i++) {
            binding.setVariable(cache.keyAt(i), cache.valueAt(i));
        }

        this.binding = (VB) binding;

        return binding.getRoot();
    }

    //布局与绑定变量的配置
    public abstract HashedKey getBindingConfig();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared. viewModel stays set, so the next onCreateView skips the
        // reflective lookup and binds the same model to the new view.
        binding.unbind();
        binding = null;
    }
}
