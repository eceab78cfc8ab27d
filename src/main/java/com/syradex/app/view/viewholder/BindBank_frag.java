/*
 * Keeps the form views of bindbank_frag in annotated fields: five EditText inputs and five text
 * views, including the bind_go and login_code views, on top of the title bar fields inherited from
 * Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of bindbank_frag (title bar fields in Header_holder). */
public class BindBank_frag extends Header_holder {
    @ViewInject(rid = R.id.name_intro)
    public TextView name_intro;
    @ViewInject(rid = R.id.num_intro)
    public TextView num_intro;
    @ViewInject(rid = R.id.bind_realname)
    public EditText bind_realname;
    @ViewInject(rid = R.id.bind_realname_num)
    public EditText bind_realname_num;
    /**
     * It is declared as a TextView even though its id contains "et", so callers get only TextView
     * methods on it.
     */
    @ViewInject(rid = R.id.bind_bank_et_name)
    public TextView bind_bank_et_name;
    @ViewInject(rid = R.id.bind_go)
    public TextView bind_go;
    @ViewInject(rid = R.id.bind_zhihang_et_num)
    public EditText bind_zhihang_et_num;
    @ViewInject(rid = R.id.bind_realname_iphone)
    public EditText bind_realname_iphone;
    /**
     * It shares the id name login_code with the code view in the registration binding; an id only
     * has to be unique within the layout being searched.
     */
    @ViewInject(rid = R.id.login_code)
    public TextView login_code;
    @ViewInject(rid = R.id.bind_bank_et_num)
    public EditText bind_bank_et_num;

    @Override
    public int getRId() {
        return R.layout.bindbank_frag;
    }
}
