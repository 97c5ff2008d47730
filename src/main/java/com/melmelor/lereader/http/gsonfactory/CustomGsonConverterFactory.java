/*
 * Builds the Gson-backed converter factory for Retrofit. create() registers its adapters on one
 * Gson instance. One adapter reads DataResult<String> and keeps its data as raw JSON text. Another
 * reads Map<String, Object> and turns whole numbers into Integer or Long instead of Double. Others
 * map databinding observables to and from their plain values, and read a blank or "null" Integer
 * as 0. Request bodies go through GsonRequestBodyConverter, and every response type goes through
 * CustomResponseConverter, which expects a parameterized DataResult type.
 */
package com.melmelor.lereader.http.gsonfactory;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.melmelor.lereader.http.DataResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds one Gson instance shared by every converter it hands out; the constructor is private, so
 * instances come only from the static create methods.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        // Fails here with NullPointerException rather than later inside a converter.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Create an instance using a {@link Gson} instance with the custom adapters below for conversion.
     */
    public static CustomGsonConverterFactory create() {
        // registerTypeAdapter matches the exact registered type, so Integer and int are registered
        // separately, and the Map and DataResult adapters apply only to Map<String, Object> and
        // DataResult<String> targets.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new HttpResultStringTypeImpl(), new ResultDeserializer())
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new MapDeserializerDoubleAsIntFix())
                .registerTypeAdapter(ObservableInt.class, new ObservableIntSerializerDeserializer())
                .registerTypeAdapter(ObservableLong.class, new ObservableLongSerializerDeserializer())
                .registerTypeAdapter(ObservableBoolean.class, new ObservableBooleanSerializerDeserializer())
                .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                .create();

        return create(gson);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Resolves the adapter for the declared body type and passes it with gson to
        // GsonRequestBodyConverter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type
                                                                    type, Annotation[] annotations, Retrofit retrofit) {
        // Every response type gets a CustomResponseConverter, which casts the type to
        // ParameterizedType in convert, so service methods must declare a parameterized type such
        // as DataResult<UpdateInfoBean>.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomResponseConverter(gson, adapter, type);
    }

    //DataResult<String> 反序列化 用于动态解析data
    public static class HttpResultStringTypeImpl implements ParameterizedType {
        /**
         * Only create() makes an instance, as the lookup key for DataResult<String>; Gson compares
         * parameterized types by raw type, owner and arguments.
         */
        private HttpResultStringTypeImpl() {
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{String.class};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return DataResult.class;
        }
    }

    //用Gson解析，完全没有新意)
    public static class ResultDeserializer implements JsonDeserializer<DataResult> {
        private ResultDeserializer() {
        }

        /**
         * Keeps data as JSON text rather than binding it to a class: "data":{"token":"a"} becomes
         * the string {"token":"a"}, and "data":"abc" becomes "abc" with its quotes; RetryWithDelay
         * later parses such text for a token.
         */
        @Override
        public DataResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DataResult<String> stringResult = new DataResult<>();
            JsonObject jsonObject = json.getAsJsonObject();
            // code and msg must be present: for a missing key get returns null and the getAs call
            // throws NullPointerException.
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            JsonElement dataJsonObj = jsonObject.get("data");

            stringResult.setCode(code);
            stringResult.setMsg(msg);
            // An absent data key gives an empty string; a JSON null gives the text null, since get
            // then returns JsonNull.
            stringResult.setData(dataJsonObj == null ? "" : dataJsonObj.toString());

            return stringResult;
        }
    }

    /**
     * retrofir Map json 自定义解析，解决Json 中 Int 被解析为 Double
     */
    public static class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {
        @Override
        @SuppressWarnings("unchecked")
        public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The top-level element must be an object, as only that branch of read produces a Map.
            return (Map<String, Object>) read(json);
        }

        /**
         * Walks the tree recursively: arrays become ArrayList, objects become LinkedTreeMap
         * keeping key order, primitives become Boolean, String or a number, and JSON null falls
         * through to null.
         */
        public Object read(JsonElement in) {

            if (in.isJsonArray()) {
                List<Object> list = new ArrayList<>();
                JsonArray arr = in.getAsJsonArray();
                for (JsonElement anArr : arr) {
                    list.add(read(anArr));
                }
                return list;
            } else if (in.isJsonObject()) {
                Map<String, Object> map = new LinkedTreeMap<>();
                JsonObject obj = in.getAsJsonObject();
                Set<Entry<String, JsonElement>> entitySet = obj.entrySet();
                for (Entry<String, JsonElement> entry : entitySet) {
                    map.put(entry.getKey(), read(entry.getValue()));
                }
                return map;
            } else if (in.isJsonPrimitive()) {
                JsonPrimitive prim = in.getAsJsonPrimitive();
                if (prim.isBoolean()) {
                    return prim.getAsBoolean();
                } else if (prim.isString()) {
                    return prim.getAsString();
                } else if (prim.isNumber()) {
                    Number num = prim.getAsNumber();
                    // here you can handle double int/long values
                    // and return any type you want
                    // this solution will transform 3.0 to int, and whole values beyond int range to long
                    if (num.doubleValue() == num.intValue()) {
                        // Example: 3.0 has intValue 3, equal as doubles, so Integer 3; 5000000000
                        // overflows intValue to 705032704, fails here and becomes Long next; 2.5
                        // matches neither and stays Double.
                        return num.intValue();
                    } else if (num.doubleValue() == num.longValue()) {
                        return num.longValue();
                    } else {
                        return num.doubleValue();
                    }
                }
            }

            return null;
        }
    }


    /**
     * 序列化反序列化 ObservableInt 到json
     */
    public static class ObservableIntSerializerDeserializer implements JsonDeserializer<ObservableInt>, JsonSerializer<ObservableInt> {
        @Override
        public ObservableInt deserialize(JsonElement json, Type typeOfT,
                                                          JsonDeserializationContext context) throws JsonParseException {
            // Accepts a number or numeric string; serialize writes just the held value, so
            // ObservableInt(5) becomes 5.
            return new ObservableInt(json.getAsInt());
        }

        @Override
        public JsonElement serialize(ObservableInt src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.get());
        }
    }

    public static class ObservableLongSerializerDeserializer implements JsonDeserializer<ObservableLong>, JsonSerializer<ObservableLong> {
        @Override
        public ObservableLong deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
            // Same pattern as the int adapter, with long values.
            return new ObservableLong(json.getAsLong());
        }

        @Override
        public JsonElement serialize(ObservableLong src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.get());
        }
    }

    public static class ObservableBooleanSerializerDeserializer implements JsonDeserializer<ObservableBoolean>, JsonSerializer<ObservableBoolean> {
        @Override
        public ObservableBoolean deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) throws JsonParseException {
            // A string is read with Boolean.parseBoolean, so any text other than true, ignoring
            // case, gives false.
            return new ObservableBoolean(json.getAsBoolean());
        }

        @Override
        public JsonElement serialize(ObservableBoolean src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.get());
        }
    }

    /**
     * 序列化反序列化 Integer
     */
    public static class IntegerDefaultAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // An empty string or the text null maps to 0; if reading as a string throws, for
                // example for an object, the error is dropped and getAsInt decides.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为int类型,如果后台返回""或者null,则返回0
                    return 0;
                }
            } catch (Exception ignore) {
            }
            // Numbers and numeric strings parse normally; other text such as abc makes getAsInt
            // throw NumberFormatException.
            return json.getAsInt();
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
