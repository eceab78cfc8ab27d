/*
 * Turns an object's instance fields, its superclasses' included, into an ordered map from field
 * name to value by reflection.
 */
package com.syradex.app.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaBeanUtils {

    /**
     * The bean's instance fields (its own and its superclasses'), by field name, with their
     * values (null included).
     */
    public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<>();
        if (obj == null) return map;
        // Walks from the runtime class up to, but not including, Object, so subclass fields enter
        // the LinkedHashMap before inherited ones.
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // An inherited field with the same name as a field already taken is skipped, so
                // the subclass value wins; static and synthetic fields are never included.
                if (Modifier.isStatic(mod) || field.isSynthetic() || map.containsKey(field.getName())) continue;
                // setAccessible lets private fields be read; an IllegalAccessException from get is
                // passed on to the caller.
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            }
        }
        return map;
    }
}
