package com.syradex.app.view.fragment;

/**
 * 精选项目: the same list as ProductFrag, from the selected projects.
 */
public class ProductFrag2 extends ProductFrag {

    public static ProductFrag2 newInstance() {
        return new ProductFrag2();
    }

    @Override
    protected String title() {
        return "精选项目";
    }

    @Override
    protected String path() {
        return "project/project_list2";
    }
}
