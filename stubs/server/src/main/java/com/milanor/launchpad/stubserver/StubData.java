/*
 * Stands in for the data behind the app's backend servers (school finder, tenant settings, the legacy
 * node API, the tenant management service, my apps, my files, my classes, notes, notifications,
 * analytics): every school, user, app, folder, file, class and message the stand-in server answers from.
 * The requests change it; tests read and change it through the public fields. The seed is in seed().
 */
package com.milanor.launchpad.stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class StubData {

    /** A school (one building of a tenant). tmsVersion 0 is the legacy stack, 1 and 2 the TMS stack. */
    public static final class School {
        public int tenantId, buildingId, tmsVersion;
        public String customUrl, code, name, tenantName, state;
        public double latitude, longitude;
        public boolean showSchoolCode, alert = false;
        public String alertTitle = "", alertMessage;
        public List<String> domains = new ArrayList<>();
        /** Login buttons: LoginType ids (-1 username/password, -2 ADFS, 1 Google, 2 Microsoft, 6 QR, 7 face). */
        public List<Integer> loginMethods = new ArrayList<>(List.of(-1));

        public boolean tms() { return tmsVersion > 0; }
    }

    public static final class Profile {
        public int id, groupId, roleLevel;
        public String name, groupName, roleName;

        Profile(int id, String name, int groupId, String groupName, int roleLevel, String roleName) {
            this.id = id; this.name = name; this.groupId = groupId; this.groupName = groupName;
            this.roleLevel = roleLevel; this.roleName = roleName;
        }
    }

    public static final class Folder {
        public long id;
        public String name, color;
        public List<Long> apps = new ArrayList<>();
    }

    public static final class Note {
        public int id;
        public String content;
        public Date modified = new Date();
    }

    public static final class Notification {
        public long id;
        public String title, message;
        public boolean showAlways, read, extra;
        public Date start = new Date();
    }

    /** One file or folder in a user's drives; path is the id within the drive ("" is the drive itself). */
    public static final class FileNode {
        public String drive, path, folderType, key;
        public boolean dir, pending;
        public int permission = 5;
        public byte[] content = new byte[0];
        public Date modified = new Date();

        public String name() { return path.substring(path.lastIndexOf('/') + 1); }
        public String parent() { int i = path.lastIndexOf('/'); return i < 0 ? "" : path.substring(0, i); }
    }

    public static final class User {
        public long id;
        public String sourcedId, username, password, email, firstName, lastName, role, domain, avatar = "";
        public School school;
        public List<Profile> profiles = new ArrayList<>();
        public int currentProfile;
        /** 0 none; otherwise a TwoFactorType id: 1 SMS code, 2 images, 3 app code, 7 PIN. */
        public int twoFactorType;
        public String twoFactorCode;
        public List<Integer> twoFactorImages = new ArrayList<>();
        public boolean mustChangePassword;
        /** The school's AD check fails for each of their new sessions once: the app asks for the ADFS password again. */
        public boolean adfsPasswordPrompt;
        public String qrCode;
        public String recoveryEmail, recoveryPhone;
        /** The last code sent by e-mail or text message (password recovery, two-factor resend). */
        public String pendingCode;
        public Map<String, String> recoveryQuestions = new LinkedHashMap<>();
        public int failedLogins;
        public long lockedUntil;
        public int sessions;
        public boolean feedbackShown;
        public List<String> feedback = new ArrayList<>();
        // launchpad
        public List<Long> root = new ArrayList<>();
        public Map<Long, Folder> folders = new LinkedHashMap<>();
        public Set<Long> favorites = new LinkedHashSet<>();
        public Set<Long> autoLaunch = new LinkedHashSet<>();
        public Set<Long> addedFromLibrary = new LinkedHashSet<>();
        public List<Note> notes = new ArrayList<>();
        public List<Notification> notifications = new ArrayList<>();
        /** Password locker: app id to saved credentials (connector name to value). */
        public Map<Long, Map<String, String>> lockers = new LinkedHashMap<>();
        /** Extension lockers: app id to auth id to (name, redirect url, selector values). */
        public Map<Long, Map<Integer, Map<String, String>>> extensionLockers = new LinkedHashMap<>();
        /** Cloud drive links: service (google, skydrive, box, dropbox) to its saved header values. */
        public Map<String, Map<String, String>> cloudTokens = new LinkedHashMap<>();
        public Map<String, FileNode> files = new LinkedHashMap<>();

        public String displayName() { return firstName + " " + lastName; }
        public Profile profile() {
            return profiles.stream().filter(p -> p.id == currentProfile).findFirst().orElse(profiles.get(0));
        }
        public boolean teacher() { return "teacher".equals(role); }
    }

    public static final class App {
        public long id, owner;
        public String name, icon, url, description = "", category = "", privacy;
        public int type = 1, categoryId;
        public boolean library, twoFactor, adminAutoLaunch;
        /** For locker apps: the connector fields (name to label); a password field is named "password". */
        public List<String> connectors = new ArrayList<>();
        /** For SSO apps (type 15): the extension's sign-in tasks (id, type, args) its page script runs. */
        public List<Map<String, Object>> ssoTasks = new ArrayList<>();
    }

    public static final class Post {
        public long id, threadId, createdBy;
        public String body;
        public Date start = new Date(), end = new Date();
    }

    public static final class Thread {
        public long id, createdBy;
        public String classId, body;
        public Date start = new Date(), end = new Date();
        public List<Post> posts = new ArrayList<>();
    }

    public static final class Announcement {
        public String id, title, body;
        public long teacher;
        public Date start, end;
        public List<String> classIds = new ArrayList<>();
    }

    public static final class ClassRoom {
        public String sourcedId, title;
        public List<String> periods = new ArrayList<>();
        public List<Long> teachers = new ArrayList<>(), students = new ArrayList<>();
        public List<Long> apps = new ArrayList<>(), customApps = new ArrayList<>(), rosterApps = new ArrayList<>();
        public List<Thread> threads = new ArrayList<>();
    }

    /** A launch recorded by the analytics log, read back by the analytics data endpoints. */
    public static final class Launch {
        public String token, userSourcedId, day;
        public long appId;
        public int activeSeconds;
    }

    /** A token handed out during a sign-in step (two-factor, expired password, QR, face, recovery). */
    public static final class PreAuth {
        public User user;
        public String purpose;
        /** For a recovery: the RecoveryType ordinal chosen (0 email, 1 phone, 2 questions). */
        public int attempts, type;
    }

    public final AtomicLong ids = new AtomicLong(1000);
    public final List<School> schools = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    public final Map<Long, App> apps = new LinkedHashMap<>();
    public final Map<Integer, String> categories = new LinkedHashMap<>();
    public final List<ClassRoom> classes = new ArrayList<>();
    public final List<Announcement> announcements = new ArrayList<>();
    /** Session token to its user. */
    public final Map<String, User> sessions = new LinkedHashMap<>();
    public final Map<String, PreAuth> preAuth = new LinkedHashMap<>();
    /** A user's registered face image (PNG or JPEG bytes); a sent image matches it within JPEG's loss. */
    public final Map<User, byte[]> faces = new LinkedHashMap<>();
    public final List<Launch> launches = new ArrayList<>();
    /** Sign-ins per day: user sourcedId and day (yyyy-MM-dd). */
    public final List<String[]> logins = new ArrayList<>();
    /** Everything posted only to be recorded: analytics events, issue reports, feedback, codes sent. */
    public final List<String> recorded = new ArrayList<>();
    public final List<String> avatars = new ArrayList<>(List.of("bear", "cat", "dog", "fox", "owl", "panda",
            "penguin", "rabbit", "tiger"));
    public final List<String> icons = new ArrayList<>(List.of("book", "calculator", "calendar", "camera",
            "chart", "chat", "clock", "cloud", "compass", "document", "folder", "globe", "graduation",
            "headphones", "lightbulb", "mail", "map", "microscope", "music", "notebook", "paint", "pencil",
            "puzzle", "rocket", "ruler", "science", "star", "trophy", "video", "world"));
    public final Map<Integer, List<String>> releaseNotes = new LinkedHashMap<>();

    public User user(String username) {
        return users.stream().filter(u -> u.username.equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    public User userById(long id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    public User userBySourcedId(String sourcedId) {
        return users.stream().filter(u -> u.sourcedId.equals(sourcedId)).findFirst().orElse(null);
    }

    public School school(String code) {
        return schools.stream().filter(s -> s.customUrl.equalsIgnoreCase(code) || code.equalsIgnoreCase(s.code))
                .findFirst().orElse(null);
    }

    public ClassRoom classRoom(String sourcedId) {
        return classes.stream().filter(c -> c.sourcedId.equals(sourcedId)).findFirst().orElse(null);
    }

    public String day(int daysAgo) { return LocalDate.now().minusDays(daysAgo).toString(); }

    StubData() {
        seed();
    }

    private School school(int tenant, int building, String url, String code, String name, String tenantName,
                          String state, int tms, double lat, double lon) {
        School s = new School();
        s.tenantId = tenant; s.buildingId = building; s.customUrl = url; s.code = code; s.name = name;
        s.tenantName = tenantName; s.state = state; s.tmsVersion = tms; s.latitude = lat; s.longitude = lon;
        schools.add(s);
        return s;
    }

    private User user(School school, String username, String password, String first, String last, String role) {
        User u = new User();
        u.id = ids.incrementAndGet();
        u.sourcedId = "u-" + u.id;
        u.school = school; u.username = username; u.password = password; u.firstName = first; u.lastName = last;
        u.role = role; u.email = username + "@" + school.customUrl + ".example.edu";
        u.domain = school.domains.isEmpty() ? null : school.domains.get(0);
        boolean teacher = "teacher".equals(role);
        u.profiles.add(new Profile(teacher ? 3 : 5, teacher ? "Teacher" : "Student", teacher ? 30 : 50,
                teacher ? "Teachers" : "Students", teacher ? 4 : 3, teacher ? "Teacher" : "Student"));
        u.currentProfile = u.profiles.get(0).id;
        u.qrCode = "QR-" + u.username.toUpperCase();
        users.add(u);
        return u;
    }

    /** A small grey face drawing (PNG) in the given skin tone. */
    private static byte[] face(int tone) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(tone, tone, tone));
        g.fillOval(8, 4, 48, 56);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.fillOval(20, 20, 8, 8); g.fillOval(36, 20, 8, 8); g.fillRect(24, 44, 16, 4);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private App app(String name, String icon, String url, int type, int category, boolean library) {
        App a = new App();
        a.id = ids.incrementAndGet();
        a.name = name; a.icon = icon; a.url = url; a.type = type; a.categoryId = category;
        a.category = categories.getOrDefault(category, ""); a.library = library;
        a.description = name + " for the classroom.";
        a.privacy = "https://privacy.example/" + icon;
        apps.put(a.id, a);
        return a;
    }

    private Note note(User u, String content, int daysAgo) {
        Note n = new Note();
        n.id = (int) ids.incrementAndGet(); n.content = content;
        n.modified = new Date(System.currentTimeMillis() - daysAgo * 86_400_000L);
        u.notes.add(n);
        return n;
    }

    private Notification notification(User u, String title, String message, boolean extra, boolean showAlways) {
        Notification n = new Notification();
        n.id = ids.incrementAndGet(); n.title = title; n.message = message; n.extra = extra;
        n.showAlways = showAlways;
        u.notifications.add(n);
        return n;
    }

    public FileNode putFile(User u, String drive, String path, boolean dir, String text) {
        FileNode f = new FileNode();
        f.drive = drive; f.path = path; f.dir = dir; f.key = Long.toHexString(ids.incrementAndGet() * 7919L);
        if (text != null) f.content = text.getBytes(StandardCharsets.UTF_8);
        u.files.put(drive + ":" + path, f);
        return f;
    }

    private void seedLaunchpad(User u, List<App> assigned) {
        for (App a : assigned) u.root.add(a.id);
        Folder f = new Folder();
        f.id = ids.incrementAndGet(); f.name = "Homework"; f.color = "#598ebc";
        u.folders.put(f.id, f);
        u.root.add(f.id);
        App personal = app(u.firstName + "'s Blog", "notebook", "https://blog.example/" + u.username, 1, 0, false);
        personal.owner = u.id;
        u.root.add(personal.id);
        // the first assigned app goes into the folder, the second is a favourite
        u.root.remove(assigned.get(0).id);
        f.apps.add(assigned.get(0).id);
        u.favorites.add(assigned.get(1).id);
        note(u, "Science project\nBring the poster board on Friday.", 2);
        note(u, "Reading list\nChapters 4 to 6 of the novel.", 1);
        notification(u, "Welcome", "Welcome to your launchpad, " + u.firstName + ".", false, true);
        notification(u, "Maintenance", "The portal is down for maintenance on Sunday night.", false, false);
        notification(u, "New app", "Math Lab is now in your library.", true, false);
        for (String drive : List.of("My Drive", "Shared", "cloud", "network")) {
            putFile(u, drive, "Documents", true, null);
            putFile(u, drive, "Documents/welcome.txt", false, "Hello " + u.firstName + " (" + drive + ")");
        }
        u.files.get("Shared:Documents").permission = 1;
        u.files.get("cloud:Documents").folderType = "my_documents";
        putFile(u, "cloud", "Shared", true, null).folderType = "my_shared";
        putFile(u, "network", "Projects", true, null).permission = 3;
    }

    private void seed() {
        categories.put(1, "Math");
        categories.put(2, "Reading");
        categories.put(3, "Science");
        categories.put(4, "Productivity");

        School lakeside = school(101, 11, "lakeside", "LAKE", "Lakeside High School", "Lakeside School District",
                "Ohio", 0, 41.4993, -81.6944);
        lakeside.loginMethods.addAll(List.of(-2, 1, 2));
        School northwind = school(202, 21, "northwind", "NORTH", "Northwind Academy", "Northwind Unified",
                "Oregon", 2, 45.5152, -122.6784);
        northwind.domains.addAll(List.of("north.northwind.example.edu", "south.northwind.example.edu"));
        northwind.loginMethods.addAll(List.of(6, 7, 1, 2));
        northwind.alert = true;
        northwind.alertTitle = "Welcome back";
        northwind.alertMessage = "Remember to sign out on shared devices.";
        School demo = school(303, 31, "demo", "DEMO", "Demo School", "Demo District", "Texas", 1, 30.2672, -97.7431);
        demo.showSchoolCode = true;

        App classroom = app("Classroom", "classroom", "https://classroom.example/", 1, 4, true);
        App mathLab = app("Math Lab", "calculator", "https://mathlab.example/", 1, 1, true);
        App reader = app("Story Reader", "book", "https://reader.example/", 1, 2, true);
        App science = app("Science Sim", "microscope", "https://sciencesim.example/", 1, 3, true);
        App mail = app("School Mail", "mail", "https://mail.example/", 9, 4, false);
        mail.connectors.addAll(List.of("username", "password"));
        App portal = app("Grades Portal", "chart", "https://grades.example/login", 15, 4, false);
        portal.connectors.addAll(List.of("username", "password"));
        // The page reads the saved credentials the app stored under the selectors' names, then signs in.
        portal.ssoTasks.add(Map.of("id", "fill", "type", "eval", "args", Map.of("value",
                "$lp('#username').val(localStorage.getItem('username')); $lp('#password').val(localStorage.getItem('password'));")));
        portal.ssoTasks.add(Map.of("id", "send", "type", "click", "args", Map.of("selector", "#submit", "waitForIt", true, "timeout", 5000)));
        App typing = app("Typing Club", "puzzle", "https://typing.example/", 1, 4, true);
        App atlas = app("World Atlas", "globe", "https://atlas.example/", 1, 3, true);
        List<App> assigned = List.of(classroom, mathLab, reader, mail, portal);

        User ava = user(northwind, "ava.student", "Student#1", "Ava", "Stone", "student");
        ava.recoveryEmail = "ava.recovery@mail.example";
        ava.recoveryPhone = "+15035550101";
        ava.recoveryQuestions.put("What is the name of your first pet?", "rex");
        ava.recoveryQuestions.put("In which city were you born?", "portland");
        faces.put(ava, face(0x90));
        User ben = user(northwind, "ben.teacher", "Teacher#1", "Ben", "Ortiz", "teacher");
        ben.profiles.add(new Profile(2, "Staff", 20, "Staff", 2, "Staff"));
        User cara = user(northwind, "cara.sms", "Secure#1", "Cara", "Diaz", "student");
        cara.twoFactorType = 1; cara.twoFactorCode = "246810"; cara.recoveryPhone = "+15035550102";
        User dan = user(northwind, "dan.images", "Secure#1", "Dan", "Kim", "student");
        dan.twoFactorType = 2; dan.twoFactorImages.add(5);
        User eve = user(northwind, "eve.pin", "Secure#1", "Eve", "Ng", "student");
        eve.twoFactorType = 7; eve.twoFactorCode = "4321";
        user(northwind, "hal.duo", "Secure#1", "Hal", "Ruiz", "student").twoFactorType = 4;
        User finn = user(northwind, "finn.expired", "Old#Pass1", "Finn", "Walsh", "student");
        finn.mustChangePassword = true;
        User gail = user(northwind, "gail.twodomains", "Domain#1", "Gail", "Park", "teacher");
        gail.domain = null;
        User sam = user(northwind, "sam.student", "Student#1", "Sam", "Lee", "student");
        User lia = user(lakeside, "lia.student", "Student#1", "Lia", "Moss", "student");
        lia.recoveryEmail = "lia.recovery@mail.example";
        lia.recoveryPhone = "+12165550103";
        lia.recoveryQuestions.put("What is your favourite colour?", "green");
        User max = user(lakeside, "max.teacher", "Teacher#1", "Max", "Frey", "teacher");
        User nora = user(lakeside, "nora.expired", "Old#Pass1", "Nora", "Quinn", "student");
        nora.mustChangePassword = true;
        User ivy = user(lakeside, "ivy.sms", "Secure#1", "Ivy", "Hart", "student");
        ivy.twoFactorType = 1; ivy.twoFactorCode = "135790";
        user(lakeside, "jay.adfs", "Secure#1", "Jay", "Cole", "student").adfsPasswordPrompt = true;
        user(demo, "demo.student", "Student#1", "Dee", "Mo", "student");
        for (User u : users) seedLaunchpad(u, assigned);
        ava.autoLaunch.add(classroom.id);
        ava.lockers.put(mail.id, new LinkedHashMap<>(Map.of("username", "ava.stone", "password", "mail-pass")));
        ava.extensionLockers.put(portal.id, new LinkedHashMap<>(Map.of(1, new LinkedHashMap<>(Map.of(
                "name", "Ava", "redirect_url", portal.url, "username", "ava.s", "password", "grades-pass")))));
        ava.cloudTokens.put("google", new LinkedHashMap<>(Map.of("accesstoken", "g-access-ava", "refreshtoken", "g-refresh-ava")));

        ClassRoom algebra = new ClassRoom();
        algebra.sourcedId = "c-algebra"; algebra.title = "Algebra I"; algebra.periods.add("1");
        algebra.teachers.add(ben.id);
        algebra.students.addAll(List.of(ava.id, sam.id, cara.id));
        algebra.apps.add(mathLab.id); algebra.rosterApps.add(classroom.id);
        ClassRoom biology = new ClassRoom();
        biology.sourcedId = "c-biology"; biology.title = "Biology"; biology.periods.addAll(List.of("3", "4"));
        biology.teachers.add(ben.id);
        biology.students.addAll(List.of(ava.id, dan.id, eve.id));
        biology.apps.add(science.id);
        ClassRoom history = new ClassRoom();
        history.sourcedId = "c-history"; history.title = "World History"; history.periods.add("2");
        history.teachers.add(max.id);
        history.students.add(lia.id);
        history.apps.add(atlas.id);
        classes.addAll(List.of(algebra, biology, history));
        Thread t = new Thread();
        t.id = ids.incrementAndGet(); t.classId = algebra.sourcedId; t.createdBy = ben.id;
        t.body = "Questions about homework 3";
        Post p = new Post();
        p.id = ids.incrementAndGet(); p.threadId = t.id; p.createdBy = ava.id; p.body = "Is question 4 due on Monday?";
        t.posts.add(p);
        algebra.threads.add(t);
        Announcement a = new Announcement();
        a.id = "a-" + ids.incrementAndGet(); a.title = "Quiz on Friday"; a.body = "Chapter 2, linear equations.";
        a.teacher = ben.id; a.start = new Date(); a.end = new Date(System.currentTimeMillis() + 7 * 86_400_000L);
        a.classIds.add(algebra.sourcedId);
        announcements.add(a);

        // usage history for the class analytics: this week's Monday (the first day the console shows) and days before
        int[][] usage = {{LocalDate.now().getDayOfWeek().getValue() - 1, 600}, {1, 1200}, {3, 300}, {5, 900}};
        for (int[] u : usage) {
            for (User s : List.of(ava, sam, dan)) {
                Launch l = new Launch();
                l.token = "seed-" + ids.incrementAndGet(); l.userSourcedId = s.sourcedId; l.day = day(u[0]);
                l.appId = s == dan ? science.id : mathLab.id; l.activeSeconds = u[1];
                launches.add(l);
                logins.add(new String[]{s.sourcedId, day(u[0])});
            }
        }
        releaseNotes.put(1, new ArrayList<>(Arrays.asList("Faster app launch.", "New notes editor.")));
    }
}
