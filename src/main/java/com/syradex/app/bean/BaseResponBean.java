/*
 * Generic class with type parameter T and no fields or methods.
 */
package com.syradex.app.bean;

public class BaseResponBean<T> {
}
