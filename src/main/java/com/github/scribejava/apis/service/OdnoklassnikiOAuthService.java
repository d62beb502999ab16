/*
 * Signs OAuth 2.0 requests with an extra MD5 signature. signRequest derives a session key from the
 * access token and the API secret, sorts all query and body parameters, and joins them as
 * key=value pairs. It then sends the MD5 of that string plus the key as the sig query parameter
 * before the base class signs the request. md5 supplies the lowercase hex digests used in both
 * steps.
 */
package com.github.scribejava.apis.service;

import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.model.OAuthConfig;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Parameter;
import com.github.scribejava.core.model.ParameterList;
import com.github.scribejava.core.oauth.OAuth20Service;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;

public class OdnoklassnikiOAuthService extends OAuth20Service {

    public OdnoklassnikiOAuthService(DefaultApi20 api, OAuthConfig config) {
        super(api, config);
    }

    @Override
    public void signRequest(String accessToken, OAuthRequest request) {
        try {
            // The session key is the hex MD5 of the token immediately followed by the secret, with
            // no separator.
            final String sessionSecretKey = md5(accessToken + getConfig().getApiSecret());

            final ParameterList parls = request.getQueryStringParams();
            parls.addAll(request.getBodyParams());

            final List<Parameter> params = parls.getParams();
            // Sorting by Parameter's natural order makes the signed string independent of the
            // order in which parameters were added.
            Collections.sort(params);
            final StringBuilder paramString = new StringBuilder();
            for (Parameter param : params) {
                // Pairs are concatenated with no delimiter between them, so a=1 and b=2 give
                // a=1b=2.
                paramString.append(param.getKey()).append('=').append(param.getValue());
            }
            // The joined string is URL-decoded before hashing, so the signature covers decoded
            // values; sig is added before super.signRequest, so anything that call adds is not
            // part of the signed string.
            request.addQuerystringParameter("sig",
                    md5(URLDecoder.decode(paramString.toString(), "UTF-8") + sessionSecretKey).toLowerCase());
            super.signRequest(accessToken, request);
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is required on every Java platform, so this only converts the checked
            // exception into an unchecked one.
            throw new IllegalStateException(ex);
        }
    }

    public static String md5(String data) {
        final MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException("MD5 is unsupported?", ex);
        }
        final byte[] byteData = md5.digest(data.getBytes(Charset.forName("UTF-8")));

        final Formatter formatter = new Formatter();
        for (byte b : byteData) {
            // Each byte becomes two lowercase hex digits, with a negative byte formatted as
            // unsigned, so -1 gives ff and the 16-byte digest gives 32 characters.
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }
}
