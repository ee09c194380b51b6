// Stand-in for com.helpshift.common.platform.network.Method (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.platform.network;

public enum Method {
    GET, POST
}
