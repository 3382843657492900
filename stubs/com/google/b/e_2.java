// Adapter: Gson under its renamed name; hands on to com.google.gson.Gson, naming fields by the renamed @c_2 annotation.
package com.google.b;

import com.google.b.a.c_2;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class e_2 {

    /** Gson honours only its own @SerializedName; the renamed @c_2 names the JSON field here. */
    private static final FieldNamingStrategy NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            c_2 name = f.getAnnotation(c_2.class);
            return name != null ? name.a() : FieldNamingPolicy.IDENTITY.translateName(f);
        }
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(NAMES).create();

    /** toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** toJson */
    public String a(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    /** fromJson */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
