// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Render data read from a report server URL. The document is fetched once;
 * form feeds separate its pages.
 */
public class URLRenderData implements RenderData {

    private final String url;
    private List<byte[]> pages;

    public URLRenderData(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    @Override
    public String getReportLocation() {
        int query = url.indexOf('?');
        String base = query >= 0 ? url.substring(0, query) : url;
        return base.endsWith("/") ? base : base.substring(0, base.lastIndexOf('/') + 1);
    }

    @Override
    public String getReportProperty(String key) {
        int query = url.indexOf('?');
        if (query < 0) {
            return null;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(key)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return null;
    }

    @Override
    public int getPageCount() throws IOException {
        return fetch().size();
    }

    @Override
    public byte[] getPageData(int page) throws IOException {
        List<byte[]> all = fetch();
        if (page < 1 || page > all.size()) {
            throw new IOException("No page " + page + " in " + url);
        }
        return all.get(page - 1);
    }

    /** The URL with the characters a URL may not hold (spaces, non-ASCII, ...) percent-encoded as UTF-8. */
    private static String quoted(String url) {
        StringBuilder quoted = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (c > ' ' && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0) {
                quoted.append(c);
            } else {
                quoted.append(String.format("%%%02X", (int) c));
            }
        }
        return quoted.toString();
    }

    private synchronized List<byte[]> fetch() throws IOException {
        if (pages == null) {
            byte[] data;
            try (InputStream in = new URL(quoted(url)).openStream()) {
                data = in.readAllBytes();
            }
            List<byte[]> split = new ArrayList<byte[]>();
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            for (byte b : data) {
                if (b == '\f') {
                    split.add(page.toByteArray());
                    page.reset();
                } else {
                    page.write(b);
                }
            }
            if (page.size() > 0 || split.isEmpty()) {
                split.add(page.toByteArray());
            }
            pages = split;
        }
        return pages;
    }
}
