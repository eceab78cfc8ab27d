package com.syradex.app.view.viewholder;

import com.syradex.app.R;

/** Views of baozhang_frag (title bar fields in Header_holder). */
public class BaoZhang_frag extends Header_holder {
    @Override
    public int getRId() {
        return R.layout.baozhang_frag;
    }
}
