// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T result;

    Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
