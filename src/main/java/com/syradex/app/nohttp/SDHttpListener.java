/*
 * Turns a successful network response into an object of the listener's own type argument and hands
 * it to onSuccess. The generic superclass of the concrete listener is read by reflection to find
 * the target class, and fastjson parses the response text into it. A parse failure becomes an
 * onFailed call instead.
 */
package com.syradex.app.nohttp;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.syradex.app.framework.log.Log;
import com.yolanda.nohttp.rest.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SDHttpListener<E> implements HttpListener {
    private E bean;

    public SDHttpListener() {
    }

    @Override
    public void onStart(int what) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(int what, Response response) {
        String result = response.get().toString();
        // Example: for new SDHttpListener<UserBean>(){...} this yields UserBean.class; if the
        // argument is itself generic, such as List<UserBean>, it is not a Class and neither
        // callback runs.
        Type type = getType(getClass(), 0);
        // Type.getTypeName is only available from API 28, so older devices skip the log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.e(type.getTypeName(), result);
        }
        if (type instanceof Class) {
            Class<E> clazz = (Class<E>) type;
            // The catch also covers exceptions thrown by the subclass's onSuccess, so those end in
            // onFailed too.
            try {
                bean = JSON.parseObject(result, clazz);
                onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
                // toJSONString quotes and escapes the message, so the built text stays valid JSON
                // whatever the exception says.
                bean = JSON.parseObject("{\"code\": 0,\"message\": " + JSON.toJSONString("APP解析出错" + e.getMessage()) + "}", clazz);
                onFailed(what, "", null, new Exception("解析出错"), 0, 0);
            }
        }

    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
    }

    public abstract void onSuccess(E result);

    public static Type getType(Class<?> type, int position) {
        Type[] types = getType(type);
        Type getType = null;
        if (types != null) {
            // A negative or too large position returns null, e.g. position 1 for a listener with
            // one type argument.
            if (position < 0 || types.length <= position) {
                getType = null;
            } else {
                getType = types[position];
            }
        }

        return getType;
    }


    public static Type[] getType(Class<?> type) {
        if (type != null) {
            Type superclassType = type.getGenericSuperclass();
            // The cast expects the given class's direct superclass to be parameterized.
            ParameterizedType parameterizedType = (ParameterizedType) superclassType;
            return parameterizedType.getActualTypeArguments();
        }
        return null;
    }

}
