// Stand-in for com.helpshift.downloader.SupportDownloader (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.downloader;

import app.support.common.core.network.RequestSigner;
import helpshift.listener.EventListener;

public interface SupportDownloader {
    void download(String url, boolean skipIndexing, StorageDirType storageDirType, RequestSigner signer, EventListener listener);

    /** Where a download goes: internal storage only, external only, or external when allowed. */
    enum StorageDirType {
        INTERNAL_ONLY, EXTERNAL_ONLY, EXTERNAL_OR_INTERNAL
    }
}
