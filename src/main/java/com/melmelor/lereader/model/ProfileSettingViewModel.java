/*
 * Holds a profile editing form and its LiveData: user, avatar, nickname, birthday, country and
 * region codes, and reading preferences. loadProfile prepares it in order: region names from
 * resources, countryName re-attached to listen to countryCode, a country list read from a bundled
 * JSON asset and sorted, the cached user, then a request for the user's preferences.
 */
package com.melmelor.lereader.model;

import app.observer.ViewModelObserver;
import app.observer.LiveDataDispatchObserver;
import app.observer.CountryNameComparator;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.AvatarBean;
import com.melmelor.lereader.bean.CountryBean;
import com.melmelor.lereader.bean.PreferenceBean;
import com.melmelor.lereader.bean.SetBaseUserinfo;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.util.FileIOUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileSettingViewModel extends BaseViewModel {

    public final SetBaseUserinfo userInfoForm = new SetBaseUserinfo();

    public final MutableLiveData<AvatarBean> avatarData = new MutableLiveData<>();

    public final MutableLiveData<User> userData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> saveState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> nickNameError = new MutableLiveData<>();
    public final MutableLiveData<String> nickName = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> hasUser = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDirty = new MutableLiveData<>();
    public final MutableLiveData<List<PreferenceBean>> preferences = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, so it can be read before any selection.
     */
    public final MutableLiveData<List<PreferenceBean>> selectedPreferences = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<String> birthday = new MutableLiveData<>("");
    public final MutableLiveData<String> countryCode = new MutableLiveData<>("");
    public final MutableLiveData<String> regionCode = new MutableLiveData<>("");
    /**
     * Replaced by the sorted list on each loadProfile; it stays empty until then.
     */
    public ArrayList<CountryBean> countries = new ArrayList<>();
    public final MediatorLiveData<String> countryName = new MediatorLiveData<>();
    /**
     * Null until loadProfile reads the region name array from resources.
     */
    public String[] regionNames;

    public ProfileSettingViewModel() {
        new SingleLiveEvent<>();
    }

    /**
     * Turns each element of a JSON array into a CountryBean with Gson, keeping file order; input
     * that is not a JSON array throws.
     */
    public static ArrayList<CountryBean> parseCountries(String jsonString) {
        JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonArray();
        Gson gson = new Gson();
        ArrayList<CountryBean> countries = new ArrayList<CountryBean>();
        for (JsonElement obj : jsonArray) {
            CountryBean cse = gson.fromJson(obj, CountryBean.class);
            countries.add(cse);
        }
        return countries;
    }

    public final void loadProfile() {
        // 动态国家【行政区】内容
        regionNames = Utils.getApp().getApplicationContext().getResources().getStringArray(R.array.region_names);
        // 数据改变监听
        countryName.removeSource(countryCode);
        countryName.addSource(countryCode, new LiveDataDispatchObserver(this, 0));
        // (重新)加载 Countries
        try {
            String json = FileIOUtils.readJsonByAssets(Utils.getApp(), "country_code.json");
            countries = parseCountries(json);
            Collections.sort(countries, new CountryNameComparator());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so loadProfile stops
            // instead of going on with the old list.
            throw new RuntimeException(e);
        }
        // 用户信息
        User user = User.getDiskCache();
        userData.setValue(user);
        // hasUser is only ever set to true here; with no cached user it keeps its previous value.
        if (userData.getValue() != null) {
            hasUser.setValue(true);
        }
        RetrofitService.getInstance().getUserPreference().subscribe(new ViewModelObserver(this, 2));
    }
}
