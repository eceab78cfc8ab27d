// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.error;

public class ParseError extends Exception {
    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
