/*
 * Stands in for the launchpad side of the app's backend: my apps, folders, favourites and the app
 * library (node API, applications and my apps services), cloud files (node API clouddrive, school
 * network on apinet, my files service and the file storage host), cloud drive links, classes for
 * teachers and students (my classes, backpack application), student passwords, analytics log and
 * data, notes, notifications, settings, avatars, the password locker and feedback (cloud functions).
 * Every answer is computed from StubData and every change is kept there.
 */
package com.milanor.launchpad.stubserver;

import static com.milanor.launchpad.stubserver.Exchange.fail;
import static com.milanor.launchpad.stubserver.Exchange.iso;
import static com.milanor.launchpad.stubserver.Exchange.map;
import static com.milanor.launchpad.stubserver.Exchange.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milanor.launchpad.stubserver.StubData.Announcement;
import com.milanor.launchpad.stubserver.StubData.App;
import com.milanor.launchpad.stubserver.StubData.ClassRoom;
import com.milanor.launchpad.stubserver.StubData.FileNode;
import com.milanor.launchpad.stubserver.StubData.Folder;
import com.milanor.launchpad.stubserver.StubData.Launch;
import com.milanor.launchpad.stubserver.StubData.Note;
import com.milanor.launchpad.stubserver.StubData.Notification;
import com.milanor.launchpad.stubserver.StubData.Post;
import com.milanor.launchpad.stubserver.StubData.Thread;
import com.milanor.launchpad.stubserver.StubData.User;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class LaunchpadRoutes {

    static final int AUTO_LAUNCH_LIMIT = 3;
    static final String NOTE_DATE = "yyyy-MM-dd'T'HH:mm:ssZ", NOTIFICATION_DATE = "EEE MMM dd yyyy HH:mm:ssZ";

    private final StubDispatcher s;
    private final StubData d;

    LaunchpadRoutes(StubDispatcher dispatcher) {
        this.s = dispatcher;
        this.d = dispatcher.d;
    }

    private static MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    void register() {
        apps();
        library();
        files();
        classes();
        misc();
    }

    // ---- apps, folders, favourites ----

    /** Where the app or folder sits: the root list or a folder's list; null if it is not on the launchpad. */
    private List<Long> container(User u, long id) {
        if (u.root.contains(id)) return u.root;
        for (Folder f : u.folders.values()) if (f.apps.contains(id)) return f.apps;
        return null;
    }

    private App launchpadApp(User u, long id) {
        App a = d.apps.get(id);
        if (a == null || container(u, id) == null) throw fail(404, "404", "App not found");
        return a;
    }

    /** 1 personal (editable, deletable), 6 added from the library (deletable), 0 assigned by the school. */
    private static int actionFlag(User u, App a) {
        return a.owner == u.id ? 1 : u.addedFromLibrary.contains(a.id) ? 6 : 0;
    }

    private Map<String, Object> appModel(User u, App a, int order) {
        Map<String, Object> m = libraryModel(u, a);
        m.putAll(map("action_flag", actionFlag(u, a), "url", a.url, "order", order, "is_folder", 0, "is_appfolder", 0,
                "class_id", -1, "app_source_id", a.id, "admin_auto_launch", a.adminAutoLaunch ? 1 : 0,
                "user_auto_launch", u.autoLaunch.contains(a.id) ? 1 : 0, "AppTwoFactor", a.twoFactor ? 1 : 0));
        return m;
    }

    private Map<String, Object> libraryModel(User u, App a) {
        boolean onLaunchpad = container(u, a.id) != null;
        int flag = !onLaunchpad ? 2 : u.addedFromLibrary.contains(a.id) ? 6 : 7;
        return map("id", a.id, "name", a.name, "icon", a.icon + ".png", "type", a.type, "type_name",
                a.type == 1 ? "Web" : "SSO", "description", a.description, "categoryname", a.category,
                "action_flag", flag, "showkeyicon", a.connectors.isEmpty() ? 0 : 1, "source", a.owner == 0 ? 0 : 1,
                "privacyurl", a.privacy, "datasharingurl", a.privacy);
    }

    private List<Map<String, Object>> launchpad(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        int order = 0;
        for (long id : u.root) {
            Folder f = u.folders.get(id);
            if (f == null) {
                out.add(appModel(u, d.apps.get(id), order++));
                continue;
            }
            List<Map<String, Object>> children = new ArrayList<>();
            int o = 0;
            for (long child : f.apps) children.add(appModel(u, d.apps.get(child), o++));
            out.add(map("id", f.id, "name", f.name, "color", f.color, "icon", "folder.png", "type", 0,
                    "is_folder", 1, "is_appfolder", 0, "order", order++, "action_flag", 1, "class_id", -1,
                    "apps", children));
        }
        return out;
    }

    private Folder folder(User u, long id) {
        Folder f = u.folders.get(id);
        if (f == null) throw fail(404, "404", "Folder not found");
        return f;
    }

    private void removeFromLaunchpad(User u, long id) {
        List<Long> c = container(u, id);
        if (c != null) c.remove(id);
        u.favorites.remove(id);
        u.autoLaunch.remove(id);
        u.addedFromLibrary.remove(id);
    }

    private void apps() {
        s.user("GET", "v1/m/v3/applications", x -> launchpad(x.user));
        s.user("GET", "application/appdata/{appId}", x -> map("status", 1, "response",
                appModel(x.user, launchpadApp(x.user, x.longParam("appId")), 0)));
        s.user("GET", "extensions/sso/{appId}", x -> {
            App a = launchpadApp(x.user, x.longParam("appId"));
            if (a.type != 15) return map("status", 0, "message", "This app has no sign-in extension");
            List<Map<String, Object>> auths = new ArrayList<>();
            x.user.extensionLockers.getOrDefault(a.id, Map.of()).forEach((authId, values) -> {
                Map<String, String> data = new LinkedHashMap<>();
                values.forEach((k, v) -> { if (!k.equals("name") && !k.equals("redirect_url")) data.put(k, StubDispatcher.cryptoJs(v, x.token)); });
                auths.add(map("id", authId, "auth_name", values.get("name"), "data", data));
            });
            return map("status", 1, "extension_id", a.id, "name", a.name, "image", a.icon + ".png", "app_id", a.id,
                    "login_url", a.url, "preauth_delay", 0, "postauth_delay", 0,
                    "selectors", List.of(map("sel", "username", "type", "text"), map("sel", "password", "type", "password"),
                            map("sel", "submit", "type", "submit")),
                    "userauth", auths, "advance_sso_json", map("tasks", a.ssoTasks));
        });
        s.user("POST", "applications/folders", x -> {
            String name = x.field("name").trim();
            if (name.isEmpty()) throw fail(400, "400", "A folder needs a name");
            Folder f = new Folder();
            f.id = d.ids.incrementAndGet();
            f.name = name;
            f.color = x.form().getOrDefault("color", "#598ebc");
            x.user.folders.put(f.id, f);
            x.user.root.add(f.id);
            return map("status", 1, "id", f.id);
        });
        s.user("PUT", "applications/folders/{folderId}", x -> {
            Folder f = folder(x.user, x.longParam("folderId"));
            String name = x.field("name").trim();
            if (name.isEmpty()) return map("status", 0, "message", "A folder needs a name");
            f.name = name;
            f.color = x.form().getOrDefault("color", f.color);
            return map("status", 1);
        });
        s.user("DELETE", "applications/folders/{folderId}", x -> {
            Folder f = folder(x.user, x.longParam("folderId"));
            int at = x.user.root.indexOf(f.id);
            x.user.root.remove(f.id);
            x.user.root.addAll(at, f.apps);
            x.user.folders.remove(f.id);
            return noContent();
        });
        s.user("PUT", "applications/addapptofolders", x -> {
            JsonObject b = x.json();
            long dest = b.get("destFolderId").getAsLong();
            List<Long> target = dest <= 0 ? x.user.root : folder(x.user, dest).apps;
            for (JsonElement e : b.getAsJsonArray("appsListId")) {
                long id = e.getAsLong();
                launchpadApp(x.user, id);
                container(x.user, id).remove(id);
                target.add(id);
            }
            return noContent();
        });
        s.user("PUT", "applications/{appId}/moveapptoroot", x -> {
            long id = launchpadApp(x.user, x.longParam("appId")).id;
            container(x.user, id).remove(id);
            x.user.root.add(id);
            return noContent();
        });
        s.user("PUT", "applications/{appId}/applaunch", x -> {
            long id = launchpadApp(x.user, x.longParam("appId")).id;
            if (!x.user.autoLaunch.contains(id) && x.user.autoLaunch.size() >= AUTO_LAUNCH_LIMIT) {
                throw fail(400, "400", "You can auto launch at most " + AUTO_LAUNCH_LIMIT + " apps");
            }
            x.user.autoLaunch.add(id);
            return map("status", 1, "count", x.user.autoLaunch.size());
        });
        s.user("DELETE", "applications/{appId}/applaunch", x -> {
            x.user.autoLaunch.remove(launchpadApp(x.user, x.longParam("appId")).id);
            return map("status", 1, "count", x.user.autoLaunch.size());
        });
        s.user("PUT", "myapps/updateapp", x -> {
            Map<String, String> f = x.form();
            App a = launchpadApp(x.user, Long.parseLong(f.get("Id")));
            if (a.owner != x.user.id) return map("status", 0, "message", "This app can't be edited");
            if (f.getOrDefault("name", "").isBlank()) return map("status", 0, "message", "An app needs a name");
            a.name = f.get("name").trim();
            a.url = f.getOrDefault("url[]", a.url);
            a.icon = f.getOrDefault("icon", a.icon).replace(".png", "");
            return map("status", 1);
        });
        s.user("DELETE", "applications/{appId}/deleteapplication", x -> {
            App a = launchpadApp(x.user, x.longParam("appId"));
            if (actionFlag(x.user, a) == 0) throw fail(403, "403", "Apps assigned by the school can't be removed");
            removeFromLaunchpad(x.user, a.id);
            if (a.owner == x.user.id) d.apps.remove(a.id);
            return noContent();
        });
        s.user("POST", "myapps/addnewapp", x -> {
            JsonObject b = x.json();
            String name = str(b, "name");
            List<String> urls = new ArrayList<>();
            if (b.has("path")) for (JsonElement e : b.getAsJsonArray("path")) urls.add(str(e.getAsJsonObject(), "Path"));
            if (name == null || name.isBlank() || urls.isEmpty() || urls.get(0).isBlank()) {
                return map("status", 0, "message", "An app needs a name and an address");
            }
            App a = new App();
            a.id = d.ids.incrementAndGet();
            a.owner = x.user.id;
            a.name = name.trim();
            a.url = urls.get(0);
            // the app sends the icon's address on the icon host; the icon is its file name
            a.icon = String.valueOf(str(b, "icon")).replaceAll(".*/", "").replace(".png", "");
            d.apps.put(a.id, a);
            x.user.root.add(a.id);
            return map("status", 1, "response", a.id, "id", a.id);
        });
        s.user("POST", "application/sendissuereport", x -> {
            JsonObject b = x.json();
            App a = launchpadApp(x.user, Long.parseLong(str(b, "appId")));
            d.recorded.add("issue report by " + x.user.username + " on " + a.name + ": " + str(b, "reportMessage"));
            return noContent();
        });
        // an app marked AppTwoFactor opens after the user's own second-factor code
        s.user("POST", "application/twofactor", x -> StubDispatcher.secondFactorMatches(x.user, x.field("code"))
                ? map("status", 1) : map("status", 0, "message", "Invalid verification code"));
        // favourites (my apps service): the bodies are plain JSON strings
        s.user("GET", "v1/m/favorites", x -> new ArrayList<>(x.user.favorites));
        s.user("POST", "v1/m/favorites", x -> {
            long id = Long.parseLong(str(x.json(), "applicationId", "appId"));
            launchpadApp(x.user, id);
            x.user.favorites.add(id);
            return "\"added\"";
        });
        s.user("DELETE", "v1/m/favorites/{appId}", x -> {
            if (!x.user.favorites.remove(x.longParam("appId"))) throw fail(404, "404", "Not a favourite");
            return "\"removed\"";
        });
        s.user("PUT", "v1/m/favorites", x -> {
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : x.json().getAsJsonArray("applications")) ids.add(launchpadApp(x.user, e.getAsLong()).id);
            x.user.favorites.clear();
            x.user.favorites.addAll(ids);
            return "\"updated\"";
        });
        s.user("GET", "icons", x -> {
            String q = x.query("searchstring");
            List<String> found = d.icons.stream().filter(i -> q == null || i.contains(q.toLowerCase())).toList();
            List<Map<String, Object>> page = page(found, Integer.parseInt(x.query("page")), Integer.parseInt(x.query("rows")))
                    .stream().map(i -> map("id", i, "name", i + ".png", "defaulturl", i + ".png", "highresurl", i + ".png")).toList();
            return map("status", 1, "icons", page, "total", found.size());
        });
    }

    /** One page (numbered from 1; 0 counts as 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.max(page - 1, 0) * rows;
        return from >= all.size() ? List.of() : all.subList(from, (int) Math.min((long) from + rows, all.size()));
    }

    // ---- app library ----

    private List<Map<String, Object>> categories() {
        List<Map<String, Object>> out = new ArrayList<>();
        d.categories.forEach((id, name) -> out.add(map("Id", id, "Name", name)));
        return out;
    }

    private List<App> libraryApps(int category, String search) {
        return d.apps.values().stream().filter(a -> a.library && (category <= 0 || a.categoryId == category)
                && (search == null || search.isBlank() || a.name.toLowerCase().contains(search.toLowerCase()))).toList();
    }

    private App libraryApp(long id) {
        App a = d.apps.get(id);
        if (a == null || !a.library) throw fail(404, "404", "Not a library app");
        return a;
    }

    private void library() {
        s.user("GET", "applibrary/dashboard", x -> map("enterprisecategories", categories()));
        s.user("GET", "v1/m/applibrary/getCategories", x -> map("enterprisecategories", categories()));
        s.user("GET", "v1/resourcelibrary", x -> {
            List<App> found;
            if ("allenterprise".equals(x.query("searchtype"))) {
                found = libraryApps(0, x.query("search"));
                int total = found.size();
                return map("status", 1, "response", found.stream().map(a -> libraryModel(x.user, a)).toList(), "totalcount", total);
            }
            found = libraryApps(Integer.parseInt(x.query("currtab")), x.query("search"));
            List<Map<String, Object>> rows = page(found, Integer.parseInt(x.query("page")), Integer.parseInt(x.query("rows")))
                    .stream().map(a -> libraryModel(x.user, a)).toList();
            return map("status", 1, "response", rows, "totalcount", found.size());
        });
        s.user("POST", "v1/m/applibrary/assignApp/{appId}", x -> {
            App a = libraryApp(x.longParam("appId"));
            if (container(x.user, a.id) == null) {
                x.user.root.add(a.id);
                x.user.addedFromLibrary.add(a.id);
            }
            return noContent();
        });
        s.user("DELETE", "v1/m/applibrary/unassignApp/{appId}", x -> {
            App a = libraryApp(x.longParam("appId"));
            if (!x.user.addedFromLibrary.contains(a.id)) throw fail(400, "400", "Only apps added from the library can be removed");
            removeFromLaunchpad(x.user, a.id);
            return noContent();
        });
    }

    // ---- files ----

    private static final Map<String, Integer> TMS_DRIVES = Map.of("My Drive", 7, "Shared", 1);

    private FileNode node(User u, String drive, String path) {
        FileNode f = u.files.get(drive + ":" + path);
        if (f == null || f.pending) throw fail(404, "404", "No such file or folder: " + path);
        return f;
    }

    private List<FileNode> children(User u, String drive, String parent) {
        if (!parent.isEmpty() && !node(u, drive, parent).dir) throw fail(400, "400", "Not a folder: " + parent);
        return u.files.values().stream().filter(f -> f.drive.equals(drive) && !f.pending && f.parent().equals(parent))
                .sorted(Comparator.comparing((FileNode f) -> !f.dir).thenComparing(FileNode::name)).toList();
    }

    private static String join(String parent, String name) {
        if (name == null || name.isBlank() || name.contains("/")) throw fail(400, "400", "Invalid name");
        return parent == null || parent.isEmpty() ? name.trim() : parent + "/" + name.trim();
    }

    private FileNode create(User u, String drive, String parent, String name, boolean dir, byte[] content) {
        String path = join(parent, name);
        if (parent != null && !parent.isEmpty() && !node(u, drive, parent).dir) throw fail(400, "400", "Not a folder");
        if (u.files.containsKey(drive + ":" + path)) throw fail(409, "409", "Already exists: " + path);
        FileNode f = d.putFile(u, drive, path, dir, null);
        if (content != null) f.content = content;
        return f;
    }

    private void delete(User u, String drive, String path) {
        node(u, drive, path);
        u.files.values().removeIf(f -> f.drive.equals(drive) && (f.path.equals(path) || f.path.startsWith(path + "/")));
    }

    /** Moves a file or folder with everything under it. */
    private void move(User u, String fromDrive, String from, String toDrive, String to, String replace) {
        FileNode src = node(u, fromDrive, from);
        if (from.equals(to) && fromDrive.equals(toDrive)) return;
        if (to.startsWith(from + "/") && fromDrive.equals(toDrive)) throw fail(400, "400", "Can't move a folder into itself");
        FileNode existing = u.files.get(toDrive + ":" + to);
        if (existing != null) {
            if ("do not replace".equals(replace)) return;
            if (!"replace".equals(replace)) throw fail(409, "409", "Already exists: " + to);
            delete(u, toDrive, to);
        }
        List<FileNode> moving = u.files.values().stream().filter(f -> f.drive.equals(fromDrive)
                && (f == src || f.path.startsWith(from + "/"))).toList();
        for (FileNode f : moving) {
            u.files.remove(f.drive + ":" + f.path);
            f.drive = toDrive;
            f.path = to + f.path.substring(from.length());
            f.modified = new Date();
            u.files.put(f.drive + ":" + f.path, f);
        }
    }

    private String downloadUrl(Exchange x, FileNode f) {
        return "http://127.0.0.1:" + x.url.port() + "/stub/download/" + f.key;
    }

    private void writable(User u, String drive, String parent) {
        Integer access = TMS_DRIVES.get(drive);
        if (access != null && (access & 2) == 0) throw fail(403, "403", "This drive is read-only");
        if (access == null && !parent.isEmpty() && u.profile().roleLevel > node(u, drive, parent).permission) {
            throw fail(403, "403", "You can't change this folder");
        }
    }

    private Map<String, Object> genericFile(User u, FileNode f, boolean schoolNetwork) {
        Map<String, Object> m = map("FileFolderName", f.name(), "DocumentKey", f.path + (f.dir && !schoolNetwork ? "/" : ""),
                "FolderType", f.folderType, "Permission", f.permission, "Size", f.content.length,
                "ModifiedDate", iso(f.modified));
        if (schoolNetwork) m.putAll(map("IsDirectory", f.dir, "DocumentKey", f.path));
        else m.putAll(map("Id", f.path, "Type", f.dir ? 0 : 1));
        return m;
    }

    private Map<String, Object> listing(User u, String drive, String parent, boolean schoolNetwork) {
        return map("status", 1, "CloudDriveDetailsCollection",
                children(u, drive, parent).stream().map(f -> genericFile(u, f, schoolNetwork)).toList());
    }

    private void files() {
        s.open("GET", "stub/download/{key}", x -> {
            for (User u : d.users) {
                for (FileNode f : u.files.values()) {
                    if (f.key.equals(x.param("key")) && !f.dir) {
                        return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                                .setHeader("Content-Disposition", "attachment; filename=\"" + f.name() + "\"")
                                .setBody(new Buffer().write(f.content));
                    }
                }
            }
            throw fail(404, "404", "No such file");
        });

        // my files service (TMS); the drive query is the drive's name
        s.user("GET", "myFiles/v2p1/schoolNetworkAllowed", x -> map("schoolNetworkAllowed", true));
        s.user("GET", "myFiles/v2p1/connector/lsblk", x -> map("Drives", TMS_DRIVES.entrySet().stream()
                .sorted(Map.Entry.comparingByKey()).map(e -> map("DriveId", e.getKey().toLowerCase().replace(' ', '-'),
                        "DrivePath", "/" + e.getKey(), "DriveName", e.getKey(), "AccessLevel", e.getValue())).toList()));
        s.user("GET", "myFiles/v2p1/connector/ls", x -> {
            String drive = tmsDrive(x.query("drive"));
            int access = TMS_DRIVES.get(drive);
            List<Map<String, Object>> files = new ArrayList<>(), folders = new ArrayList<>();
            for (FileNode f : children(x.user, drive, x.query("target"))) {
                (f.dir ? folders : files).add(map("DocumentKey", f.path, f.dir ? "FolderName" : "FileName", f.name(),
                        "AccessLevel", access, "Size", f.content.length, "ModifiedDate", iso(f.modified)));
            }
            return map("files", files, "folders", folders);
        });
        s.user("DELETE", "myFiles/v2p1/connector/rm", x -> {
            String drive = tmsDrive(x.query("drive"));
            FileNode f = node(x.user, drive, x.query("target"));
            if ((TMS_DRIVES.get(drive) & 4) == 0) throw fail(403, "403", "This drive is read-only");
            if (f.dir && !"true".equals(x.query("recursive")) && !children(x.user, drive, f.path).isEmpty()) {
                throw fail(400, "400", "The folder is not empty");
            }
            delete(x.user, drive, f.path);
            return noContent();
        });
        s.user("POST", "myFiles/v2p1/connector/mv", x -> {
            JsonObject b = x.json();
            String from = tmsDrive(str(b, "sourceDrive")), to = tmsDrive(str(b, "destDrive"));
            String source = str(b, "source"), dest = str(b, "destination");
            FileNode target = x.user.files.get(to + ":" + dest);
            if (target != null && target.dir && !dest.equals(source)) dest = join(dest, node(x.user, from, source).name());
            writable(x.user, to, "");
            move(x.user, from, source, to, dest, str(b, "replace"));
            return noContent();
        });
        s.user("POST", "myFiles/v2p1/connector/mkdir", x -> {
            JsonObject b = x.json();
            String drive = tmsDrive(str(b, "drive"));
            writable(x.user, drive, "");
            create(x.user, drive, str(b, "parentDir"), str(b, "name"), true, null);
            return noContent();
        });
        s.user("GET", "myFiles/v2p1/connector/download", x -> {
            FileNode f = node(x.user, tmsDrive(x.query("drive")), x.query("target"));
            if (f.dir) throw fail(400, "400", "A folder can't be downloaded");
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(f.content));
        });
        s.user("GET", "myFiles/v2p1/connector/fileURL", x ->
                map("url", downloadUrl(x, node(x.user, tmsDrive(x.query("drive")), x.query("target")))));
        s.user("POST", "myFiles/v2p1/connector/uploadStream", x -> {
            // a file outside the root is named "<folder id>\\<name>" (two backslashes), the service's path form
            String drive = tmsDrive(x.need("drive")), path = x.need("path").replaceAll("^/+", "").replace("\\\\", "/");
            int slash = path.lastIndexOf('/');
            String parent = slash < 0 ? "" : path.substring(0, slash);
            writable(x.user, drive, parent);
            FileNode existing = x.user.files.get(drive + ":" + path);
            if (existing != null) {
                if (!"replace".equalsIgnoreCase(x.header("replace"))) throw fail(409, "409", "Already exists: " + path);
                existing.content = x.body;
                existing.modified = new Date();
            } else {
                create(x.user, drive, parent, path.substring(slash + 1), false, x.body);
            }
            return noContent();
        });

        // cloud drive of the node API; ids are paths in the drive "cloud"
        String cloud = "cloud";
        s.user("GET", "clouddrive/folder", x -> listing(x.user, cloud, x.header("folder_id") == null ? "" : trim(x.header("folder_id")), false));
        s.user("GET", "clouddrive/customnames", x -> map("status", 1, "names", Map.of("my_documents", "My Documents", "my_shared", "Shared with Me")));
        s.user("POST", "clouddrive/folder", x -> {
            String parent = x.header("parentId") == null ? "" : trim(x.header("parentId"));
            writable(x.user, cloud, parent);
            create(x.user, cloud, parent, x.need("name"), true, null);
            return noContent();
        });
        s.user("PUT", "clouddrive/rename", x -> {
            FileNode f = node(x.user, cloud, trim(x.need("unitId")));
            writable(x.user, cloud, f.parent());
            move(x.user, cloud, f.path, cloud, join(f.parent(), x.need("name")), null);
            return noContent();
        });
        s.user("POST", "clouddrive/delete", x -> {
            for (String id : x.need("unitIds").split(",")) {
                FileNode f = node(x.user, cloud, trim(id));
                writable(x.user, cloud, f.parent());
                delete(x.user, cloud, f.path);
            }
            return noContent();
        });
        s.user("GET", "clouddrive/file", x -> map("status", 1, "directurl", downloadUrl(x, node(x.user, cloud, trim(x.need("fileId"))))));
        s.user("POST", "clouddrive/createuploadprocess", x -> {
            String parent = trim(x.need("folderId"));
            writable(x.user, cloud, parent);
            String token = s.newToken();
            List<Map<String, Object>> structure = new ArrayList<>();
            for (JsonElement e : x.json().getAsJsonArray("structure")) {
                FileNode f = create(x.user, cloud, parent, str(e.getAsJsonObject(), "name", "path"), false, null);
                f.pending = true;
                f.folderType = token;
                structure.add(map("id", f.path, "s3fields", map("key", f.key, "policy", "stub-policy",
                        "signature", StubDispatcher.md5(f.key), "credential", "stub/" + d.day(0), "date", d.day(0).replace("-", ""))));
            }
            return map("status", 1, "upload_token", token, "structure", structure);
        });
        s.open("POST", "", x -> {
            String key = null;
            byte[] content = null;
            for (Exchange.Part p : x.multipart()) {
                if ("key".equals(p.name)) key = new String(p.content, java.nio.charset.StandardCharsets.UTF_8);
                if ("file".equals(p.name)) content = p.content;
            }
            for (User u : d.users) {
                for (FileNode f : u.files.values()) {
                    if (f.key.equals(key) && content != null) {
                        f.content = content;
                        return new MockResponse().setResponseCode(200);
                    }
                }
            }
            throw fail(403, "403", "Unknown upload key");
        });
        s.user("POST", "clouddrive/markfileasuploaded", x -> {
            FileNode f = x.user.files.get(cloud + ":" + trim(x.need("fileId")));
            if (f == null || !x.need("uploadToken").equals(f.folderType)) return map("status", 0, "message", "Unknown upload");
            f.pending = false;
            f.folderType = null;
            return map("status", 1);
        });

        // school network folders (apinet, "location: mapped"); ids are paths in the drive "network"
        String net = "network";
        s.schoolNetwork("GET", "clouddrive/rootlevel", x -> listing(x.user, net, "", true));
        s.schoolNetwork("GET", "clouddrive/folder", x -> listing(x.user, net, trim(x.need("folderId")), true));
        s.schoolNetwork("POST", "clouddrive/folder", x -> {
            String parent = x.header("folderId") == null ? "" : trim(x.header("folderId"));
            writable(x.user, net, parent);
            create(x.user, net, parent, x.need("folderName"), true, null);
            return noContent();
        });
        s.schoolNetwork("PUT", "clouddrive/folder", x -> {
            FileNode f = node(x.user, net, trim(x.need("folderId")));
            writable(x.user, net, f.parent());
            move(x.user, net, f.path, net, join(f.parent(), x.need("folderName")), null);
            return noContent();
        });
        s.schoolNetwork("DELETE", "clouddrive/folder", x -> {
            FileNode f = node(x.user, net, trim(x.need("folderId")));
            writable(x.user, net, f.parent());
            delete(x.user, net, f.path);
            return noContent();
        });
        s.schoolNetwork("GET", "clouddrive/file", x -> map("status", 1, "url", downloadUrl(x, node(x.user, net, trim(x.need("fileId"))))));
        s.schoolNetwork("PUT", "clouddrive/file", x -> {
            FileNode f = node(x.user, net, trim(x.need("fileId")));
            writable(x.user, net, f.parent());
            move(x.user, net, f.path, net, join(f.parent(), x.need("fileName")), null);
            return noContent();
        });
        s.schoolNetwork("POST", "clouddrive/file", x -> {
            String parent = trim(x.need("folderId"));
            writable(x.user, net, parent);
            byte[] content = x.multipart().stream().filter(p -> p.filename != null || "buffer".equals(p.name))
                    .map(p -> p.content).findFirst().orElse(null);
            if (content == null) return map("status", 0, "message", "No file in the request");
            create(x.user, net, parent, x.need("fileName"), false, content);
            return map("status", 1);
        });
        s.schoolNetwork("DELETE", "clouddrive/file", x -> {
            FileNode f = node(x.user, net, trim(x.need("fileId")));
            writable(x.user, net, f.parent());
            delete(x.user, net, f.path);
            return noContent();
        });

        // cloud drive links (node API)
        Map<String, List<String>> headers = Map.of("google", List.of("googleid", "accesstoken", "refreshtoken"),
                "skydrive", List.of("liveid", "refreshtoken"), "box", List.of("boxid", "accesstoken"),
                "dropbox", List.of("dropboxid", "accesstoken"));
        for (String service : headers.keySet()) {
            s.user("GET", "auth/android/" + service, x -> {
                Map<String, String> t = x.user.cloudTokens.get(service);
                if (service.equals("box")) {
                    if (t == null) throw fail(404, "404", "Box is not connected");
                    return map("response", map("provider_user_id", t.get("boxid"), "access_token", t.get("accesstoken")));
                }
                if (t == null) return map("status", 0, "message", service + " is not connected");
                return map("status", 1, "Response", t);
            });
            s.user("PUT", "auth/android/" + service, x -> {
                Map<String, String> t = new LinkedHashMap<>();
                for (String h : headers.get(service)) if (x.header(h) != null) t.put(h, x.header(h));
                x.user.cloudTokens.put(service, t);
                return noContent();
            });
            s.user("DELETE", "auth/android/" + service, x -> {
                if (x.user.cloudTokens.remove(service) == null) throw fail(404, "404", service + " is not connected");
                return noContent();
            });
        }
        s.user("GET", "myfiles/services", x -> map("status", 1, "services", map("googledrive", 1, "skydrive", 1, "dropbox", 1, "box", 1,
                "office365", 0, "my_classes", x.user.teacher() ? 1 : 0, "my_documents", 1, "my_shared", 1,
                "mappedDrive", children(x.user, net, "").stream().filter(f -> f.dir).map(f -> map("Permission", f.permission)).toList())));
    }

    private static String trim(String id) {
        return id.replaceAll("^/+|/+$", "");
    }

    private static String tmsDrive(String name) {
        if (name == null || !TMS_DRIVES.containsKey(name)) throw fail(404, "404", "No such drive: " + name);
        return name;
    }

    // ---- classes ----

    private Map<String, Object> person(User u) {
        return map("sourcedId", u.sourcedId, "id", u.sourcedId, "givenName", u.firstName, "familyName", u.lastName,
                "name", u.displayName(), "email", u.email, "username", u.username, "role", u.role,
                "picture", StubDispatcher.picture(u), "image", StubDispatcher.picture(u));
    }

    private Map<String, Object> student(User u) {
        Map<String, Object> m = person(u);
        m.putAll(map("qrEnabled", true, "qrCode", u.qrCode));
        return m;
    }

    private Map<String, Object> application(ClassRoom c, long appId, String source) {
        App a = d.apps.get(appId);
        return map("sourcedId", c.sourcedId, "LPApplicationId", a.id, "ApplicationName", a.name,
                "defaulturl", a.icon + ".png", "url", a.url, "source", source);
    }

    private Map<String, Object> classModel(ClassRoom c, boolean withStudents) {
        return map("sourcedId", c.sourcedId, "title", c.title, "classSize", c.students.size(), "periods", c.periods,
                "backpackApplications", c.apps.stream().map(id -> application(c, id, "backpackClass")).toList(),
                "backpackCustomShortcuts", c.customApps.stream().map(id -> application(c, id, "backpackCustom")).toList(),
                "orApplications", c.rosterApps.stream().map(id -> application(c, id, "oneRoster")).toList(),
                "teachers", c.teachers.stream().map(id -> person(d.userById(id))).toList(),
                "students", withStudents ? c.students.stream().map(id -> student(d.userById(id))).toList() : null);
    }

    private ClassRoom member(User u, String classId, boolean teacherOnly) {
        ClassRoom c = d.classRoom(classId);
        if (c == null) throw fail(404, "404", "Class not found");
        if (!c.teachers.contains(u.id) && (teacherOnly || !c.students.contains(u.id))) throw fail(403, "403", "Not your class");
        return c;
    }

    private static Map<String, Object> body(List<?> rows) {
        return map("rows", rows.size(), "totalRows", rows.size(), "data", rows);
    }

    private Map<String, Object> threadModel(Thread t) {
        return map("id", t.id, "classSourcedId", t.classId, "body", t.body, "tmStart", iso(t.start), "start", iso(t.start),
                "tmEnd", iso(t.end), "createdBy", person(d.userById(t.createdBy)), "user", person(d.userById(t.createdBy)),
                "postCount", t.posts.size());
    }

    private Map<String, Object> postModel(Post p) {
        return map("id", p.id, "threadId", p.threadId, "body", p.body, "tmStart", iso(p.start), "tmEnd", iso(p.end),
                "createdBy", person(d.userById(p.createdBy)));
    }

    private Map<String, Object> announcementModel(Announcement a) {
        return map("id", a.id, "title", a.title, "body", a.body, "tmStart", iso(a.start), "tmEnd", iso(a.end),
                "teacher", person(d.userById(a.teacher)),
                "classes", a.classIds.stream().map(id -> classModel(d.classRoom(id), false)).toList());
    }

    private Thread thread(ClassRoom c, long id) {
        return c.threads.stream().filter(t -> t.id == id).findFirst().orElseThrow(() -> fail(404, "404", "Thread not found"));
    }

    private Post post(Thread t, long id) {
        return t.posts.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> fail(404, "404", "Post not found"));
    }

    private static String text(JsonObject b, String... names) {
        String v = str(b, names);
        if (v == null || v.isBlank()) throw fail(400, "400", "The message is empty");
        return v;
    }

    /** Thread and post routes, shared by the teacher console (postBody) and the student backpack (body). */
    private void discussion(String prefix, boolean teacherOnly) {
        s.user("GET", prefix + "/{classId}/threads", x -> body(member(x.user, x.param("classId"), teacherOnly).threads.stream()
                .sorted(Comparator.comparing((Thread t) -> t.start).reversed()).map(this::threadModel).toList()));
        s.user("POST", prefix + "/{classId}/threads", x -> {
            ClassRoom c = member(x.user, x.param("classId"), teacherOnly);
            Thread t = new Thread();
            t.id = d.ids.incrementAndGet();
            t.classId = c.sourcedId;
            t.createdBy = x.user.id;
            t.body = text(x.json(), "postBody", "body");
            c.threads.add(t);
            return noContent();
        });
        s.user("PUT", prefix + "/{classId}/threads/{threadId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), teacherOnly);
            Thread t = thread(c, x.longParam("threadId"));
            if (t.createdBy != x.user.id && !c.teachers.contains(x.user.id)) throw fail(403, "403", "Not your thread");
            t.body = text(x.json(), "postBody", "body");
            return noContent();
        });
        s.user("DELETE", prefix + "/{classId}/threads/{threadId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), teacherOnly);
            Thread t = thread(c, x.longParam("threadId"));
            if (t.createdBy != x.user.id && !c.teachers.contains(x.user.id)) throw fail(403, "403", "Not your thread");
            c.threads.remove(t);
            return noContent();
        });
        s.user("GET", prefix + "/{classId}/threads/{threadId}/posts", x -> body(thread(member(x.user, x.param("classId"), teacherOnly),
                x.longParam("threadId")).posts.stream().map(this::postModel).toList()));
        s.user("POST", prefix + "/{classId}/threads/{threadId}/posts", x -> {
            Thread t = thread(member(x.user, x.param("classId"), teacherOnly), x.longParam("threadId"));
            Post p = new Post();
            p.id = d.ids.incrementAndGet();
            p.threadId = t.id;
            p.createdBy = x.user.id;
            p.body = text(x.json(), "postBody", "body");
            t.posts.add(p);
            return noContent();
        });
        s.user("PUT", prefix + "/{classId}/threads/{threadId}/posts/{postId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), teacherOnly);
            Post p = post(thread(c, x.longParam("threadId")), x.longParam("postId"));
            if (p.createdBy != x.user.id) throw fail(403, "403", "Not your post");
            p.body = text(x.json(), "postBody", "body");
            p.end = new Date();
            return noContent();
        });
        s.user("DELETE", prefix + "/{classId}/threads/{threadId}/posts/{postId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), teacherOnly);
            Thread t = thread(c, x.longParam("threadId"));
            Post p = post(t, x.longParam("postId"));
            if (p.createdBy != x.user.id && !c.teachers.contains(x.user.id)) throw fail(403, "403", "Not your post");
            t.posts.remove(p);
            return noContent();
        });
    }

    private List<ClassRoom> classesOf(User u, boolean teacherOnly) {
        return d.classes.stream().filter(c -> c.teachers.contains(u.id) || (!teacherOnly && c.students.contains(u.id))).toList();
    }

    private Object announcements(User u, String classId, boolean teacherOnly) {
        List<String> mine = classesOf(u, teacherOnly).stream().map(c -> c.sourcedId).toList();
        Predicate<Announcement> visible = a -> a.classIds.stream().anyMatch(mine::contains)
                && (classId == null || a.classIds.contains(classId));
        return body(d.announcements.stream().filter(visible).sorted(Comparator.comparing((Announcement a) -> a.start).reversed())
                .map(this::announcementModel).toList());
    }

    private void saveAnnouncement(Exchange x, Announcement a) {
        JsonObject b = x.json();
        List<String> ids = Exchange.strings(b.get("classSourcedIds"));
        if (ids.isEmpty()) throw fail(400, "400", "Choose at least one class");
        for (String id : ids) member(x.user, id, true);
        JsonObject content = b.getAsJsonObject("announcement");
        a.title = text(content, "title");
        a.body = text(content, "body");
        a.start = Exchange.parseIso(str(content, "tmStart"));
        a.end = Exchange.parseIso(str(content, "tmEnd"));
        if (a.end.before(a.start)) throw fail(400, "400", "The end is before the start");
        a.classIds = new ArrayList<>(ids);
        a.teacher = x.user.id;
    }

    private List<Map<String, Object>> libraryPage(User u, int category, Exchange x) {
        List<App> found = libraryApps(category, x.query("term"));
        int offset = Integer.parseInt(x.query("offset")), limit = Integer.parseInt(x.query("limit"));
        return found.stream().skip(offset).limit(limit).map(a -> libraryModel(u, a)).toList();
    }

    private void classes() {
        // teacher console (my classes service)
        s.user("GET", "v1/m/profile", x -> person(x.user));
        s.user("GET", "v1/m/classes", x -> classesOf(x.user, true).stream().map(c -> classModel(c, true)).toList());
        s.user("GET", "v1/m/classes/{classId}", x -> classModel(member(x.user, x.param("classId"), true), true));
        discussion("v1/m/classes", true);
        s.user("GET", "m/teacher/v1p0/apps/library", x -> {
            List<Map<String, Object>> rows = libraryPage(x.user, 0, x);
            return map("rows", rows.size(), "totalRows", libraryApps(0, x.query("term")).size(), "data", rows);
        });
        s.user("GET", "m/teacher/v1p0/apps/library/{id}", x -> {
            int category = Integer.parseInt(x.param("id"));
            List<Map<String, Object>> rows = libraryPage(x.user, category, x);
            return map("rows", rows.size(), "totalRows", libraryApps(category, x.query("term")).size(), "data", rows);
        });
        s.user("GET", "v1/m/announcements", x -> announcements(x.user, x.query("classSourcedId"), true));
        s.user("POST", "v1/m/announcements", x -> {
            Announcement a = new Announcement();
            a.id = "a-" + d.ids.incrementAndGet();
            saveAnnouncement(x, a);
            d.announcements.add(a);
            return noContent();
        });
        s.user("PUT", "v1/m/announcements/{id}", x -> {
            Announcement a = d.announcements.stream().filter(v -> v.id.equals(x.param("id"))).findFirst()
                    .orElseThrow(() -> fail(404, "404", "Announcement not found"));
            if (a.teacher != x.user.id) throw fail(403, "403", "Not your announcement");
            saveAnnouncement(x, a);
            return noContent();
        });
        s.user("POST", "v1/m/classes/{classId}/applications", x -> {
            ClassRoom c = member(x.user, x.param("classId"), true);
            long id = x.json().get("lpApplicationId").getAsLong();
            App a = d.apps.get(id);
            if (a == null || !(a.library || a.owner == x.user.id)) throw fail(404, "404", "App not found");
            List<Long> target = a.owner == x.user.id ? c.customApps : c.apps;
            if (!target.contains(id)) target.add(id);
            return noContent();
        });
        s.user("DELETE", "v1/m/classes/{classId}/applications", x -> {
            ClassRoom c = member(x.user, x.param("classId"), true);
            Long id = x.json().get("lpApplicationId").getAsLong();
            if (!c.apps.remove(id) && !c.customApps.remove(id)) throw fail(404, "404", "The app is not assigned to the class");
            return noContent();
        });
        s.user("DELETE", "v1/m/customApplication/{applicationId}/unassign", x -> {
            Long id = x.longParam("applicationId");
            for (String classId : Exchange.strings(x.json().get("classSourcedIds"))) member(x.user, classId, true).customApps.remove(id);
            return noContent();
        });

        // student backpack (backpack application)
        s.user("GET", "m/profile/v1p0/profile", x -> map("myInfo", person(x.user)));
        s.user("GET", "m/profile/v1p0/classes", x -> classesOf(x.user, false).stream().map(c -> classModel(c, false)).toList());
        s.user("GET", "m/student/v1p0/classes/{classId}", x -> classModel(member(x.user, x.param("classId"), false), false));
        s.user("GET", "m/student/v1p0/announcements", x -> announcements(x.user, x.query("classSourcedId"), false));
        discussion("m/discussion/v1p0/classes", false);

        // student passwords (tenant management service)
        s.user("GET", "m/teachers/v1p0/allowStudentPasswordReset", x -> map("allowStudentPasswordReset", x.user.teacher()));
        s.user("POST", "m/teachers/v1p0/users/resetStudentPassword", x -> {
            JsonObject b = x.json();
            String pw = str(b, "newPassword");
            if (!x.user.teacher()) throw fail(403, "403", "Only teachers can reset passwords");
            if (StubDispatcher.weak(pw)) throw fail(400, "400.2", "Password does not meet the requirements");
            List<User> students = new ArrayList<>();
            for (String id : Exchange.strings(b.get("sourcedIds"))) {
                User st = d.userBySourcedId(id);
                if (st == null || classesOf(x.user, true).stream().noneMatch(c -> c.students.contains(st.id))) {
                    throw fail(403, "403", "Not your student: " + id);
                }
                students.add(st);
            }
            boolean mustChange = !b.has("mustChangeAtLogin") || b.get("mustChangeAtLogin").getAsBoolean();
            for (User st : students) {
                st.password = pw;
                st.mustChangePassword = mustChange;
            }
            return noContent();
        });

        // analytics data for the teacher console: computed from the recorded launches and sign-ins
        s.user("GET", "m/teacherConsole/v1p0/apptime/{classId}/{userId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), true);
            User st = d.userBySourcedId(x.param("userId"));
            if (st == null || !c.students.contains(st.id)) throw fail(404, "404", "Not a student of the class");
            Map<Long, Integer> seconds = new LinkedHashMap<>();
            for (Launch l : launches(x, List.of(st.sourcedId))) seconds.merge(l.appId, l.activeSeconds, Integer::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            seconds.forEach((appId, total) -> {
                App a = d.apps.get(appId);
                out.add(map("AppId", appId, "AppName", a.name, "IconPath", a.icon + ".png", "HireIconPath", a.icon + ".png",
                        "activeS", total));
            });
            return out;
        });
        s.user("GET", "m/teacherConsole/v1p0/apptime/{classId}", x -> {
            ClassRoom c = member(x.user, x.param("classId"), true);
            Map<String, Map<String, Integer>> days = new java.util.TreeMap<>();
            for (Launch l : launches(x, c.students.stream().map(id -> d.userById(id).sourcedId).toList())) {
                days.computeIfAbsent(l.day, k -> new LinkedHashMap<>()).merge(l.userSourcedId, l.activeSeconds, Integer::sum);
            }
            return map("classSourcedId", c.sourcedId, "dailyUsers", days.entrySet().stream()
                    .map(e -> map("day", e.getKey(), "users", e.getValue())).toList());
        });
        s.user("GET", "m/teacherConsole/v1p0/logins/classes", x -> {
            String from = x.query("startDate"), to = x.query("endDate");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String classId : x.query("sourcedIds").split(",")) {
                ClassRoom c = member(x.user, classId.trim(), true);
                List<String> students = c.students.stream().map(id -> d.userById(id).sourcedId).toList();
                Map<String, java.util.Set<String>> days = new java.util.TreeMap<>();
                for (String[] login : d.logins) {
                    if (students.contains(login[0]) && login[1].compareTo(from) >= 0 && login[1].compareTo(to) <= 0) {
                        days.computeIfAbsent(login[1], k -> new java.util.LinkedHashSet<>()).add(login[0]);
                    }
                }
                out.add(map("classSourcedId", c.sourcedId, "dailyUsers", days.entrySet().stream()
                        .map(e -> map("day", e.getKey(), "users", new ArrayList<>(e.getValue()))).toList()));
            }
            return out;
        });
    }

    private List<Launch> launches(Exchange x, List<String> users) {
        String from = x.query("startDate"), to = x.query("endDate");
        return d.launches.stream().filter(l -> users.contains(l.userSourcedId) && l.day.compareTo(from) >= 0
                && l.day.compareTo(to) <= 0).toList();
    }

    // ---- notes, notifications, settings, avatar, locker, analytics log, feedback ----

    private Note note(User u, int id) {
        return u.notes.stream().filter(n -> n.id == id).findFirst().orElseThrow(() -> fail(404, "404", "Note not found"));
    }

    private Notification notification(User u, long id, boolean extra) {
        return u.notifications.stream().filter(n -> n.id == id && n.extra == extra).findFirst()
                .orElseThrow(() -> fail(404, "404", "Notification not found"));
    }

    private void misc() {
        s.user("GET", "notes", x -> {
            String q = x.query("search");
            List<Note> found = x.user.notes.stream().filter(n -> q == null || n.content.toLowerCase().contains(q.toLowerCase()))
                    .sorted(Comparator.comparing((Note n) -> n.modified).reversed()).toList();
            return map("status", 1, "response", page(found, Integer.parseInt(x.query("page")), Integer.parseInt(x.query("rows")))
                    .stream().map(n -> map("id", n.id, "content", n.content, "modified_at", Exchange.date(n.modified, NOTE_DATE))).toList(),
                    "totalcount", found.size());
        });
        s.user("POST", "notes", x -> {
            Note n = new Note();
            n.id = (int) d.ids.incrementAndGet();
            n.content = x.field("content");
            if (n.content.isBlank()) throw fail(400, "400", "The note is empty");
            x.user.notes.add(n);
            return noContent();
        });
        s.user("PUT", "notes/{id}", x -> {
            Note n = note(x.user, Integer.parseInt(x.param("id")));
            n.content = x.field("content");
            n.modified = new Date();
            return noContent();
        });
        s.user("DELETE", "notes/{id}", x -> {
            x.user.notes.remove(note(x.user, Integer.parseInt(x.param("id"))));
            return noContent();
        });

        s.user("GET", "user/alert/notifications", x -> map("status", 1, "response", x.user.notifications.stream()
                .filter(n -> !n.extra).map(n -> map("id", n.id, "title", n.title, "message", n.message,
                        "always_show", n.showAlways ? 1 : 0, "read", n.read ? 1 : 0,
                        "start_on", Exchange.date(n.start, NOTIFICATION_DATE))).toList()));
        s.user("GET", "myNotifications/v1.0/notifications", x -> map("notifications", x.user.notifications.stream()
                .filter(n -> n.extra).map(n -> map("id", n.id, "title", n.title, "body", n.message,
                        "showAlways", n.showAlways, "isRead", n.read, "tmStart", Exchange.date(n.start, NOTIFICATION_DATE))).toList()));
        s.user("PUT", "user/alert/notifications/read/{id}", x -> {
            notification(x.user, x.longParam("id"), false).read = true;
            return noContent();
        });
        s.user("POST", "myNotifications/v1.0/notifications/{id}/markRead", x -> {
            notification(x.user, x.longParam("id"), true).read = true;
            return noContent();
        });

        s.user("GET", "v1/m/myClassesEnabled", x -> map("data", map("myClassesEnabled", !classesOf(x.user, false).isEmpty())));
        s.user("GET", "user/generalsettings", x -> map("UserId", x.user.id, "AuthenticationType", 1, "EnablePasswordOptions", 1,
                "ResetPasswordPolicy", "At least 8 characters with a digit.", "IsEnableAutoLaunch", 1,
                "AutoLaunchLimit", AUTO_LAUNCH_LIMIT));
        s.user("GET", "user/desktopsettings", x -> map("EnableAddApp", true, "EnableAppLibrary", true, "EnableReportIssue", true,
                "EnableStudentLaunch", false, "EnableStaffLaunch", false));

        s.user("GET", "avatars", x -> map("icons", d.avatars.stream().map(a -> map("id", d.avatars.indexOf(a) + 1,
                "name", a + ".png", "short_name", a, "shortName", a,
                "defaulturl", "https://assets.example/avatars/" + a + ".png",
                "highresurl", "https://assets.example/avatars/hires/" + a + ".png")).toList()));
        s.user("PUT", "profile/avatar", x -> {
            String name = x.field("avatarname").replace(".png", "");
            if (!d.avatars.contains(name)) throw fail(404, "404", "No such avatar");
            x.user.avatar = name;
            return noContent();
        });

        // password locker (node API and applications service)
        s.user("GET", "user/passwordlocker", x -> map("status", 1, "response", lockerApps(x.user).stream().map(a -> map(
                "LPApplicationId", a.id, "ApplicationName", a.name, "defaulturl", a.icon + ".png", "LPAppTypeId", a.type,
                "lockerstatus", (a.type == 15 ? x.user.extensionLockers : x.user.lockers).containsKey(a.id) ? 1 : 0)).toList()));
        s.user("GET", "user/editpasswordlocker/{appId}", x -> {
            App a = lockerApp(x.user, x.longParam("appId"));
            Map<String, String> saved = x.user.lockers.getOrDefault(a.id, Map.of());
            List<Map<String, Object>> connectors = new ArrayList<>(), fields = new ArrayList<>();
            int order = 0;
            for (String c : a.connectors) {
                connectors.add(map("name", c, "label", c.substring(0, 1).toUpperCase() + c.substring(1),
                        "type", c.equals("password") ? "password" : "text", "order", order++));
                fields.add(map("field", c, "value", saved.getOrDefault(c, "")));
            }
            return map("ConnectorCode", connectors, "flds", fields);
        });
        s.user("PUT", "user/editpasswordlocker/{appId}", x -> {
            App a = lockerApp(x.user, x.longParam("appId"));
            JsonObject b = x.json();
            JsonElement fields = b.has("flds") ? b.get("flds") : b.get("UserCredentials");
            Map<String, String> saved = new LinkedHashMap<>();
            if (fields != null) for (JsonElement e : fields.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                if (f.has("field")) saved.put(str(f, "field"), String.valueOf(str(f, "value")));
                else f.entrySet().forEach(en -> saved.put(en.getKey(), en.getValue().getAsString()));
            }
            saved.keySet().retainAll(a.connectors);
            x.user.lockers.put(a.id, saved);
            return noContent();
        });
        s.user("DELETE", "user/passwordlocker/{appId}", x -> {
            if (x.user.lockers.remove(lockerApp(x.user, x.longParam("appId")).id) == null) throw fail(404, "404", "Nothing saved");
            return noContent();
        });
        s.user("GET", "v1/m/apps/{appId}/passwordLockers/extensions", x -> {
            App a = lockerApp(x.user, x.longParam("appId"));
            List<Map<String, Object>> lockers = new ArrayList<>();
            x.user.extensionLockers.getOrDefault(a.id, Map.of()).forEach((authId, v) -> lockers.add(map("id", authId,
                    "name", v.get("name"), "redirect_url", v.get("redirect_url"), "selectors", a.connectors.stream()
                            .map(c -> selector(c, StubDispatcher.cryptoJs(v.get(c), x.token))).toList())));
            int offset = Integer.parseInt(x.query("offset")), limit = Integer.parseInt(x.query("limit"));
            return map("selectors", a.connectors.stream().map(c -> selector(c, null)).toList(),
                    "data", lockers.stream().skip(offset).limit(limit).toList(), "totalRows", lockers.size());
        });
        s.user("PUT", "extensions/sso/{appId}/auth/{authId}", x -> {
            App a = lockerApp(x.user, x.longParam("appId"));
            JsonObject b = x.json();
            int authId = Integer.parseInt(x.param("authId"));
            Map<Integer, Map<String, String>> all = x.user.extensionLockers.computeIfAbsent(a.id, k -> new LinkedHashMap<>());
            if (authId <= 0) authId = all.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            Map<String, String> v = new LinkedHashMap<>();
            v.put("name", str(b, "name"));
            v.put("redirect_url", str(b, "redirect_url", "redirectUrl"));
            if (b.has("selectors")) for (JsonElement e : b.getAsJsonArray("selectors")) {
                JsonObject sel = e.getAsJsonObject();
                String key = str(sel, "sel", "name", "label");
                if (key != null && a.connectors.contains(key)) v.put(key, str(sel, "value"));
            }
            all.put(authId, v);
            return map("status", 1, "id", authId);
        });
        s.user("DELETE", "extensions/sso/{appId}/auth/{authId}", x -> {
            App a = lockerApp(x.user, x.longParam("appId"));
            Map<Integer, Map<String, String>> all = x.user.extensionLockers.get(a.id);
            if (all == null || all.remove(Integer.parseInt(x.param("authId"))) == null) throw fail(404, "404", "No such account");
            if (all.isEmpty()) x.user.extensionLockers.remove(a.id);
            return noContent();
        });

        // analytics log: launches are kept for the analytics data above, the rest recorded
        s.user("POST", "launch/v1p0/launch", x -> map("launchToken", launch(x, x.query("applicationId")).token));
        s.user("POST", "launch/v1p0/appLaunch", x -> {
            launch(x, x.query("applicationId"));
            return noContent();
        });
        s.user("POST", "activity/v1p0/close", x -> {
            Launch l = d.launches.stream().filter(v -> v.token.equals(x.query("launchToken"))).findFirst()
                    .orElseThrow(() -> fail(404, "404", "Unknown launch"));
            l.activeSeconds += Integer.parseInt(x.query("activeS"));
            return noContent();
        });
        s.open("POST", "login/v1p0/login", x -> {
            d.recorded.add("analytics login " + x.text());
            return noContent();
        });
        s.open("POST", "login/v1p0/failed", x -> {
            d.recorded.add("analytics login failed " + x.text());
            return noContent();
        });

        // feedback and sign-in records (cloud functions); the user id is the numeric id or the sourcedId
        s.open("GET", "user/{userId}/session", x -> {
            User u = feedbackUser(x);
            return map("session", u.sessions, "feedback_shown", u.feedbackShown);
        });
        s.open("PUT", "user/{userId}/feedback", x -> {
            User u = feedbackUser(x);
            String message = str(x.json(), "message");
            if (message == null || message.isBlank()) throw fail(400, "400", "The feedback is empty");
            u.feedback.add(message);
            return noContent();
        });
        s.open("POST", "user/{userId}/feedback/shown", x -> {
            feedbackUser(x).feedbackShown = true;
            return noContent();
        });
        s.open("POST", "login/{settingsCode}", x -> {
            if (d.school(x.param("settingsCode")) == null) throw fail(404, "404", "School not found");
            d.recorded.add("firebase login " + x.param("settingsCode"));
            return noContent();
        });
    }

    private User feedbackUser(Exchange x) {
        String id = x.param("userId");
        return d.users.stream().filter(u -> String.valueOf(u.id).equals(id) || u.sourcedId.equals(id)
                || StubDispatcher.md5(StubDispatcher.md5(String.valueOf(u.id))).equals(id)).findFirst()
                .orElseThrow(() -> fail(404, "404", "User not found"));
    }

    private Launch launch(Exchange x, String appId) {
        App a = launchpadApp(x.user, Long.parseLong(appId));
        Launch l = new Launch();
        l.token = s.newToken();
        l.userSourcedId = x.user.sourcedId;
        l.appId = a.id;
        l.day = d.day(0);
        d.launches.add(l);
        return l;
    }

    private List<App> lockerApps(User u) {
        return d.apps.values().stream().filter(a -> !a.connectors.isEmpty() && container(u, a.id) != null).toList();
    }

    private App lockerApp(User u, long id) {
        App a = launchpadApp(u, id);
        if (a.connectors.isEmpty()) throw fail(400, "400", "This app has no saved sign-in");
        return a;
    }

    private static Map<String, Object> selector(String connector, String value) {
        return map("sel", connector, "name", connector, "label", connector.substring(0, 1).toUpperCase() + connector.substring(1),
                "type", connector.equals("password") ? "password" : "text", "value", value);
    }
}
