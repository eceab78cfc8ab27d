/*
 * Keeps a list of reflected methods, each tagged with an integer state, and invokes on a given
 * target the method registered for a state. addMethodState records a method and sets that state's
 * bit in a mask. triggerOnState checks the bit before scanning the list, so a state with no
 * registered method returns null without a scan.
 */
package com.syradex.app.framework.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * method state proxy, there is no proxy object existing
 * in invocationhandler
 */
public class MethodInjectProxy {
    private final LinkedList<MethodStatePair> methodStatePairList;
    /**
     * Bit s is set once any method for state s is added; no bit is ever cleared.
     */
    private long stateMask;


    public MethodInjectProxy() {
        methodStatePairList = new LinkedList<MethodStatePair>();
        stateMask = 0;
    }

    public Object triggerOnState(Object targetObject, int triggerState, Object... args) {
        if ( (stateMask&(1<<triggerState)) != 0 && targetObject != null) {
            // Pairs are scanned in insertion order, and the first invoke that succeeds returns its
            // result. A failed invoke is printed, and the scan moves on to the next pair with the
            // same state.
            for (MethodStatePair pair: methodStatePairList) {
                if (pair.state == triggerState) {
                    try {
                        if (pair.useArgs) {
                            if (pair.method.isVarArgs()) {

                            }
                            return pair.method.invoke(targetObject, args);
                        } else {
                            return pair.method.invoke(targetObject);
                        }
                    } catch (final IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (final IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (final InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public boolean addMethodState(Method m, int s) {
        stateMask |= (1<<s);
        return methodStatePairList.add(new MethodStatePair(m, s));
    }

    private static class MethodStatePair {
        final Method method;
        final int state;
        final boolean useArgs;

        MethodStatePair(Method m, int s) {
            method = m;
            state = s;

            Class<?> params[] = method.getParameterTypes();
            // Methods without parameters are invoked with no arguments, so any args the caller
            // passes are dropped for them.
            useArgs = params != null && params.length != 0;
        }
    }
}
