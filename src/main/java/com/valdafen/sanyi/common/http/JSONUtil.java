/*
 * Parses JSON text with org.json and converts the node at a dotted path into Java values. parseObj
 * and parseArray both call findNode, which parses the text and walks object keys, and then
 * toValue, which dispatches on the target class. Strings, numbers and booleans are converted
 * directly, arrays and collections recurse for each element, and any other class becomes a bean
 * filled by toBean. toBean calls toValue again for each field, passing the field's generic type so
 * that List<X> elements become X. Instances hold no state, so one object can serve any number of
 * calls.
 */
package com.valdafen.sanyi.common.http;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JSON 到 Java 对象的映射（基于 org.json）。
 * <ul>
 * <li>prefix 是从顶层对象开始、用 "." 分隔的路径，例如 "data.obj.books"；null 或 "" 表示顶层。</li>
 * <li>路径上缺少的节点或 JSON null：parseObj 返回 null，parseArray 返回空列表。</li>
 * <li>String：字符串原样返回，数字和布尔值转成文字，对象和数组返回其 JSON 文本。</li>
 * <li>基本类型及其包装类：数字按目标类型取值，数字文字（如 "12.0"）也可；布尔值也接受 "1"/"0"。</li>
 * <li>Bean：按字段名（JSON 键 = 字段名，含父类字段，跳过 static/final）填值；未知的键忽略，
 * JSON 中没有的字段保持默认值；List&lt;X&gt;、数组和嵌套 Bean 字段递归映射；
 * 某个字段的值无法转换时跳过该字段。</li>
 * </ul>
 */
public class JSONUtil {

    public JSONUtil() {
    }

    /**
     * 把 prefix 处的节点转成 c 类型的对象；节点不存在时返回 null。
     */
    public Object parseObj(Class<?> c, String json, String prefix) throws Exception {
        // Passing c as its own generic type means a List class given here yields Object elements.
        // A primitive c such as int.class returns the boxed value, or null when the node is
        // absent.
        return toValue(c, c, findNode(json, prefix));
    }

    /**
     * 把 prefix 处的数组转成 c 类型元素的列表（可修改）；节点不存在时返回空列表。
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> parseArray(Class<T> c, String json, String prefix) throws Exception {
        Object node = findNode(json, prefix);
        List<T> list = new ArrayList<T>();
        if (isNull(node)) {
            return list;
        }
        // A node that is present but is not an array throws; only a missing node or JSON null
        // gives the empty list.
        if (!(node instanceof JSONArray)) {
            throw new IllegalArgumentException("not a JSON array at \"" + prefix + "\"");
        }
        JSONArray array = (JSONArray) node;
        for (int i = 0; i < array.length(); i++) {
            // JSON null elements become null entries in the list.
            list.add((T) toValue(c, c, array.opt(i)));
        }
        return list;
    }

    private Object findNode(String json, String prefix) throws Exception {
        if (json == null) {
            throw new IllegalArgumentException("no JSON text");
        }
        Object node = new JSONTokener(json).nextValue();
        if (prefix == null || prefix.length() == 0) {
            return node;
        }
        // Only object keys are followed. If a step lands on an array or a scalar, the result is
        // null, so a path such as "data.0" cannot index an array.
        for (String key : prefix.split("\\.")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node;
    }

    private static boolean isNull(Object node) {
        return node == null || node == JSONObject.NULL;
    }

    private Object toValue(Class<?> type, Type genericType, Object node) throws Exception {
        if (isNull(node)) {
            return null;
        }
        if (type == String.class) {
            // Numbers and booleans become their text (12 becomes "12"); objects and arrays become
            // their JSON text.
            return node.toString();
        }
        if (type == Object.class) {
            // Scalars come back as the objects org.json produced; containers come back as text.
            return (node instanceof JSONObject || node instanceof JSONArray) ? node.toString() : node;
        }
        if (type == boolean.class || type == Boolean.class) {
            return toBoolean(node);
        }
        // boolean was handled above. A char target reaches toNumber and throws as unsupported, as
        // do Number subclasses other than the six listed there and BigDecimal.
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return toNumber(type, node);
        }
        if (type.isArray()) {
            JSONArray array = asArray(node);
            Class<?> component = type.getComponentType();
            Object result = Array.newInstance(component, array.length());
            for (int i = 0; i < array.length(); i++) {
                Object value = toValue(component, component, array.opt(i));
                // Array.set cannot store null into a primitive array, so a JSON null leaves that
                // slot at 0 or false.
                if (value != null || !component.isPrimitive()) {
                    Array.set(result, i, value);
                }
            }
            return result;
        }
        // An ArrayList is always returned. For a field declared as a Set or another non-List
        // collection, field.set fails and toBean skips that field.
        if (Collection.class.isAssignableFrom(type)) {
            JSONArray array = asArray(node);
            Class<?> elementType = elementType(genericType);
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(elementType, elementType, array.opt(i)));
            }
            return list;
        }
        // Every remaining target, such as an enum or a Date given a string, needs a JSON object
        // and otherwise throws here.
        if (!(node instanceof JSONObject)) {
            throw new IllegalArgumentException("not a JSON object for " + type.getName());
        }
        return toBean(type, (JSONObject) node);
    }

    private Object toBean(Class<?> type, JSONObject object) throws Exception {
        // A class without a no-argument constructor throws here. For a nested bean the error is
        // swallowed by the enclosing field's catch; at the top level it reaches the caller.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only final and static fields are skipped; transient fields are still filled. A
                // superclass field with the same name as a subclass field is filled from the same
                // key.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()
                        || !object.has(field.getName())) {
                    continue;
                }
                try {
                    Object value = toValue(field.getType(), field.getGenericType(), object.opt(field.getName()));
                    // A JSON null cannot be stored into a primitive field, so the field keeps the
                    // value the constructor gave it.
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, value);
                    }
                } catch (Exception e) {
                    // 值的类型与字段不符时保留字段默认值
                }
            }
        }
        return bean;
    }

    private static JSONArray asArray(Object node) {
        if (!(node instanceof JSONArray)) {
            throw new IllegalArgumentException("not a JSON array");
        }
        return (JSONArray) node;
    }

    /**
     * Examples: List<String> gives String, List<? extends Item> gives Item, and List<List<X>>
     * gives the raw List, whose elements then map as Object. A raw List or a type variable gives
     * Object.
     */
    private static Class<?> elementType(Type genericType) {
        if (genericType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            if (arg instanceof WildcardType) {
                arg = ((WildcardType) arg).getUpperBounds()[0];
            }
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    private static Boolean toBoolean(Object node) {
        if (node instanceof Boolean) {
            return (Boolean) node;
        }
        if (node instanceof Number) {
            // Any non-zero number is true: 2 gives true and 0.0 gives false.
            return ((Number) node).doubleValue() != 0;
        }
        String s = node.toString().trim();
        if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
            return Boolean.FALSE;
        }
        // A blank string yields null, so a Boolean field becomes null while a boolean field keeps
        // its default.
        if (s.length() == 0) {
            return null;
        }
        throw new IllegalArgumentException("not a boolean: " + s);
    }

    private static Object toNumber(Class<?> type, Object node) {
        BigDecimal n;
        if (node instanceof Number) {
            // Going through the number's text keeps the digits of a Long or Double exactly before
            // narrowing.
            n = new BigDecimal(node.toString());
        } else if (node instanceof String) {
            String s = ((String) node).trim();
            if (s.length() == 0) {
                return null;
            }
            n = new BigDecimal(s);
        } else {
            throw new IllegalArgumentException("not a number: " + node);
        }
        // The narrowing calls drop the fraction and keep the low-order bits: "12.7" gives 12, and
        // 3000000000 read as int gives -1294967296.
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        }
        if (type == long.class || type == Long.class) {
            return n.longValue();
        }
        if (type == double.class || type == Double.class) {
            return n.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return n.floatValue();
        }
        if (type == short.class || type == Short.class) {
            return n.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        if (type == BigDecimal.class) {
            return n;
        }
        throw new IllegalArgumentException("unsupported number type " + type.getName());
    }
}
