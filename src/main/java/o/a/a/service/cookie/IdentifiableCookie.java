/*
 * Wraps an OkHttp cookie so that sets compare cookies by identity: name, domain, path, secure and
 * hostOnly, ignoring value and expiry. A refreshed cookie with a new value therefore equals the
 * stored cookie it replaces.
 */
package o.a.a.service.cookie;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;

public final class IdentifiableCookie {
    public final Cookie cookie;

    public IdentifiableCookie(Cookie cookie2) {
        Intrinsics.checkNotNullParameter(cookie2, "cookie");
        this.cookie = cookie2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentifiableCookie)) {
            return false;
        }
        Cookie cookie2 = ((IdentifiableCookie) obj).cookie;
        return Intrinsics.areEqual((Object) cookie2.name(), (Object) this.cookie.name()) && Intrinsics.areEqual((Object) cookie2.domain(), (Object) this.cookie.domain()) && Intrinsics.areEqual((Object) cookie2.path(), (Object) this.cookie.path()) && cookie2.secure() == this.cookie.secure() && cookie2.hostOnly() == this.cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal wrappers always get equal
        // hashes and land in the same bucket.
        int hashCode = this.cookie.name().hashCode();
        return ((((this.cookie.path().hashCode() + ((this.cookie.domain().hashCode() + ((hashCode + 527) * 31)) * 31)) * 31) + (!this.cookie.secure() ? 1 : 0)) * 31) + (!this.cookie.hostOnly() ? 1 : 0);
    }
}
