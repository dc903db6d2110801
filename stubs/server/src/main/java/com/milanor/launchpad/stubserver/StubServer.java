/*
 * Stands in for all of the app's backend servers: one HTTP server on 127.0.0.1 (okhttp3 mockwebserver
 * with a Dispatcher) that answers every endpoint of the app's Retrofit interfaces from the in-memory
 * StubData, which the requests change. The app reaches it when the system property launchpad.server
 * holds start()'s URL (ServerOverrideInterceptor sends every request here and names the intended host in
 * X-Original-Host).
 *
 * Seeded schools (school code for the search / customurl):
 *   lakeside  - Lakeside High School, legacy stack (UseTMS 0), tenant 101, building 11, code LAKE, ADFS (SAML) sign-in offered
 *   northwind - Northwind Academy, TMS stack (UseTMS 2), tenant 202, building 21, code NORTH, two domains,
 *               login notice on, QR and face sign-in offered
 *   demo      - Demo School, TMS (UseTMS 1), asks for a school code
 * Seeded accounts (username / password):
 *   northwind: ava.student / Student#1 (student in Algebra I and Biology; recovery by e-mail, text, questions:
 *              "rex", "portland"), ben.teacher / Teacher#1 (teacher of Algebra I and Biology, second profile
 *              Staff), cara.sms / Secure#1 (text-message code 246810), dan.images / Secure#1 (pictures 3, 5, 7),
 *              eve.pin / Secure#1 (PIN 4321), finn.expired / Old#Pass1 (must change password),
 *              gail.twodomains / Domain#1 (must pick a domain), sam.student / Student#1
 *   lakeside:  lia.student / Student#1 (recovery answer "green"), max.teacher / Teacher#1 (World History),
 *              nora.expired / Old#Pass1 (must change password), jay.adfs / Secure#1 (asked for the ADFS password again)
 *   demo:      demo.student / Student#1
 * Every user's QR code is "QR-" + upper-case username; ava.student has a registered face (StubData.faces, a
 * small drawing; a sent image matches it within JPEG's loss). Five wrong passwords in a row lock an account for
 * 30 seconds; three wrong codes end a two-factor or recovery step. New passwords need 8 characters and a
 * digit. Codes sent by mail or text are kept in User.pendingCode and listed in StubData.recorded.
 */
package com.milanor.launchpad.stubserver;

import java.io.IOException;
import java.net.InetAddress;
import okhttp3.mockwebserver.MockWebServer;

public final class StubServer {

    private final StubData data = new StubData();
    private final StubDispatcher dispatcher = new StubDispatcher(data);
    private MockWebServer server;

    /** Starts on 127.0.0.1 on a free port and returns the base URL, e.g. http://127.0.0.1:40123 */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(dispatcher);
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        return baseUrl();
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public synchronized void shutdown() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    /** The in-memory data the server answers from; tests may read and change it (synchronize on it). */
    public StubData data() {
        return data;
    }

    /**
     * Hands out a one-time sign-in token for a user, as an outside sign-in (ADFS/SAML page, Google,
     * Microsoft, QR card, face) would: purpose "web" or "adfs" (TMS loginWithToken/loginWithAdfs, legacy
     * verifytoken), "qr", "face", "google" (a Google id token) or "microsoft" (a Microsoft access token).
     */
    public String signInToken(String username, String purpose) {
        synchronized (data) {
            return dispatcher.preAuth(data.user(username), purpose);
        }
    }

    /** Registers a face image (PNG or JPEG bytes) as the given user's face. */
    public void registerFace(String username, byte[] image) {
        synchronized (data) {
            data.faces.put(data.user(username), image);
        }
    }

    /** The underlying server, e.g. for takeRequest() in tests. */
    public MockWebServer mockWebServer() {
        return server;
    }

    /** Runs the server until the process ends; the base URL is printed. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer();
        System.out.println(s.start());
        Thread.currentThread().join();
    }
}
