/*
 * Each call opens the private preferences file by name, so every put and get goes through the same
 * file.
 */
package com.telrivik.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values (phone, token) in one preferences file; getObject gives back what putObject
 * stored, with its type, or null.
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_data";

    public static void putObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Integer, Boolean, Long and Float are stored with their own type, and a later getObject
        // returns the same boxed type.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, such as a Double, is stored as its toString text and read back as a
            // String; a null value makes putString remove the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // commit writes before returning, so a read that follows sees the new value.
        editor.commit();
    }

    public static Object getObject(Context context, String key) {
        // An absent key gives null; callers cast the result to the type they stored.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
    }
}
