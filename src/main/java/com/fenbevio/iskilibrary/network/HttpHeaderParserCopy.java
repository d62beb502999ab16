package com.fenbevio.iskilibrary.network;

import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Volley's HttpHeaderParser under the name StringRequestCustom uses: its charset rule
 * (parseCharset, ISO-8859-1 when none is given) and its cache header rule (parseCacheHeaders).
 */
public class HttpHeaderParserCopy extends HttpHeaderParser {
}
