/*
 * An empty class with no fields, no methods and only the default constructor.
 */
package com.syradex.app.bean;

public class TestBean {
}
