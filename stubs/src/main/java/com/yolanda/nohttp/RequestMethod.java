// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
