/*
 * Holds the views of the purchase_frag2 screen: an amount field, bank and balance text views, two
 * selection images, the bank row container and the go button. The header fields and root view
 * handling come from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of purchase_frag2 (title bar fields in Header_holder). */
public class Purchase_frag2 extends Header_holder {
    /**
     * The amount input; it is the only editable view this holder declares.
     */
    @ViewInject(rid = R.id.money_edit)
    public EditText money_edit;
    @ViewInject(rid = R.id.purchase_realname_youhui)
    public TextView purchase_realname_youhui;
    @ViewInject(rid = R.id.purchase_bank_name)
    public TextView purchase_bank_name;
    @ViewInject(rid = R.id.purchase_bank_num)
    public TextView purchase_bank_num;
    @ViewInject(rid = R.id.purchase_yue)
    public TextView purchase_yue;
    @ViewInject(rid = R.id.product_earing_txt)
    public TextView product_earing_txt;
    /**
     * A LinearLayout, so the bank details can be shown or hidden as one block.
     */
    @ViewInject(rid = R.id.purchase_view_bank)
    public LinearLayout purchase_view_bank;
    @ViewInject(rid = R.id.bank_select_img)
    public ImageView bank_select_img;
    /**
     * Paired with bank_select_img above; each of the two choices has its own image.
     */
    @ViewInject(rid = R.id.balance_select_img)
    public ImageView balance_select_img;
    @ViewInject(rid = R.id.purchase_go)
    public TextView purchase_go;
    @ViewInject(rid = R.id.purchase_bank_et_name)
    public TextView purchase_bank_et_name;

    /**
     * Overrides the inherited layout with purchase_frag2, where all eleven ids must be found.
     */
    @Override
    public int getRId() {
        return R.layout.purchase_frag2;
    }
}
