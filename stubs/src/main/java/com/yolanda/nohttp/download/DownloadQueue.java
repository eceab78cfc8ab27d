// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.download;

public class DownloadQueue {
    final int threads;

    public DownloadQueue(int threads) {
        this.threads = threads;
    }
}
