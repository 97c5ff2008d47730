/*
 * Converts a Retrofit response body in two Gson passes: a loose JsonObject pass checks the shared
 * code field, then a typed pass binds the whole body to the declared response type.
 */
package com.melmelor.lereader.http.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.melmelor.lereader.bean.AdImageUrlBean;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.bean.UpdateInfoBean;
import com.melmelor.lereader.http.DataResult;
import com.melmelor.lereader.http.TokenInvalidException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Parses a response into a DataResult; code 402 with data throws TokenInvalidException,
 * and missing data is replaced by an empty value for some result types.
 */
final class CustomResponseConverter implements Converter<ResponseBody, DataResult> {
    private final Gson gson;
    private TypeAdapter adapter;
    /**
     * Full declared type, such as DataResult<UpdateInfoBean>; convert reads its first type
     * argument.
     */
    private Type mType;

    public CustomResponseConverter(Gson gson, TypeAdapter adapter, Type mType) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = mType;
    }

    @Override
    public DataResult convert(ResponseBody value) throws IOException {
        // A response body can be read only once, so its text is kept and parsed twice.
        String response = value.string();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);// 解析json

        /**
         * 可以专门处理公共数据部分
         */
        if (402 == jsonObject.get("code").getAsInt() && jsonObject.get("data") != null) {
            // A missing code key throws NullPointerException above. The exception carries data as
            // JSON text, from which RetryWithDelay reads the token field.
            throw new TokenInvalidException(jsonObject.get("data").toString());
        }

        Type retType = ((ParameterizedType) mType).getActualTypeArguments()[0];

        // For DataResult<String> the factory's ResultDeserializer runs and turns an absent data
        // into an empty string, so the null branch below does not apply.
        DataResult dataResult = gson.fromJson(response, mType);

        if (dataResult.getData() == null) {
            if (retType instanceof ParameterizedType) {
                // Matches only a raw List: DataResult<List<AdImageUrlBean>> with no data gets an
                // empty ArrayList.
                if (((ParameterizedType) retType).getRawType() == List.class) {
                    dataResult.setData(new ArrayList<>());
                }
            }
            if (retType == UpdateInfoBean.class) {
                dataResult.setData(new UpdateInfoBean());
            }
            if (retType == SplashAdBean.class) {
                dataResult.setData(new SplashAdBean());
            }
            if (retType == FanRankListBean.class) {
                dataResult.setData(new FanRankListBean());
            }
            if (retType == AdImageUrlBean.class) {
                dataResult.setData(new AdImageUrlBean());
            }
        }

        return dataResult;
    }
}
