/*
 * Parses JSON into the given class with a fresh Gson, logging and returning null when parsing
 * fails.
 */
package com.lm.wsq.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> classz) {
        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(json, classz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
