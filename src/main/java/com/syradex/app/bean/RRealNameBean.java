/*
 * Empty class: no fields, methods or constructors beyond the implicit default.
 */
package com.syradex.app.bean;

public class RRealNameBean {
}
