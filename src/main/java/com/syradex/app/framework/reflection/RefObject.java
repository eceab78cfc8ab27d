/*
 * Reflection helper. get walks the class chain for a declared field and returns its value wrapped
 * again, so reads can be chained. call invokes the first public method whose name and argument
 * types match. Lookup failures surface as RefException, and exceptions thrown by an invoked method
 * are passed on as its cause.
 */
package com.syradex.app.framework.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps an object to read its fields and call its methods by name.
 */
public class RefObject {
    private final Object object;

    private RefObject(Object object) {
        this.object = object;
    }

    public static RefObject wrap(Object object) {
        return new RefObject(object);
    }

    /**
     * The named field (declared on the class or any superclass), wrapped.
     */
    public RefObject get(String fieldName) throws RefException {
        if (object == null) {
            throw new RefException("get " + fieldName + " on null");
        }
        // Searches declared fields class by class, so private fields of superclasses are found. A
        // field in a subclass hides one of the same name further up.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                // The value is wrapped even when null, so a further get or call on the result
                // throws.
                return new RefObject(field.get(object));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RefException("get " + fieldName, e);
            }
        }
        throw new RefException("No field " + fieldName + " on " + object.getClass().getName());
    }

    /**
     * Calls the public method of that name whose parameters accept the arguments; returns its result.
     */
    public Object call(String methodName, Object... args) throws RefException {
        if (object == null) {
            throw new RefException("call " + methodName + " on null");
        }
        // A null varargs array, as from call(name, (Object[]) null), is treated as a single null
        // argument.
        if (args == null) {
            args = new Object[]{null};
        }
        // getMethods lists public methods only, inherited ones included. The first match wins, so
        // with overloads f(Object) and f(String), either may be picked for a String argument.
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                try {
                    return method.invoke(object, args);
                } catch (IllegalAccessException e) {
                    throw new RefException("call " + methodName, e);
                } catch (InvocationTargetException e) {
                    throw new RefException("call " + methodName, e.getCause());
                }
            }
        }
        throw new RefException("No method " + methodName + " on " + object.getClass().getName());
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = box(types[i]);
            // A null argument matches any reference parameter but no primitive one. A non-null
            // argument must be an instance of the boxed type: Integer 5 fits int, but Long 5 does
            // not.
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        // Only void reaches this point, since every other primitive is handled above.
        return Void.class;
    }
}
