/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization even though the Cookie fields
 * themselves are transient. writeObject streams the cookie's fields by hand, and readObject reads
 * them back in the same order and rebuilds a new Cookie into decodedCookie. getCookie prefers
 * decodedCookie, so a deserialized instance, whose constructor-set field is left null, still
 * returns the rebuilt cookie.
 */
package com.weltevik.finacetv.NetworkAPI;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookie implements Serializable {

    private final transient Cookie cookie;
    private        transient Cookie decodedCookie;

    public SerializableOkHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        // decodedCookie is set only by readObject, so a freshly constructed wrapper returns the
        // cookie passed to the constructor.
        Cookie bestCookie = cookie;
        if (decodedCookie != null) {
            bestCookie = decodedCookie;
        }

        return bestCookie;
    }

    /**
     * 依次写出 Cookie 的各个字段，顺序与 readObject 读取的顺序一致
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // expiresAt is a primitive long, so readObject must call readLong at exactly this
        // position, between value and domain.
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

        String name        = (String)   in.readObject();
        String value       = (String)   in.readObject();
        long   expiresAt   = in.readLong();
        String domain      = (String)   in.readObject();
        String path        = (String)   in.readObject();
        boolean secure     = in.readBoolean();
        boolean httpOnly   = in.readBoolean();
        boolean hostOnly   = in.readBoolean();
        // 最后一个标志位读出后不参与重建
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        // A host-only cookie is rebuilt with hostOnlyDomain so it matches only that exact host;
        // otherwise domain lets it match subdomains too.
        builder = (hostOnly) ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // The builder's secure and httpOnly methods take no argument, so each flag is applied only
        // when it was stored as true.
        builder = (secure) ? builder.secure() : builder;
        builder = (httpOnly) ? builder.httpOnly() : builder;

        decodedCookie = builder.build();
    }

}
