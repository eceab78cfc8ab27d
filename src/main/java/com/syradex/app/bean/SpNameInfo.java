/*
 * Holds an id and a name as strings. Implementing Serializable lets instances go through standard
 * Java object serialization.
 */
package com.syradex.app.bean;

import java.io.Serializable;

public class SpNameInfo implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
