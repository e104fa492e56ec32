/* Replacement for the maker's library com.jereibaselibrary: one JSON answer of the server, in
 * its envelope ({"actionErrors":[..],"actionMessages":[..],"fieldErrors":{..}, data keys..}),
 * with typed reads of its data keys. */
package com.jereibaselibrary.netowrk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HttpUtils {

    private final JSONObject response;

    public HttpUtils(String body) throws JSONException {
        response = new JSONObject(body);
    }

    /**
     * The value at key, a dotted path from the top object (e.g. "data.obj"), as clazz: String,
     * a boxed number or Boolean, or a bean whose fields are filled from the JSON keys of the same
     * name (lists and nested beans too; unknown keys are ignored). null when the key is absent or
     * null.
     */
    public <T> T getObject(Class<T> clazz, String key) {
        Object value = response;
        for (String part : key.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(part);
        }
        return clazz.cast(convert(value, clazz));
    }

    /**
     * True when the server reported an error: a non-empty actionErrors (or errors) list, or any
     * fieldErrors entry.
     */
    boolean hasErrors() {
        JSONArray errors = response.optJSONArray("actionErrors");
        if (errors == null || errors.length() == 0) {
            errors = response.optJSONArray("errors");
        }
        if (errors != null && errors.length() > 0) {
            return true;
        }
        JSONObject fieldErrors = response.optJSONObject("fieldErrors");
        return fieldErrors != null && fieldErrors.length() > 0;
    }

    /**
     * The actionMessages joined, or the actionErrors joined when there are no messages.
     */
    String getActionMessageString() {
        String messages = join(response.optJSONArray("actionMessages"));
        return messages.length() > 0 ? messages : join(response.optJSONArray("actionErrors"));
    }

    private static String join(JSONArray array) {
        StringBuilder sb = new StringBuilder();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                sb.append(array.optString(i));
            }
        }
        return sb.toString();
    }

    private static Object convert(Object value, Type type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == String.class) {
            return value.toString();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        }
        if (raw == Integer.class || raw == int.class) {
            return number(value).intValue();
        }
        if (raw == Long.class || raw == long.class) {
            return number(value).longValue();
        }
        if (raw == Double.class || raw == double.class) {
            return number(value).doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return number(value).floatValue();
        }
        if (List.class.isAssignableFrom(raw) && value instanceof JSONArray) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), element));
            }
            return list;
        }
        if (value instanceof JSONObject && raw != Object.class) {
            return bean((JSONObject) value, raw);
        }
        return raw.isInstance(value) ? value : null;
    }

    private static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        String text = value.toString().trim();
        return text.length() == 0 ? 0 : Double.valueOf(text);
    }

    private static Object bean(JSONObject json, Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Field field = field(clazz, name);
                if (field == null) {
                    continue;
                }
                Object value = convert(json.opt(name), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot fill " + clazz.getName(), e);
        }
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    return field;
                }
                return null;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
