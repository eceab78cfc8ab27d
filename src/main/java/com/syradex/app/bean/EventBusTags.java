/*
 * Holds a single String tag, "auth", for labelling event bus messages.
 */
package com.syradex.app.bean;

/**
 * eventbus通信标签
 */

public interface EventBusTags {
    String auth = "auth";
}
