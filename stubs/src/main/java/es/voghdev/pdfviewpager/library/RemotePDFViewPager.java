// Stand-in for the unserved library PdfViewPager (package es.voghdev.pdfviewpager.library): a pager that first downloads its PDF into the cache directory.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File dest = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new DownloadFile(listener).download(pdfUrl, dest.getAbsolutePath());
    }
}
