/*
 * Names a district together with its zipcode. The no-argument constructor leaves both fields null,
 * while the two-argument one sets them in the order name, then zipcode.
 */
package com.syradex.app.bean;

public class DistrictBean {
    private String name;
    private String zipcode;

    public DistrictBean() {
    }

    public DistrictBean(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
