/*
 * A HashMap whose add method puts a value and returns the same map, so parameters chain; a
 * repeated key overwrites the earlier value.
 */
package com.telrivik.utils;

import java.util.HashMap;

public class ParamHashMap extends HashMap<String, Object> {

    public ParamHashMap add(String key, Object value) {
        super.put(key, value);
        return this;
    }

}
