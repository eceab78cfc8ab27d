// Stand-in for the unserved library AndroidEventBus (package org.simple.eventbus): only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    /**
     * Subscribers are held by strong references here until unregistered, unlike the library, which
     * keeps them through weak references.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        for (Object s : subscribers) if (s == subscriber) return;
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        for (Object s : subscribers) if (s == subscriber) subscribers.remove(s);
    }

    /** Delivers on the main thread, after the posting code has run, to the subscribers registered then. */
    public void post(final Object event, final String tag) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(event, tag));
    }

    private void deliver(Object event, String tag) {
        for (Object s : subscribers) {
            Set<String> seen = new HashSet<>();
            for (Class<?> c = s.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber a = m.getAnnotation(Subscriber.class);
                    if (a == null || !a.tag().equals(tag) || m.getParameterCount() != 1) continue;
                    Class<?> p = box(m.getParameterTypes()[0]);
                    if (event != null && !p.isInstance(event)) continue;
                    if (!seen.add(m.getName() + p.getName())) continue;
                    try {
                        m.setAccessible(true);
                        m.invoke(s, event);
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getCause();
                        throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == char.class) return Character.class;
        if (c == short.class) return Short.class;
        return Byte.class;
    }
}
