/*
 * Stands in for the HTTP plumbing of the app's backend servers: one request as the stand-in server
 * reads it (method, path segments, query, headers, JSON, form or multipart body, the signed-in user),
 * and the small JSON and error helpers the handlers answer with.
 */
package com.milanor.launchpad.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Exchange {

    static final Gson GSON = new Gson();

    /** An answer other than 200: thrown by a handler, sent with its status and JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    final RecordedRequest raw;
    final String method;
    final HttpUrl url;
    final List<String> segments = new ArrayList<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final byte[] body;
    StubData.User user;
    String token;

    Exchange(RecordedRequest raw) {
        this.raw = raw;
        this.method = raw.getMethod();
        this.url = raw.getRequestUrl();
        for (String s : url.pathSegments()) if (!s.isEmpty()) segments.add(s);
        this.body = raw.getBody().readByteArray();
    }

    String path() { return String.join("/", segments); }

    String query(String name) { return url.queryParameter(name); }

    String header(String name) { return raw.getHeader(name); }

    /** The host the app meant (X-Original-Host), or the host the request reached. */
    String host() {
        String h = header("X-Original-Host");
        return h != null ? h : url.host();
    }

    String param(String name) { return params.get(name); }

    long longParam(String name) { return Long.parseLong(params.get(name)); }

    String text() { return new String(body, StandardCharsets.UTF_8); }

    JsonObject json() {
        String t = text().trim();
        if (t.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(t);
        if (!e.isJsonObject()) throw new Fail(400, error("400", "Expected a JSON object"));
        return e.getAsJsonObject();
    }

    Map<String, String> form() {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : text().split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A required form field. */
    String field(String name) {
        String v = form().get(name);
        if (v == null) throw new Fail(400, error("400", "Missing field " + name));
        return v;
    }

    /** A required header. */
    String need(String name) {
        String v = header(name);
        if (v == null) throw new Fail(400, error("400", "Missing header " + name));
        return v;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name, filename;
        byte[] content;
    }

    List<Part> multipart() {
        List<Part> parts = new ArrayList<>();
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        // For "multipart/form-data; boundary=\"ab\"; x=1" this gives ab: the quotes are dropped
        // and the text stops at the next semicolon.
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            // The closing delimiter "--ab--" ends the loop.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.UTF_8), headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attribute(headers, "name");
            p.filename = attribute(headers, "filename");
            p.content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            parts.add(p);
            at = next + 2;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** An error body that both of the app's error parsers read: statusCode and message (new), status (old). */
    static Map<String, Object> error(String statusCode, String message, Object... extra) {
        Map<String, Object> m = map("statusCode", statusCode, "status", 0, "message", message);
        m.putAll(map(extra));
        return m;
    }

    static Fail fail(int status, String statusCode, String message, Object... extra) {
        return new Fail(status, error(statusCode, message, extra));
    }

    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        return out;
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body instanceof String s && s.startsWith("\"") ? s : GSON.toJson(body));
    }

    static String date(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** ISO 8601 in UTC, read by the default Gson date adapter and by the app's DateAdapter. */
    static String iso(Date d) { return d == null ? null : date(d, "yyyy-MM-dd'T'HH:mm:ss'Z'"); }

    static Date parseIso(String s) {
        if (s == null) return null;
        try {
            // An offset such as +0200 becomes +02:00, which OffsetDateTime.parse needs. If that
            // still fails, Instant.parse is tried, and after that the request gets a 400.
            return java.util.Date.from(java.time.OffsetDateTime.parse(s.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2"))
                    .toInstant());
        } catch (RuntimeException e) {
            try {
                return java.util.Date.from(java.time.Instant.parse(s));
            } catch (RuntimeException e2) {
                throw new Fail(400, error("400", "Bad date " + s));
            }
        }
    }
}
