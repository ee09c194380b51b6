// Stand-in for com.helpshift.downloader.SupportDownloader (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.downloader;

public interface SupportDownloader {
    enum StorageDirType {
    }
}
