// Stand-in for com.helpshift.support.FaqTagFilter (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support;

public class FaqTagFilter {
}
