/*
 * Declares one int constant, 成功, equal to 10000, shared by implementers and importers.
 */
package com.syradex.app.bean;

public interface ResponseCode {
    int 成功 = 10000;
}
