package com.syradex.app.bean;

/**
 * Describe: 展示可选择信息的 接口 (父类)  (所有需要展示dialog的bean 都要继承它 并重写方法)
 */
public abstract class ShowTypeDialogBean {
    /**
     * Both methods are abstract, so every subclass must supply its own name and key.
     */
    public abstract String getName();

    public abstract String getKey();
}
