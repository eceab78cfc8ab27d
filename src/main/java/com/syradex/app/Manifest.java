/*
 * Holds the app-defined JPUSH_MESSAGE permission name as a constant for code.
 */
package com.syradex.app;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String JPUSH_MESSAGE = "com.syradex.app.permission.JPUSH_MESSAGE";
    }
}
