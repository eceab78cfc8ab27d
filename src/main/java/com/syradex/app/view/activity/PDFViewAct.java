/*
 * Shows a remote PDF whose URL and title come from the intent extras. RemotePDFViewPager downloads
 * the file and reports back through this activity's DownloadFile.Listener methods. On success, a
 * PDFPagerAdapter opened on the downloaded file is set on the pager, and the pager replaces
 * everything inside remotePdfRoot. On failure, the progress bar is hidden and a toast is shown.
 * The adapter is closed in onDestroy once it exists.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.AppTools;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PDFViewAct extends Activity implements DownloadFile.Listener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.pdfView)
    PDFViewPager pdfView;
    String url="";
    private String title;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);
        Intent itt = getIntent();
        // The URL must be present before setDownloadListener runs, because the pager takes it at
        // construction.
        url = itt.getStringExtra("contract_url");
        title = itt.getStringExtra("title");
        newsTitle.setText(title);
        initEvent();
        setDownloadListener();

    }

    private void initEvent() {
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(PDFViewAct.this);
            }
        });
    }

    protected void setDownloadListener() {
        Log.e("=====","url: "+url);
        remotePDFViewPager =
                new RemotePDFViewPager(this,url, this);
        // The new pager gets the same id as the layout's pdfView, which it replaces in
        // updateLayout.
        remotePDFViewPager.setId(R.id.pdfView);
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        // The download can finish after the activity is gone, so views and the adapter are left
        // untouched in that case.
        if (isDestroyed()) {
            return;
        }
        // The adapter is opened on the file name that FileUtil extracts from the URL.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Removing everything first leaves the pager as remotePdfRoot's only child. It is added at
        // full width and at the height of its content.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        // Only the failure path hides the progress bar here.
        pbBar.setVisibility(View.GONE);

        Log.e("=======", "success: " + url);
        AppTools.toast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the adapter only exists once the download has succeeded
        if (adapter != null) {
            adapter.close();
        }
    }
}
