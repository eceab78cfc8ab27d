/*
 * Fills annotated fields and click handlers on objects from a view tree by reflection, and builds
 * fragments whose class comes from a class annotation or from a generic type argument. View
 * injection looks up each @ViewInject id under the root view and assigns the found view to the
 * field, while click injection wraps each @OnClickInject or @OnClicksInject method in a listener
 * that calls it with the clicked view. The view holder helpers create the holder, inflate its
 * layout from getRId, store the root view, then inject, so getRId must work on a fresh instance.
 * Fragment creation then registers @OnStateInject methods on AbstractFragment instances.
 */
package com.syradex.app.framework.reflection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syradex.app.framework.annotation.FragmentInject;
import com.syradex.app.framework.annotation.OnClickInject;
import com.syradex.app.framework.annotation.OnClicksInject;
import com.syradex.app.framework.annotation.OnStateInject;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.fragment.AbstractFragment;
import com.syradex.app.framework.log.Log;
import com.syradex.app.framework.viewholder.IViewHolder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    /**
     * 对目标对象注入布局视图和相应事件
     */
    public static void inject(Object targetObject, View rootView) {
        // Both steps search the same rootView and fill the same target, so its annotated fields
        // and methods must use ids that live inside that tree.
        injectViews(rootView, targetObject);
        injectOnClicks(rootView, targetObject);
    }

    /**
     * 对于ViewHolder仅简单注入Views
     */
    public static <T extends IViewHolder> T injectViewHolder(Class<T> classType, LayoutInflater layoutInflater, ViewGroup container) {
        try {
            // newInstance needs an accessible no-argument constructor; otherwise the exception is
            // caught below, printed, and the method returns null.
            T viewHolder = classType.newInstance();
            // attachToRoot is false, so container only supplies layout parameters and the caller
            // decides when to add the view.
            View rootView = layoutInflater.inflate(viewHolder.getRId(), container, false);
            viewHolder.setRootView(rootView);
            injectViews(rootView, viewHolder);
            return viewHolder;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 对实现Adapter或其他相似ViewHolder注入Views、Clicks等
     */
    public static IViewHolder injectViewHolderFull(Class<? extends IViewHolder> viewHolderType, Object containerFragment,
                                                   LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Fields are filled on the holder, but handler methods are read from containerFragment
            // and bound to views inside the holder's own root, so the fragment's click ids must
            // exist in this layout.
            IViewHolder viewHolder = viewHolderType.newInstance();
            View rootView = layoutInflater.inflate(viewHolder.getRId(), container, false);
            viewHolder.setRootView(rootView);
            //注入布局视图
            injectViews(rootView, viewHolder);
            //注入事件
            injectOnClicks(rootView, containerFragment);
            return viewHolder;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 通过注解给fragment需要注入的视图进行注入
     */
    private static void injectViews(View rootView, Object fragment) {
        Class<?> classType = fragment.getClass();
        // Walks from the runtime class up through each superclass, stopping before Object, so
        // annotated fields declared in base classes are filled as well.
        while (classType != null && classType != Object.class) {
            Field[] declaredFields = classType.getDeclaredFields();
            for (Field field : declaredFields) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject != null) {
                    // A missing id only logs and leaves the field with whatever value it already
                    // had.
                    View view = rootView.findViewById(viewInject.rid());
                    if (view != null) {
                        // Needed so private fields can be written.
                        field.setAccessible(true);
                        try {
                            field.set(fragment, view);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d(TAG, String.format("Not found View Id(%d) On Class(%s)-Field(%s)",
                                viewInject.rid(), classType.getName(), field.getName()));
                    }
                }
            }
            classType = classType.getSuperclass();
        }
    }


    /**
     * 为view绑定需要监听的Method
     */
    private static void setViewOnClickListener(View rootView, int rId, final Object targetObject,
                                               final Method method) {
        // The lookup happens once, at bind time; the listener stays on that view object.
        View view = rootView.findViewById(rId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        method.setAccessible(true);
                        // The method gets the clicked view as its only argument, so it must
                        // declare exactly one parameter that accepts a View; any other signature
                        // throws IllegalArgumentException, which is only printed. Exceptions
                        // thrown by the handler itself arrive wrapped in InvocationTargetException
                        // and are also only printed.
                        method.invoke(targetObject, v);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Nothing is bound for this id; the log names the class and method so the mismatch can
            // be traced.
            Class<?> classType = targetObject.getClass();
            Log.d(TAG, String.format("Not found View Id(%d) On Class(%s)-Method(%s)", rId, classType.getName(), method.getName()));
        }
    }

    /**
     * 通过注解给Method需要注入的事件进行注入
     */
    private static void injectOnClicks(View rootView, Object fragment) {
        Class<?> classType = fragment.getClass();
        // Only methods declared on the runtime class itself are scanned, not inherited ones,
        // unlike the superclass walk in injectViews.
        Method[] declaredMethods = classType.getDeclaredMethods();

        if (declaredMethods != null) {
            for (Method method : declaredMethods) {
                OnClickInject onClickInject = method.getAnnotation(OnClickInject.class);
                if (onClickInject != null) {
                    int rid = onClickInject.rid();
                    setViewOnClickListener(rootView, rid, fragment, method);
                }

                OnClicksInject onClicksInject = method.getAnnotation(OnClicksInject.class);
                // A method may carry both annotations; each id gets its own listener calling the
                // same method, and since a view keeps one click listener, binding an id twice
                // leaves the later one.
                if (onClicksInject != null) {
                    int[] rids = onClicksInject.rids();
                    for (int rid : rids) {
                        setViewOnClickListener(rootView, rid, fragment, method);
                    }
                }
            }
        }
    }

    /**
     * 通过注解创建Fragment并注入需要执行的Method
     */
    public static Fragment createFragmentByAnnotation(Object target) {
        Class<?> typeClass = target.getClass();
        //通过注释获取类型
        FragmentInject ownFragmentInject = typeClass.getAnnotation(FragmentInject.class);
        // Without the annotation on the target's class the method returns null.
        if (ownFragmentInject != null) {
            Class<? extends Fragment> fragmentType = ownFragmentInject.type();
            try {
                Fragment fragment = fragmentType.newInstance();
                // Only AbstractFragment subclasses get their state methods registered; other
                // Fragment types are returned as created.
                if (fragment instanceof AbstractFragment) {
                    injectFragmentMethods((AbstractFragment) fragment);
                }
                return fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Returns the first type argument of the target class's direct superclass, e.g. a class
     * extending Base<HomeFragment> yields HomeFragment.class; a superclass without type arguments
     * makes the cast throw ClassCastException.
     */
    public static Type getTypeClass(Object target) {
        Type genericSuperType = target.getClass().getGenericSuperclass();
        // 查找父类中的泛型
        return ((ParameterizedType) genericSuperType).getActualTypeArguments()[0];
    }

    /**
     * 创建对象实例泛型中对应的类型的Fragment，并注入对应的方法
     */
    public static Fragment createFragmentByType(Object target) {
        Class<?> typeClass = target.getClass();
        Type genericSuperType = typeClass.getGenericSuperclass();
        // 查找父类中的泛型
        Type type = ((ParameterizedType) genericSuperType).getActualTypeArguments()[0];
        // The cast to Class fails when the argument is a type variable or a parameterized type; a
        // Class that is not a Fragment passes here and throws ClassCastException when its new
        // instance is assigned to Fragment.
        Class<? extends Fragment> fragmentType = (Class<? extends Fragment>) type;
        try {
            Fragment fragment = fragmentType.newInstance();
            if (fragment instanceof AbstractFragment) {
                injectFragmentMethods((AbstractFragment) fragment);
            }
            return fragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过注解给fragment需要执行的方法注入
     */
    private static void injectFragmentMethods(AbstractFragment<?> target) {
        Class<?> fragmentClassType = target.getClass();
        // getDeclaredMethods returns methods in no set order, so several methods for one state
        // reach addMethodState in an unspecified order.
        Method[] methods = fragmentClassType.getDeclaredMethods();
        for (Method method : methods) {
            OnStateInject onStateInject = method.getAnnotation(OnStateInject.class);
            if (onStateInject != null) {
                target.addMethodState(method, onStateInject.state());
            }
        }
    }
}
