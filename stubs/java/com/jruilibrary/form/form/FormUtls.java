/* Replacement for the maker's library com.jruilibrary: moves values between a model object and
 * the form views of a screen, and checks the form.
 *
 * Binding: a field of the model goes with the view whose id entry name is the field's name
 * (R.id.vecModelNo for vecModelNo) or its snake_case form (R.id.reg_date for regDate). Only the
 * model's own fields (its superclasses' included) are looked at, so one layout can feed several
 * model classes. Bound views: EditText / TextView (the text), FormSpinner (its value),
 * FormTimeView (the date). CompoundButtons (CheckBox, RadioButton), ImageViews and other views are
 * left to the screen.
 *
 * Form to model: String fields get the trimmed text ("" when empty); number fields (int, long,
 * double, float, short, boxed too) get the number, 0 when empty (decimals typed for a whole
 * number are cut off); boolean fields get true for "true"/"1". Text that is no number is an
 * error in an EditText and is ignored in a display-only TextView.
 *
 * Check: an input whose android:tag is "required", or "required:<message>", must not be empty
 * (for a FormSpinner: must have a value) while it is visible, i.e. it and every parent are
 * VISIBLE. The message shown is the one in the tag, else the input's hint, else
 * "请填写必填项目". Hidden inputs are read but not checked.
 */
package com.jruilibrary.form.form;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.jruilibrary.form.layout.view.FormTimeView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormUtls {

    /** android:tag of a required input: "required" or "required:<message>". */
    public static final String REQUIRED = "required";
    private static final String DEFAULT_REQUIRED_MESSAGE = "请填写必填项目";
    private static final String NUMBER_MESSAGE = "请输入正确的数字";
    /** Package part of the app's own resource ids. */
    private static final int APP_PACKAGE_ID = 0x7f;

    /**
     * Fills object from the form of the activity and checks the form. Returns object, or null
     * when a check failed (its message is shown).
     */
    public static Object formToObjectAndCheckByObject(Activity activity, Object object) {
        String error = formToObject(formViews(activity.findViewById(android.R.id.content)), object);
        if (error != null) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            return null;
        }
        return object;
    }

    /**
     * The views under root that have an id of the app, by id entry name (the first one wins).
     * The rows of lists and grids are not form views and are skipped.
     */
    public static Map<String, View> formViews(View root) {
        Map<String, View> views = new HashMap<String, View>();
        if (root != null) {
            collect(root, root.getResources(), views);
        }
        return views;
    }

    private static void collect(View view, Resources resources, Map<String, View> views) {
        int id = view.getId();
        if (id != View.NO_ID && (id >>> 24) == APP_PACKAGE_ID) {
            try {
                String name = resources.getResourceEntryName(id);
                if (!views.containsKey(name)) {
                    views.put(name, view);
                }
            } catch (Resources.NotFoundException ignored) {
                // An id made at run time, not a resource.
            }
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), resources, views);
            }
        }
    }

    /**
     * Shows the model's values in the bound views. Null values leave their view as it is; a
     * FormSpinner gets setSelectValue, other text views setText.
     */
    public static void objectToForm(Map<String, View> views, Object model) {
        for (Field field : fields(model.getClass())) {
            View view = boundView(views, field);
            if (view == null) {
                continue;
            }
            Object value = read(model, field);
            if (value == null) {
                continue;
            }
            if (view instanceof FormSpinner) {
                ((FormSpinner) view).setSelectValue(value);
            } else {
                ((TextView) view).setText(text(value));
            }
        }
    }

    /**
     * Writes the bound views' values into target's fields and checks the form. Returns the
     * message of the first failed check, or null when the form is valid.
     */
    public static String formToObject(Map<String, View> views, Object target) {
        for (Field field : fields(target.getClass())) {
            View view = boundView(views, field);
            if (view == null) {
                continue;
            }
            boolean visible = visible(view);
            Object raw;
            if (view instanceof FormSpinner) {
                raw = ((FormSpinner) view).getSelectValue();
            } else if (view instanceof FormTimeView) {
                raw = ((FormTimeView) view).getTimeString();
            } else {
                raw = ((TextView) view).getText().toString().trim();
            }
            boolean empty = raw == null || raw.toString().trim().length() == 0;
            if (empty && visible && required(view)) {
                return requiredMessage(view);
            }
            Object value;
            try {
                value = convert(raw, field.getType());
            } catch (NumberFormatException e) {
                if (view instanceof EditText && visible) {
                    return NUMBER_MESSAGE;
                }
                continue;
            }
            if (value != null) {
                write(target, field, value);
            }
        }
        return null;
    }

    /** The view bound to field: by its name, else by its snake_case name; null when none. */
    private static View boundView(Map<String, View> views, Field field) {
        View view = views.get(field.getName());
        if (view == null) {
            view = views.get(snake(field.getName()));
        }
        if (!(view instanceof TextView) || view instanceof CompoundButton) {
            return null;
        }
        return view;
    }

    private static String snake(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static boolean visible(View view) {
        View v = view;
        while (true) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                return true;
            }
            v = (View) parent;
        }
    }

    private static boolean required(View view) {
        Object tag = view.getTag();
        return tag instanceof String && ((String) tag).startsWith(REQUIRED);
    }

    private static String requiredMessage(View view) {
        String tag = (String) view.getTag();
        int colon = tag.indexOf(':');
        if (colon >= 0 && colon < tag.length() - 1) {
            return tag.substring(colon + 1);
        }
        CharSequence hint = ((TextView) view).getHint();
        if (hint != null && hint.length() > 0) {
            return hint.toString();
        }
        return DEFAULT_REQUIRED_MESSAGE;
    }

    /** The non-static fields of clazz and its superclasses (a subclass's field hides one above). */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<Field>();
        Set<String> names = new HashSet<String>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || !names.add(field.getName())) {
                    continue;
                }
                result.add(field);
            }
        }
        return result;
    }

    /**
     * raw (text, or a FormSpinner value) as a value of type; null for types the form does not
     * fill. Empty numbers are 0, empty booleans false.
     */
    private static Object convert(Object raw, Class<?> type) {
        String text = raw == null ? "" : raw.toString().trim();
        if (type == String.class) {
            return raw instanceof Number ? text(raw) : text;
        }
        if (type == Boolean.class || type == boolean.class) {
            if (raw instanceof Boolean) {
                return raw;
            }
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        if (!(type.isPrimitive() || Number.class.isAssignableFrom(type))) {
            return null;
        }
        double number;
        if (raw instanceof Number) {
            number = ((Number) raw).doubleValue();
        } else if (text.length() == 0) {
            number = 0;
        } else {
            number = Double.parseDouble(text);
        }
        if (type == Integer.class || type == int.class) {
            return (int) number;
        }
        if (type == Long.class || type == long.class) {
            if (raw instanceof Long) {
                return raw;
            }
            return text.matches("-?\\d+") ? Long.parseLong(text) : (long) number;
        }
        if (type == Double.class || type == double.class) {
            return number;
        }
        if (type == Float.class || type == float.class) {
            return (float) number;
        }
        if (type == Short.class || type == short.class) {
            return (short) number;
        }
        return null;
    }

    /** Text of a value: numbers without trailing zeros (12.0 shows as 12). */
    private static String text(Object value) {
        if (value instanceof Double || value instanceof Float) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    private static Object read(Object model, Field field) {
        try {
            Method getter = accessor(model.getClass(), "get", field.getName());
            if (getter == null && (field.getType() == boolean.class || field.getType() == Boolean.class)) {
                getter = accessor(model.getClass(), "is", field.getName());
            }
            if (getter != null && getter.getReturnType() == field.getType()) {
                return getter.invoke(model);
            }
            field.setAccessible(true);
            return field.get(model);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + field.getName(), e);
        }
    }

    private static void write(Object target, Field field, Object value) {
        try {
            String name = "set" + Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
            Method setter;
            try {
                setter = target.getClass().getMethod(name, field.getType());
            } catch (NoSuchMethodException e) {
                setter = null;
            }
            if (setter != null) {
                setter.invoke(target, value);
            } else {
                field.setAccessible(true);
                field.set(target, value);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot write " + field.getName(), e);
        }
    }

    private static Method accessor(Class<?> clazz, String prefix, String fieldName) {
        String name = prefix + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            return clazz.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
