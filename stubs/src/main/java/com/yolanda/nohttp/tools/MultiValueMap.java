// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MultiValueMap<K, V> extends LinkedHashMap<K, List<V>> {
    public void add(K key, V value) {
        computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
