package com.syradex.app.framework.type;

/**
 * Fragment状态
 */
public final class FragmentState {
    /**
     * Fragment之后属于某个Activity
     */
    public static final int AFTER_ATTACH = 0x01;
    /**
     * Fragment之后创建
     */
    public static final int AFTER_CREATE = 0x02;
    /**
     * Fragment之后创建视图
     */
    public static final int AFTER_CREATE_VIEW = 0x03;
    /**
     * Fragment之后创建容器
     */
    public static final int AFTER_ACTIVITY_CREATED = 0x04;
    /**
     * Fragment之后开始
     */
    public static final int AFTER_START = 0x05;

    /**
     * Fragment之后恢复
     */
    public static final int AFTER_RESUME = 0x06;
    /**
     * Fragment之后暂停
     */
    public static final int AFTER_PAUSE = 0x07;
    /**
     * Fragment之后停止
     */
    public static final int AFTER_STOP = 0x08;
    /**
     * Fragment之后销毁视图
     */
    public static final int AFTER_DESTROY_VIEW = 0x09;

    /**
     * Fragment之后销毁
     */
    public static final int AFTER_DESTROY = 0x0a;

    /**
     * Fragment之后结束
     */
    public static final int AFTER_DETACH = 0x0b;

    /**
     * Fragment之前属于某个Activity
     */
    public static final int BEFORE_ATTACH = 0x15;
    /**
     * Fragment之前创建
     */
    public static final int BEFORE_CREATE = 0x16;
    /**
     * Fragment之前创建视图
     */
    public static final int BEFORE_CREATE_VIEW = 0x17;
    /**
     * Fragment之前创建容器
     */
    public static final int BEFORE_ACTIVITY_CREATED = 0x18;
    /**
     * Fragment之前开始
     */
    public static final int BEFORE_START = 0x19;

    /**
     * Fragment之前恢复
     */
    public static final int BEFORE_RESUME = 0x1a;
    /**
     * Fragment之前暂停
     */
    public static final int BEFORE_PAUSE = 0x1b;
    /**
     * Fragment之前停止
     */
    public static final int BEFORE_STOP = 0x1c;
    /**
     * Fragment之前销毁视图
     */
    public static final int BEFORE_DESTROY_VIEW = 0x1d;

    /**
     * Fragment之前销毁
     */
    public static final int BEFORE_DESTROY = 0x1e;

    /**
     * Fragment之前结束
     */
    public static final int BEFORE_DETACH = 0x1f;

}
