/*
 * Shows the live product selection layout and looks up its title bar, search box, list,
 * empty-state and confirm views into fields; no listeners, adapter or data are attached here, so
 * the screen stays as the layout defines it.
 */
package com.syradex.app.live;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;

public class LiveSelectProductActivity extends BaseActivity {

    private LinearLayout titleView;
    private LinearLayout icBack;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private LinearLayout searchView;
    private EditText searchEdit;
    private ImageView cancelBtn;
    private SuperRecyclerView recyclerView;
    private LinearLayout llNoData;
    private ImageView kongbaiyeImg;
    private TextView nodataTxt;
    private LinearLayout proListBotoomView;
    private TextView confirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_selectproduct);

        // Must run after setContentView, since findViewById searches the content view set there.
        initView();
    }

    /**
     * Each cast assumes the view type declared in activity_live_selectproduct; a mismatch throws
     * ClassCastException when the screen opens.
     */
    private void initView() {
        titleView = (LinearLayout)findViewById( R.id.title_view );
        icBack = (LinearLayout)findViewById( R.id.ic_back );
        titleName = (TextView)findViewById( R.id.title_name );
        finishBtn = (TextView)findViewById( R.id.finish_btn );
        titleRightBtn2 = (ImageView)findViewById( R.id.title_right_btn2 );
        titleRightBtn = (ImageView)findViewById( R.id.title_right_btn );
        searchView = (LinearLayout)findViewById( R.id.search_view );
        searchEdit = (EditText)findViewById( R.id.search_edit );
        cancelBtn = (ImageView)findViewById( R.id.cancel_btn );
        recyclerView = (SuperRecyclerView)findViewById( R.id.recycler_view );
        llNoData = (LinearLayout)findViewById( R.id.ll_no_data );
        kongbaiyeImg = (ImageView)findViewById( R.id.kongbaiye_img );
        nodataTxt = (TextView)findViewById( R.id.nodata_txt );
        proListBotoomView = (LinearLayout)findViewById( R.id.pro_list_botoom_view );
        confirmBtn = (TextView)findViewById( R.id.confirm_btn );
    }
}
