// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T result;
    private final Object tag;

    Response(T result, Object tag) {
        this.result = result;
        this.tag = tag;
    }

    public T get() {
        return result;
    }

    public Object getTag() {
        return tag;
    }
}
