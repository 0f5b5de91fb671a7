package com.obneno.sns.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the form parameters of one Api call. A null value is kept in the map; Retrofit's
 * FieldMap does not send it.
 */
public class ParamsBuilder {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public static ParamsBuilder get() {
        return new ParamsBuilder();
    }

    public ParamsBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * A null value is sent as the fallback instead.
     */
    public ParamsBuilder put(String key, Object value, String fallback) {
        params.put(key, value == null ? fallback : value);
        return this;
    }

    public ParamsBuilder putNotNull(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public Map<String, Object> build() {
        return params;
    }
}
