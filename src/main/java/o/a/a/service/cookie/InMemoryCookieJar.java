/*
 * Keeps OkHttp cookies in a concurrent set for the life of the object. Saving replaces any entry
 * with the same identity, and loading drops expired cookies.
 */
package o.a.a.service.cookie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class InMemoryCookieJar implements CookieJar {
    /**
     * A ConcurrentHashMap-backed set lets concurrent calls add and iterate without
     * ConcurrentModificationException.
     */
    public final Set<IdentifiableCookie> cookies = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        List<Cookie> arrayList = new ArrayList<>();
        Iterator<IdentifiableCookie> it = this.cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next().cookie;
            // Expired cookies are pruned here during loading, not when saving. A cookie whose
            // expiresAt is earlier than now is removed and never returned. The rest are returned
            // only if Cookie.matches accepts the URL.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(httpUrl)) {
                arrayList.add(cookie);
            }
        }
        return arrayList;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        Intrinsics.checkNotNullParameter(list, "newCookies");
        Intrinsics.checkNotNullParameter(list, "cookies");
        List arrayList = new ArrayList();
        for (Cookie identifiableCookie : list) {
            arrayList.add(new IdentifiableCookie(identifiableCookie));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            IdentifiableCookie item = (IdentifiableCookie) it.next();
            // Remove comes before add because Set.add keeps an existing equal element, so without
            // it the old value and expiry would stay. If one response repeats an identity, the
            // later cookie wins.
            this.cookies.remove(item);
            this.cookies.add(item);
        }
    }
}
