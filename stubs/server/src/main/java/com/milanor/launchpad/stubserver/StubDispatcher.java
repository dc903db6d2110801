/*
 * Stands in for the request routing of all the app's backend hosts (node API, tenant management service,
 * school finder, my apps, my files, my classes, backpack, notes, notifications, analytics, cloud
 * functions): the app's HTTP clients send every request here with the host they meant in X-Original-Host;
 * the path and query stay. Routes are matched on method and path; the one shared path whose meaning
 * differs by host (clouddrive/folder and clouddrive/file of the node API and of the school network on
 * apinet) is told apart by the school network's "location: mapped" header. Sign-in answers live here,
 * the launchpad answers in LaunchpadRoutes.
 */
package com.milanor.launchpad.stubserver;

import static com.milanor.launchpad.stubserver.Exchange.error;
import static com.milanor.launchpad.stubserver.Exchange.fail;
import static com.milanor.launchpad.stubserver.Exchange.map;
import static com.milanor.launchpad.stubserver.Exchange.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milanor.launchpad.stubserver.Exchange.Fail;
import com.milanor.launchpad.stubserver.StubData.PreAuth;
import com.milanor.launchpad.stubserver.StubData.School;
import com.milanor.launchpad.stubserver.StubData.User;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class StubDispatcher extends Dispatcher {

    interface Handler {
        Object handle(Exchange x) throws Exception;
    }

    private record Route(String method, String[] pattern, boolean signedIn, boolean schoolNetwork, Handler handler) {
    }

    static final int MAX_FAILED_LOGINS = 5, LOCK_SECONDS = 30, MAX_CODE_ATTEMPTS = 3;

    final StubData d;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();

    StubDispatcher(StubData data) {
        this.d = data;
        signInRoutes();
        new LaunchpadRoutes(this).register();
    }

    /** Registers a route answered without a session. The pattern is the path with {name} segments. */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), false, false, h));
    }

    /** Registers a route that needs a session token (Authorization, GWSTOKEN or token header). */
    void user(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), true, false, h));
    }

    /** Registers a school network route (apinet, sent with "location: mapped"). */
    void schoolNetwork(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), true, true, h));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Exchange x = new Exchange(request);
        synchronized (d) {
            try {
                Route route = match(x);
                if (route == null) return Exchange.json(404, error("404", "No such endpoint: " + x.method + " /" + x.path()));
                if (route.signedIn && !authenticate(x)) return Exchange.json(401, error("401", "Unauthorized"));
                Object result = route.handler.handle(x);
                if (result instanceof MockResponse r) return r;
                return Exchange.json(200, result == null ? map("status", 1) : result);
            } catch (Fail f) {
                return Exchange.json(f.status, f.body);
            } catch (Exception e) {
                d.recorded.add("error " + x.method + " /" + x.path() + ": " + e);
                return Exchange.json(500, error("500", String.valueOf(e)));
            }
        }
    }

    private Route match(Exchange x) {
        boolean mapped = "mapped".equals(x.header("location")) || x.host().startsWith("apinet.");
        List<String> segments = x.segments.isEmpty() ? List.of("") : x.segments;
        for (Route r : routes) {
            if (!r.method.equals(x.method) || r.pattern.length != segments.size()) continue;
            if (r.pattern[0].equals("clouddrive") && r.schoolNetwork != mapped) continue;
            x.params.clear();
            boolean ok = true;
            for (int i = 0; i < r.pattern.length && ok; i++) {
                String p = r.pattern[i], s = segments.get(i);
                if (p.startsWith("{")) x.params.put(p.substring(1, p.length() - 1), s);
                else ok = p.equals(s);
            }
            if (ok) return r;
        }
        return null;
    }

    boolean authenticate(Exchange x) {
        for (String name : new String[]{"Authorization", "GWSTOKEN", "token"}) {
            String v = x.header(name);
            if (v == null) continue;
            v = v.trim();
            v = v.substring(v.lastIndexOf(' ') + 1);
            User u = d.sessions.get(v);
            if (u != null) {
                x.user = u;
                x.token = v;
                return true;
            }
        }
        return false;
    }

    // ---- tokens and users ----

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String preAuth(User u, String purpose) {
        PreAuth p = new PreAuth();
        p.user = u;
        p.purpose = purpose;
        String t = newToken();
        d.preAuth.put(t, p);
        return t;
    }

    /** A pending sign-in step of one of the given purposes, or a 401 the login parsers read. */
    PreAuth pending(String token, String... purposes) {
        PreAuth p = token == null ? null : d.preAuth.get(token);
        if (p == null || !List.of(purposes).contains(p.purpose)) throw fail(401, "401.0", "Invalid or expired token");
        return p;
    }

    /** Uses up a provider's token and redirects to the done page with a sign-in code for its user. */
    MockResponse signedIn(PreAuth p, boolean valid) {
        if (!valid) throw fail(400, "400", "Missing client id");
        d.preAuth.values().remove(p);
        return new MockResponse().setResponseCode(302).setHeader("Location", "/external/signin/done?code=" + preAuth(p.user, "web"));
    }

    String code(User u, String channel) {
        u.pendingCode = String.format("%06d", random.nextInt(1_000_000));
        d.recorded.add("sent " + channel + " code " + u.pendingCode + " to " + u.username);
        return u.pendingCode;
    }

    String signIn(User u) {
        String token = newToken();
        d.sessions.put(token, u);
        u.sessions++;
        d.logins.add(new String[]{u.sourcedId, d.day(0)});
        return token;
    }

    static String picture(User u) {
        return u.avatar.isEmpty() ? null : "https://assets.example/avatars/" + u.avatar + ".png";
    }

    static Map<String, Object> legacyUser(User u, String token) {
        return map("UserId", u.id, "Email", u.email, "UserDisplayName", u.displayName(), "FirstName", u.firstName,
                "LastName", u.lastName, "LoginId", u.username, "ProfilePicUrl", picture(u), "GWSToken", token,
                "AuthenticationType", 1, "TenantId", u.school.tenantId, "BuildingId", u.school.buildingId);
    }

    static Map<String, Object> tmsUser(User u, String token) {
        return map("userId", u.id, "email", u.email, "displayName", u.displayName(), "firstName", u.firstName,
                "lastName", u.lastName, "loginId", u.username, "imagePath", picture(u), "gwstoken", token,
                "authenticationType", 1, "tenantId", u.school.tenantId, "buildingId", u.school.buildingId,
                "sourcedId", u.sourcedId);
    }

    /** "CODE\\username" names the school by its code. */
    private static String[] splitQualified(String username) {
        int i = username.indexOf('\\');
        return i < 0 ? new String[]{null, username} : new String[]{username.substring(0, i), username.substring(i + 1)};
    }

    /** The user of the given stack (and school code, if any) that this login name (username or e-mail) names. */
    User find(String login, String code, boolean tms) {
        String[] q = splitQualified(login.trim());
        String c = code != null && !code.isBlank() ? code : q[0];
        School school = c == null ? null : d.school(c);
        if (c != null && school == null) return null;
        return d.users.stream().filter(u -> u.school.tms() == tms && (school == null || u.school == school)
                        && (u.username.equalsIgnoreCase(q[1]) || u.email.equalsIgnoreCase(q[1])))
                .findFirst().orElse(null);
    }

    /**
     * Checks a password. Null when it matches; otherwise the refusal: "locked:N" while the account is
     * locked for N more seconds (after MAX_FAILED_LOGINS wrong passwords in a row), else "invalid".
     */
    String refuse(User u, String password) {
        long now = System.currentTimeMillis();
        if (u != null && u.lockedUntil > now) return "locked:" + ((u.lockedUntil - now + 999) / 1000);
        if (u != null && u.password.equals(password)) {
            u.failedLogins = 0;
            return null;
        }
        if (u != null && ++u.failedLogins >= MAX_FAILED_LOGINS) {
            u.failedLogins = 0;
            u.lockedUntil = now + LOCK_SECONDS * 1000L;
            return "locked:" + LOCK_SECONDS;
        }
        return "invalid";
    }

    static boolean weak(String password) {
        return password == null || password.length() < 8 || password.chars().noneMatch(Character::isDigit);
    }

    // ---- sign-in routes ----

    private void signInRoutes() {
        // school finder (applications.apis) and per-school settings
        open("GET", "v1/schoolFinder/search", this::searchSchools);
        open("GET", "v1/schoolFinder/tenants/{tenantId}", x -> {
            int tenant = Integer.parseInt(x.param("tenantId"));
            List<School> buildings = d.schools.stream().filter(s -> s.tenantId == tenant).toList();
            if (buildings.isEmpty()) throw fail(404, "404", "District not found");
            School s = buildings.get(0);
            return map("data", List.of(map("tenantId", tenant, "tenantName", s.tenantName, "state", s.state,
                    "buildings", buildings.stream().map(b -> map("buildingId", b.buildingId, "useTMS", b.tmsVersion)).toList(),
                    "background", true, "logo_url", logo(s), "logo_url_thumbnail", logo(s))));
        });
        open("GET", "customurl/settings/{code}", x -> {
            School s = d.school(x.param("code"));
            if (s == null) throw fail(404, "404", "School not found");
            return map("response", loginConfig(s));
        });
        open("GET", "login/v2p1/useTMS", x -> {
            String code = x.query("code"), building = x.query("buildingId");
            // Asked for no school (a QR card scanned before any school is chosen): the default, TMS.
            if ((code == null || code.isEmpty()) && building == null) return map("useTMS", true, "ADFSServiceType", false, "IsAdUserValidationEnabled", false);
            School s = code != null ? d.school(code) : building == null ? null : d.schools.stream()
                    .filter(b -> String.valueOf(b.buildingId).equals(building)).findFirst().orElse(null);
            if (s == null) throw fail(404, "404", "School not found");
            // A school with ADFS checks its users' AD password at sign-in (myInfo/v3p1/adfsPasswordVerify).
            return map("useTMS", s.tms(), "ADFSServiceType", s.loginMethods.contains(-2),
                    "IsAdUserValidationEnabled", s.loginMethods.contains(-2), "code", s.customUrl, "buildingId", s.buildingId);
        });
        open("GET", "notes/{version}", x -> d.releaseNotes.getOrDefault(Integer.parseInt(x.param("version")), List.of()));

        // legacy sign-in (node API)
        open("POST", "auth", this::legacyLogin);
        open("GET", "auth/userdn", x -> {
            User u = find(x.query("username"), x.query("code"), false);
            if (u == null) return map("status", 0, "message", "User not found");
            List<String> domains = u.domain != null ? List.of(u.domain) : u.school.domains;
            return map("status", 1, "UserDomainList", domains.stream()
                    .map(dn -> map("DN", "CN=" + u.username + ",DC=" + dn.replace(".", ",DC="), "Domain", dn)).toList());
        });
        open("GET", "external/signin/verifytoken/{token}", x -> {
            PreAuth p = d.preAuth.remove(x.param("token"));
            if (p == null || !List.of("qr", "face", "web").contains(p.purpose)) return map("status", 0, "message", "Invalid token");
            return legacySuccess(p.user);
        });
        // The portal's Google and Microsoft sign-ins take the provider's token (StubServer.signInToken purpose "google",
        // with the app's client id, or "microsoft") and send the app on to the done page with a one-time sign-in code.
        open("GET", "external/signin/google", x -> signedIn(pending(x.query("id_token"), "google"), x.query("app_client_id") != null));
        open("GET", "external/signin/windowslive", x -> signedIn(pending(x.query("access_token"), "microsoft"), true));
        open("GET", "external/signin/done", x -> null);
        open("POST", "external/signin/quickcard", x -> {
            User u = d.users.stream().filter(v -> v.qrCode.equals(x.field("qrcode"))).findFirst().orElse(null);
            if (u == null) throw fail(401, "401", "Invalid QR code");
            return map("token", preAuth(u, "qr"));
        });
        open("POST", "external/signin/face", x -> map("token", preAuth(face(x.field("image_data"), x.field("tenant_id")), "face")));
        open("POST", "face/login/token", x -> {
            JsonObject b = x.json();
            School s = d.school(str(b, "CustomUrl"));
            return map("token", preAuth(face(str(b, "image_data"), s == null ? "" : String.valueOf(s.tenantId)), "face"));
        });
        open("POST", "userbyqrcode", x -> {
            String code = str(x.json(), "code");
            User u = d.users.stream().filter(v -> v.qrCode.equals(code)).findFirst().orElse(null);
            if (u == null) throw fail(404, "404", "Unknown QR code");
            return map("buildingId", u.school.buildingId, "cloudUserType", "OTHER");
        });
        open("POST", "external/signin/getusertype", x -> {
            JsonObject b = x.json();
            User u = face(str(b, "image_data"), str(b, "tenant_id"));
            return map("buildingId", u.school.buildingId, "cloudUserType", "OTHER");
        });
        user("GET", "auth/verifyaduser", x -> {
            // A wrong password: a reply without the Password key, which the app reads as a wrong ADFS password.
            if (!x.user.password.equals(x.header("password"))) return map();
            return map("Password", "valid");
        });
        open("POST", "auth/changepasswordatfirstlogon", x -> {
            PreAuth p = d.preAuth.get(x.need("token"));
            if (p == null || !"password".equals(p.purpose) || !p.user.username.equalsIgnoreCase(splitQualified(x.need("username"))[1]))
                return map("status", 0, "message", "Invalid token");
            if (!p.user.password.equals(x.need("oldpassword"))) return map("status", 0, "message", "Old password is incorrect");
            if (weak(x.need("newpassword"))) return map("status", 0, "message", "Password does not meet the requirements");
            p.user.password = x.header("newpassword");
            p.user.mustChangePassword = false;
            d.preAuth.remove(x.header("token"));
            return map("status", 1, "message", "Password changed");
        });
        // legacy two-factor
        user("GET", "auth/usertwoformauth", x -> twoFactorSettings(x.user));
        user("POST", "auth/usertwoformauth", x -> {
            JsonObject b = x.json();
            String type = str(b, "twoFactorType", "type");
            if (type != null) x.user.twoFactorType = Integer.parseInt(type);
            String code = str(b, "code", "pin", "response");
            if (code != null && x.user.twoFactorType != 2) x.user.twoFactorCode = code;
            return twoFactorSettings(x.user);
        });
        open("GET", "twofactors", x -> {
            String key = x.query("token");
            boolean known = d.sessions.keySet().stream().anyMatch(t -> md5(t).equalsIgnoreCase(key) || t.equals(key))
                    || d.preAuth.containsKey(key);
            if (!known) throw fail(401, "401", "Invalid token");
            return map("icons", twoFactorIcons());
        });
        open("POST", "auth/usertwoformauth/phone/resend", x -> {
            String t = str(x.json(), "token");
            User u = d.sessions.entrySet().stream().filter(e -> e.getKey().equals(t) || md5(e.getKey()).equalsIgnoreCase(t))
                    .map(Map.Entry::getValue).findFirst().orElse(d.preAuth.containsKey(t) ? d.preAuth.get(t).user : null);
            if (u == null) return map("status", 0, "message", "Invalid token");
            d.recorded.add("sent sms code " + u.twoFactorCode + " to " + u.username);
            return map("status", 1);
        });
        open("POST", "mind/gws/{token}/MFA/verify", x -> {
            PreAuth p = d.preAuth.get(x.param("token"));
            User u = p != null ? p.user : d.sessions.get(x.param("token"));
            if (u == null) return map("status", 0, "message", "Invalid token");
            boolean ok = x.json().entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                    && secondFactorMatches(u, e.getValue().getAsString()));
            return ok ? map("status", 1) : map("status", 0, "message", "Invalid verification code");
        });

        // TMS sign-in (tenant management service)
        open("POST", "m/login/v3.0/authenticate", this::tmsAuthenticate);
        open("POST", "login/v2p1/authenticateMultiFactor", x -> multiFactor(x.json()));
        open("POST", "login/v2p1/authenticateADFS", x -> tmsFinish(pending(str(x.json(), "preAuthToken"), "web", "adfs"), false));
        open("GET", "m/mfaSetup/v3.0/authenticateMultiFactor/images/{token}", x -> {
            pending(x.param("token"), "mfa");
            return twoFactorIcons();
        });
        open("GET", "login/v2p1/authenticateMultiFactor/images/{token}", x -> {
            pending(x.param("token"), "mfa");
            return twoFactorIcons();
        });
        Handler resend = x -> {
            PreAuth p = pending(str(x.json(), "preAuthToken"), "mfa");
            if (p.user.twoFactorType != 1 && p.user.twoFactorType != 3) throw fail(400, "400", "No code to send");
            d.recorded.add("sent sms code " + p.user.twoFactorCode + " to " + p.user.username);
            return new MockResponse().setResponseCode(204);
        };
        open("POST", "m/mfaSetup/v3.0/authenticateMultiFactor/resendVerificationCode", resend);
        open("POST", "login/v2p1/authenticateMultiFactor/resendVerificationCode", resend);
        open("GET", "v1/mfa/duo/universal/v1/url", x -> map("url", "https://duo.example/frame?sid=" + x.query("sid")
                + "&redirect=" + java.net.URLEncoder.encode(x.query("redirectUrl"), java.nio.charset.StandardCharsets.UTF_8)));
        // The Duo prompt (an outside service, not rebuilt) posts the user's approval of a pending sign-in (sid).
        open("POST", "v1/mfa/v1/attempt", x -> {
            d.recorded.add("duo approved " + pending(str(x.json(), "sid"), "mfa").user.username);
            return new MockResponse().setResponseCode(204);
        });
        open("GET", "v1/mfa/v1/verification", x -> {
            boolean attempted = d.preAuth.values().stream().anyMatch(p -> d.recorded.contains("duo approved " + p.user.username));
            return attempted ? map("status", 1, "verified", 1) : map("status", 0, "message", "Not verified yet");
        });
        // The AD check: for a user with adfsPasswordPrompt the first check of a session fails, the app asks for the
        // ADFS password again and sends it to auth/verifyaduser.
        user("GET", "myInfo/v3p1/adfsPasswordVerify", x -> {
            if (x.user.adfsPasswordPrompt && !d.recorded.contains("adfs asked " + x.token)) {
                d.recorded.add("adfs asked " + x.token);
                throw fail(403, "403", "Enter your ADFS password again");
            }
            return new MockResponse().setResponseCode(204);
        });

        // sessions, profiles and password changes
        open("DELETE", "myInfo/v3p1/mySessions", x -> {
            User caller = authenticate(x) ? x.user : null;
            String toKill = x.query("toKill");
            if (toKill == null) {
                if (caller == null) throw fail(401, "401", "Unauthorized");
                d.sessions.entrySet().removeIf(e -> e.getValue() == caller && !e.getKey().equals(x.token));
            } else {
                for (String t : toKill.split(",")) {
                    User owner = d.sessions.get(t.trim());
                    if (owner != null && (caller == null || caller == owner)) d.sessions.remove(t.trim());
                }
            }
            return new MockResponse().setResponseCode(204);
        });
        user("GET", "v1/m/profiles", x -> x.user.profiles.stream().map(p -> map("profileId", p.id, "profileName", p.name,
                "groupId", p.groupId, "groupName", p.groupName, "roleLevel", p.roleLevel, "roleName", p.roleName,
                "selected", p.id == x.user.currentProfile)).toList());
        user("GET", "v1/m/settings", x -> map("userInfo", map("ProfileId", x.user.currentProfile)));
        user("GET", "myInfo/v3p1/switchProfile", x -> {
            int id = Integer.parseInt(x.query("profileId"));
            if (x.user.profiles.stream().noneMatch(p -> p.id == id)) throw fail(400, "400", "Unknown profile");
            x.user.currentProfile = id;
            return new MockResponse().setResponseCode(204);
        });
        user("POST", "user/passwordsettings", x -> {
            JsonObject b = x.json();
            if (!x.user.password.equals(str(b, "OldPassword"))) return map("status", 0, "message", "Old password is incorrect");
            if (weak(str(b, "NewPassword"))) return map("status", 0, "message", "Password does not meet the requirements");
            x.user.password = str(b, "NewPassword");
            return map("status", 1, "message", "Password changed");
        });
        user("POST", "myInfo/v3p1/resetPassword", x -> {
            JsonObject b = x.json();
            if (!x.user.password.equals(str(b, "oldPassword"))) throw fail(400, "400.1", "Old password is incorrect");
            if (weak(str(b, "newPassword"))) throw fail(400, "400.2", "Password does not meet the requirements");
            x.user.password = str(b, "newPassword");
            return new MockResponse().setResponseCode(204);
        });

        // forgotten passwords: legacy (node API) and TMS
        open("POST", "user/resetpassword/options", x -> {
            User u = find(str(x.json(), "username"), null, false);
            List<Integer> options = u == null ? List.of() : recoveryOptions(u);
            if (options.isEmpty()) return map("status", 0, "message", "no_password_recovery_option_set");
            return map("status", 1, "options", options);
        });
        open("POST", "user/resetpassword/selectoption", x -> {
            JsonObject b = x.json();
            User u = find(str(b, "username"), null, false);
            int type = Integer.parseInt(str(b, "type"));
            if (u == null || !recoveryOptions(u).contains(type)) return map("status", 0, "message", "no_password_recovery_set");
            if (type == 2) return map("status", 1, "secretquestions", questions(u));
            code(u, type == 0 ? "email" : "sms");
            return map("status", 1, "response", type == 0 ? mask(u.recoveryEmail) : mask(u.recoveryPhone));
        });
        open("POST", "user/resetpassword/verify/secretphonecode", x -> {
            JsonObject b = x.json();
            User u = find(str(b, "username"), null, false);
            if (u == null || u.pendingCode == null) return map("status", 0, "message", "invalid_secret_code");
            if (!u.pendingCode.equals(str(b, "secretcode"))) {
                if (++u.failedLogins >= MAX_CODE_ATTEMPTS) {
                    u.failedLogins = 0;
                    u.pendingCode = null;
                    return map("status", 0, "message", "multiple_invalid_secret_code");
                }
                return map("status", 0, "message", "invalid_secret_code");
            }
            u.pendingCode = null;
            return map("status", 1, "url", "https://portal.example/resetpassword/" + preAuth(u, "reset"));
        });
        open("POST", "user/resetpassword/verify/secretanswers", x -> {
            JsonObject b = x.json();
            User u = find(str(b, "username"), null, false);
            if (u == null) return map("status", 0, "message", "invalid_answers");
            List<String> qs = new ArrayList<>(u.recoveryQuestions.keySet());
            boolean ok = b.has("answers") && b.getAsJsonArray("answers").size() == qs.size();
            if (ok) for (var e : b.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                int i = Integer.parseInt(str(a, "id").substring(1)) - 1;
                ok &= i >= 0 && i < qs.size() && u.recoveryQuestions.get(qs.get(i)).equalsIgnoreCase(str(a, "answer").trim());
            }
            if (!ok) return map("status", 0, "message", "invalid_answers");
            return map("status", 1, "url", "https://portal.example/resetpassword/" + preAuth(u, "reset"));
        });
        open("POST", "user/resetpassword/changepassword", x -> {
            PreAuth p = d.preAuth.get(x.need("token"));
            if (p == null || !"reset".equals(p.purpose)) return map("status", 0, "message", "Invalid token");
            String pw = str(x.json(), "new_password", "newPassword", "password");
            if (weak(pw)) return map("status", 0, "message", "Password does not meet the requirements");
            p.user.password = pw;
            p.user.mustChangePassword = false;
            d.preAuth.remove(x.header("token"));
            return map("status", 1);
        });
        open("GET", "login/v2p1/forgotPassword", this::tmsRecoveryOptions);
        open("POST", "login/v2p1/forgotPassword", x -> {
            JsonObject b = x.json();
            PreAuth p = pending(str(b, "verificationToken"), "recovery");
            String response = str(b, "response");
            boolean ok;
            if (p.type == 2) {
                List<String> answers = Exchange.strings(JsonParser.parseString(response));
                // The answers come in the order of their questions' texts, as the app sorts them.
                List<String> expected = new ArrayList<>(new TreeMap<>(p.user.recoveryQuestions).values());
                ok = answers.size() == expected.size();
                for (int i = 0; ok && i < answers.size(); i++) ok = expected.get(i).equalsIgnoreCase(answers.get(i).trim());
            } else {
                ok = response != null && response.equals(p.user.pendingCode);
            }
            if (!ok) {
                if (++p.attempts >= MAX_CODE_ATTEMPTS) d.preAuth.values().remove(p);
                throw fail(400, "400", p.type == 2 ? "The answers are not correct" : "The code is not correct");
            }
            d.preAuth.values().remove(p);
            p.user.pendingCode = null;
            return map("preAuthToken", preAuth(p.user, "reset"));
        });
        open("POST", "login/v2p1/forgotPassword/{token}", x -> {
            PreAuth p = pending(x.param("token"), "reset");
            String pw = str(x.json(), "newPassword");
            if (weak(pw)) throw fail(400, "400.2", "Password does not meet the requirements");
            p.user.password = pw;
            p.user.mustChangePassword = false;
            d.preAuth.values().remove(p);
            return new MockResponse().setResponseCode(204);
        });
    }

    // ---- schools ----

    private Object searchSchools(Exchange x) {
        String term = x.query("searchTerm") == null ? "" : x.query("searchTerm").trim().toLowerCase();
        String lat = x.query("latitude"), lon = x.query("longitude");
        List<Map<String, Object>> results = new ArrayList<>();
        for (School s : d.schools) {
            String text = (s.name + " " + s.tenantName + " " + s.customUrl + " " + s.state).toLowerCase();
            if (!term.isEmpty() && !text.contains(term)) continue;
            Map<String, Object> m = map("label", s.name, "state", s.state, "tenantId", s.tenantId,
                    "buildingId", s.buildingId, "tenantDisplayName", s.tenantName, "buildingDisplayName", s.name,
                    "logo_url", logo(s), "logo_url_thumbnail", logo(s), "customUrl", s.customUrl, "background", true,
                    "latitude", s.latitude, "longitude", s.longitude, "tms", s.tms() ? 1 : 0);
            if (lat != null && lon != null) m.put("distance", distanceMiles(Double.parseDouble(lat), Double.parseDouble(lon), s));
            results.add(m);
        }
        results.sort(Comparator.comparing(m -> m.containsKey("distance") ? (Double) m.get("distance") : 0.0));
        return map("results", results);
    }

    private static double distanceMiles(double lat, double lon, School s) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(s.latitude);
        double dp = p2 - p1, dl = Math.toRadians(s.longitude - lon);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static String logo(School s) {
        return "//internal-console/logos/" + s.customUrl + ".png";
    }

    private Map<String, Object> loginConfig(School s) {
        List<Map<String, Object>> methods = new ArrayList<>();
        for (int id : s.loginMethods) methods.add(map("CloudLinkId", id, "Permission", 1, "IsLargeButton", id < 0 ? 1 : 0));
        return map("TenantId", s.tenantId, "DomainUnitCode", s.code, "BuildingId", s.buildingId,
                "SAMLSPCode", s.loginMethods.contains(-2) ? s.customUrl + "-saml" : null,
                "ADFSServiceType", s.tms() ? 1 : 0, "SAMLEnable", s.loginMethods.contains(-2) ? 1 : 0,
                "LaunchPadEnable", 1, "ShowSchoolCodeBox", s.showSchoolCode ? 1 : 0, "IsEnabledRememberPassword", 1,
                "ISADResetPasswordEnable", 1, "IsEnabledMyFiles", 1, "IsEnabledMyClass", 1, "IsEnabledNotes", 1,
                "isrosterenabled", 1, "IsAlert", s.alert ? 1 : 0, "AlertTitle", s.alertTitle,
                "AlertMessage", s.alertMessage, "ModifiedOn", Exchange.iso(new java.util.Date(0)),
                "DisplayName", s.name, "FirstName", "", "LastName", "", "UseTMS", s.tmsVersion,
                "cloudLinkArr", methods);
    }

    // ---- legacy sign-in ----

    private Object legacyLogin(Exchange x) {
        Map<String, String> f = x.form();
        String username = f.getOrDefault("username", ""), password = f.getOrDefault("password", "");
        User u = find(username, f.get("code"), false);
        String refused = refuse(u, password);
        if (refused != null && refused.startsWith("locked:")) {
            return map("status", 0, "message", "Too many failed attempts", "Delay", Integer.parseInt(refused.substring(7)));
        }
        if (refused != null) return map("status", 0, "message", "Invalid username or password");
        String userDn = f.get("userdn");
        if (userDn != null && u.domain != null && !userDn.contains(u.domain.replace(".", ",DC="))) {
            return map("status", 0, "message", "Invalid username or password");
        }
        return legacyLogin(x, u);
    }

    private Object legacyLogin(Exchange x, User u) {
        if (u.mustChangePassword) {
            return map("status", 0, "message", "User must change password at next login", "userid", u.id,
                    "ExpiredPwdToken", preAuth(u, "password"), "AuthUserBasicDetail", legacyUser(u, null));
        }
        return legacySuccess(u);
    }

    private Object legacySuccess(User u) {
        String token = signIn(u);
        Map<String, Object> m = map("status", 1, "message", "Success", "userid", u.id, "AuthUserBasicDetail", legacyUser(u, token));
        m.putAll(twoFactorSettings(u));
        return m;
    }

    private Map<String, Object> twoFactorSettings(User u) {
        return map("status", 1, "isEnabledTwoFactor", u.twoFactorType > 0 ? 1 : 0, "isSetTwoFactor", u.twoFactorType > 0 ? 1 : 0,
                "isMobile2FASet", u.twoFactorType == 1 ? 1 : 0, "twoFactorType", u.twoFactorType > 0 ? u.twoFactorType : null);
    }

    // ---- TMS sign-in ----

    private Object tmsAuthenticate(Exchange x) {
        JsonObject b = x.json();
        if (b.has("username")) return tmsPasswordLogin(b);
        if (b.has("QRString")) {
            String qr = str(b, "QRString");
            PreAuth p = d.preAuth.get(qr);
            User u = p != null && "qr".equals(p.purpose) ? p.user
                    : d.users.stream().filter(v -> v.school.tms() && v.qrCode.equals(qr)).findFirst().orElse(null);
            if (u == null) throw fail(401, "401.0", "Invalid QR code");
            if (p != null) d.preAuth.remove(qr);
            return tmsFinish(u, false);
        }
        if (b.has("newPassword")) {
            PreAuth p = pending(str(b, "preAuthToken"), "password");
            String pw = str(b, "newPassword");
            if (weak(pw) || pw.equals(p.user.password)) throw fail(400, "400.2", "Password does not meet the requirements");
            p.user.password = pw;
            p.user.mustChangePassword = false;
            d.preAuth.values().remove(p);
            return tmsFinish(p.user, true);
        }
        if (b.has("response")) return multiFactor(b);
        if (b.has("token")) return tmsFinish(pending(str(b, "token"), "face"), false);
        if (b.has("preAuthToken")) {
            String t = str(b, "preAuthToken");
            User session = d.sessions.get(t);
            if (session != null) return tmsFinish(session, true);
            return tmsFinish(pending(t, "web", "adfs", "qr", "face"), false);
        }
        throw fail(400, "400", "Unknown sign-in request");
    }

    private Object tmsPasswordLogin(JsonObject b) {
        User u = find(str(b, "username"), str(b, "code"), true);
        String refused = refuse(u, str(b, "password"));
        if (refused != null && refused.startsWith("locked:")) {
            throw fail(429, "429.2", "Too many failed attempts. Try again in " + refused.substring(7) + " seconds");
        }
        if (refused != null) throw fail(401, "401.0", "Invalid username or password");
        String domain = str(b, "domain");
        if (u.domain == null && u.school.domains.size() > 1 && domain == null) {
            throw fail(401, "401.2", "Select your domain", "domains", u.school.domains);
        }
        if (domain != null && !(u.domain == null ? u.school.domains.contains(domain) : u.domain.equals(domain))) {
            throw fail(401, "401.0", "Invalid username or password");
        }
        return tmsFinish(u, false);
    }

    private Object tmsFinish(PreAuth p, boolean skipTwoFactor) {
        d.preAuth.values().remove(p);
        return tmsFinish(p.user, skipTwoFactor);
    }

    /** The steps after the credentials: expired password, then the second factor, then the session. */
    private Object tmsFinish(User u, boolean skipTwoFactor) {
        if (u.mustChangePassword) throw fail(403, "403.1", "Your password has expired", "preAuthToken", preAuth(u, "password"));
        if (u.twoFactorType > 0 && !skipTwoFactor) {
            if (u.twoFactorType == 1 || u.twoFactorType == 3) d.recorded.add("sent sms code " + u.twoFactorCode + " to " + u.username);
            throw fail(401, "401.4", "Two-factor authentication required", "typeId", u.twoFactorType, "userId", u.id,
                    "preAuthToken", preAuth(u, "mfa"));
        }
        String token = signIn(u);
        return map("user", tmsUser(u, token), "token", token);
    }

    private Object multiFactor(JsonObject b) {
        PreAuth p = pending(str(b, "preAuthToken"), "mfa");
        boolean duo = p.user.twoFactorType == 4 && d.recorded.remove("duo approved " + p.user.username);
        if (!duo && !secondFactorMatches(p.user, str(b, "response"))) {
            if (++p.attempts >= MAX_CODE_ATTEMPTS) {
                d.preAuth.values().remove(p);
                throw fail(429, "429.2", "Too many attempts. Try again in " + LOCK_SECONDS + " seconds");
            }
            throw fail(401, "401.0", "The verification code is not correct");
        }
        d.preAuth.values().remove(p);
        return tmsFinish(p.user, true);
    }

    /** Codes and PINs compare as text; images as the set of chosen icon ids or names. */
    static boolean secondFactorMatches(User u, String response) {
        if (response == null) return false;
        if (u.twoFactorType != 2) return response.trim().equals(u.twoFactorCode);
        List<String> chosen = new ArrayList<>();
        for (String s : response.replaceAll("[\\[\\]\" ]", "").split(",")) if (!s.isEmpty()) chosen.add(s.replace(".png", "").replace("icon", ""));
        List<String> expected = u.twoFactorImages.stream().map(String::valueOf).collect(Collectors.toList());
        return chosen.size() == expected.size() && chosen.containsAll(expected);
    }

    private static List<Map<String, Object>> twoFactorIcons() {
        List<Map<String, Object>> icons = new ArrayList<>();
        String[] names = {"apple", "ball", "car", "dog", "fish", "guitar", "house", "moon", "tree"};
        for (int i = 1; i <= names.length; i++) icons.add(map("id", i, "name", "icon" + i + ".png", "short_name", names[i - 1]));
        return icons;
    }

    private User face(String imageBase64, String tenant) throws Exception {
        if (imageBase64 == null || imageBase64.isBlank()) throw fail(400, "400", "No image");
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(imageBase64)));
        User u = null;
        for (Map.Entry<User, byte[]> e : d.faces.entrySet()) {
            if (u == null && sameImage(sent, ImageIO.read(new ByteArrayInputStream(e.getValue())))) u = e.getKey();
        }
        if (u == null || (tenant != null && !tenant.isEmpty() && !tenant.equals(String.valueOf(u.school.tenantId)))) {
            throw fail(401, "401", "Face not recognised");
        }
        return u;
    }

    /** Same size and on average within 8 levels per colour channel (what JPEG's loss leaves). */
    private static boolean sameImage(BufferedImage a, BufferedImage b) {
        if (a == null || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) return false;
        long diff = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                int p = a.getRGB(x, y), q = b.getRGB(x, y);
                for (int shift = 0; shift < 24; shift += 8) diff += Math.abs((p >> shift & 255) - (q >> shift & 255));
            }
        }
        return diff < 8L * 3 * a.getWidth() * a.getHeight();
    }

    static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CryptoJS AES (OpenSSL salted format, Base64) with md5(token) as passphrase; null stays null. */
    static String cryptoJs(String plain, String token) {
        if (plain == null) return null;
        try {
            byte[] salt = new byte[8], pass = md5(token).getBytes(java.nio.charset.StandardCharsets.UTF_8), kiv = new byte[48], h = new byte[0];
            new java.security.SecureRandom().nextBytes(salt);
            for (int n = 0; n < 48; n += 16) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(h);
                md.update(pass);
                h = md.digest(salt);
                System.arraycopy(h, 0, kiv, n, 16);
            }
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(kiv, 0, 32, "AES"),
                    new javax.crypto.spec.IvParameterSpec(kiv, 32, 16));
            byte[] ct = c.doFinal(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.writeBytes("Salted__".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            out.writeBytes(salt);
            out.writeBytes(ct);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- recovery ----

    private static List<Integer> recoveryOptions(User u) {
        List<Integer> o = new ArrayList<>();
        if (u.recoveryEmail != null) o.add(0);
        if (u.recoveryPhone != null) o.add(1);
        if (!u.recoveryQuestions.isEmpty()) o.add(2);
        return o;
    }

    private static List<Map<String, Object>> questions(User u) {
        List<Map<String, Object>> q = new ArrayList<>();
        int i = 1;
        for (String question : u.recoveryQuestions.keySet()) q.add(map("id", "q" + i++, "question", question));
        return q;
    }

    private static String mask(String s) {
        int at = s.indexOf('@');
        return at > 0 ? s.charAt(0) + "***" + s.substring(at) : "***" + s.substring(s.length() - 4);
    }

    private Object tmsRecoveryOptions(Exchange x) {
        User u = find(x.query("loginId"), x.query("code"), true);
        if (u == null) throw fail(404, "404", "User not found");
        List<Integer> options = recoveryOptions(u);
        if (options.isEmpty()) throw fail(400, "400", "No recovery options are set up");
        String typeParam = x.query("type");
        int type;
        if (typeParam == null) {
            if (options.size() > 1) throw fail(300, "300", "Choose how to recover your password", "types", options);
            type = options.get(0);
        } else {
            type = Integer.parseInt(typeParam);
            if (!options.contains(type)) throw fail(400, "400", "This recovery option is not set up");
        }
        String token = preAuth(u, "recovery");
        d.preAuth.get(token).type = type;
        if (type == 2) return map("question", new ArrayList<>(u.recoveryQuestions.keySet()), "verificationToken", token);
        code(u, type == 0 ? "email" : "sms");
        return type == 0 ? map("email", mask(u.recoveryEmail), "verificationToken", token)
                : map("phone", mask(u.recoveryPhone), "verificationToken", token);
    }
}
