/*
 * Turns a Gson JsonObject tree into nested plain Java values. toMap walks the object's entries and
 * toValue maps each element to null, a map, a list or a primitive. The two methods call each other
 * to handle nested objects and arrays at any depth.
 */
package com.melmelor.lereader.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object as a map of plain values: strings, numbers, booleans, maps, lists and null.
 */
public final class JsonToMap {

    private JsonToMap() {
    }

    public static Map<String, Object> toMap(JsonObject json) {
        Map<String, Object> map = new HashMap<>();
        // A null object gives an empty map, never null.
        if (json == null) return map;
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        // A JSON null becomes a null map value, so its key is still present in the map.
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) return toMap(element.getAsJsonObject());
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(toValue(item));
            return list;
        }
        // Any element that is not null, an object or an array is a primitive.
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        // Numbers come back as the Number Gson holds, not as Integer or Double; read them through
        // intValue, doubleValue and the like.
        if (primitive.isNumber()) return primitive.getAsNumber();
        return primitive.getAsString();
    }
}
