/*
 * Each lifecycle callback is wrapped by two triggerOnState calls, one before and one after the
 * super call. Each call passes that callback's own arguments to the shared MethodInjectProxy,
 * which runs whatever methods were registered for that state. onCreateView resolves the holder
 * class from the generic superclass chain and lets ReflectUtils build the holder. If no holder or
 * no root view results, it falls back to the plain Fragment view. viewHolder is assigned only
 * there and is not cleared by onDestroyView.
 */
package com.syradex.app.framework.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syradex.app.framework.proxy.MethodInjectProxy;
import com.syradex.app.framework.reflection.ReflectUtils;
import com.syradex.app.framework.type.FragmentState;
import com.syradex.app.framework.viewholder.IViewHolder;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment whose view is the IViewHolder named by its type argument: onCreateView inflates the
 * holder's layout, fills its @ViewInject fields and binds this fragment's @OnClickInject methods.
 * Methods registered with addMethodState (@OnStateInject) run before/after each lifecycle step.
 */
public abstract class AbstractFragment<T extends IViewHolder> extends Fragment {
    /**
     * Set in onCreateView; it is null if the type argument cannot be resolved or if injection
     * returns null.
     */
    protected T viewHolder;
    /**
     * One proxy per fragment instance, so state methods added to one fragment never fire on
     * another.
     */
    private final MethodInjectProxy methodInjectProxy = new MethodInjectProxy();

    public T getViewHolder() {
        return viewHolder;
    }

    public boolean addMethodState(Method method, int state) {
        return methodInjectProxy.addMethodState(method, state);
    }

    /**
     * Passes this fragment as the receiver, so registered methods must be callable on this
     * instance. args differ per callback: the Context for attach, and the inflater, container and
     * Bundle for create view.
     */
    protected Object triggerOnState(int state, Object... args) {
        return methodInjectProxy.triggerOnState(this, state, args);
    }

    /**
     * The IViewHolder class given as type argument somewhere up the class chain, or null.
     */
    @SuppressWarnings("unchecked")
    protected Class<T> getViewHolderType() {
        // Walks from the runtime class up toward Object. For example, if B extends A and A extends
        // AbstractFragment<H>, B's generic superclass is the raw A, which is not parameterized.
        // The loop then moves to A, whose generic superclass AbstractFragment<H> yields H.
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the first type argument is checked. A type variable, such as T left open by
                // a generic subclass, is not a Class and is skipped.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && IViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<T>) arg;
                }
            }
        }
        // null means no concrete holder type was found, which sends onCreateView down the plain
        // Fragment path.
        return null;
    }

    @Override
    public void onAttach(Context context) {
        triggerOnState(FragmentState.BEFORE_ATTACH, context);
        super.onAttach(context);
        triggerOnState(FragmentState.AFTER_ATTACH, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        triggerOnState(FragmentState.BEFORE_CREATE, savedInstanceState);
        super.onCreate(savedInstanceState);
        triggerOnState(FragmentState.AFTER_CREATE, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        triggerOnState(FragmentState.BEFORE_CREATE_VIEW, inflater, container, savedInstanceState);
        View rootView = null;
        Class<T> type = getViewHolderType();
        if (type != null) {
            viewHolder = (T) ReflectUtils.injectViewHolderFull(type, this, inflater, container, savedInstanceState);
            if (viewHolder != null) {
                rootView = viewHolder.getRootView();
            }
        }
        // This fallback covers three cases: no holder type, null from injection, or a holder
        // without a root view. The support Fragment's own onCreateView returns null, so such a
        // fragment shows no view.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        // Runs before rootView is handed back, so its hooks already see viewHolder filled.
        triggerOnState(FragmentState.AFTER_CREATE_VIEW, inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        triggerOnState(FragmentState.BEFORE_ACTIVITY_CREATED, savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        triggerOnState(FragmentState.AFTER_ACTIVITY_CREATED, savedInstanceState);
    }

    @Override
    public void onStart() {
        triggerOnState(FragmentState.BEFORE_START);
        super.onStart();
        triggerOnState(FragmentState.AFTER_START);
    }

    @Override
    public void onResume() {
        triggerOnState(FragmentState.BEFORE_RESUME);
        super.onResume();
        triggerOnState(FragmentState.AFTER_RESUME);
    }

    @Override
    public void onPause() {
        triggerOnState(FragmentState.BEFORE_PAUSE);
        super.onPause();
        triggerOnState(FragmentState.AFTER_PAUSE);
    }

    @Override
    public void onStop() {
        triggerOnState(FragmentState.BEFORE_STOP);
        super.onStop();
        triggerOnState(FragmentState.AFTER_STOP);
    }

    @Override
    public void onDestroyView() {
        triggerOnState(FragmentState.BEFORE_DESTROY_VIEW);
        super.onDestroyView();
        triggerOnState(FragmentState.AFTER_DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        triggerOnState(FragmentState.BEFORE_DESTROY);
        super.onDestroy();
        triggerOnState(FragmentState.AFTER_DESTROY);
    }

    @Override
    public void onDetach() {
        triggerOnState(FragmentState.BEFORE_DETACH);
        super.onDetach();
        triggerOnState(FragmentState.AFTER_DETACH);
    }
}
