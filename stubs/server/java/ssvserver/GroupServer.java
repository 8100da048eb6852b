// Part of the stand-in for the app's servers (see SsvServer): one group server, which the app reaches as
// "current_server" at the domain of a group's address. The world gives its groups (sub-groups name their
// "parent"), forms, absence settings, sponsors, default notices, mails and default sound; per member it
// keeps memberships, profile answers, device token, sound, sub-addresses, absence reports and the mails
// delivered to the member (a group's mails are delivered when the member joins the group) with their
// star, read confirmation, deletion and safety flags.
package ssvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Groups are held in world order and keyed by id, and root() climbs only one "parent" link. A
 * member's Membership is created by join() on the register, device and sound calls, and the
 * app-server logout route drops it. subscribe() delivers a group's mails only when that group is
 * newly added, and stamps each delivery with the current time, which getlistpush compares against
 * "time_get". The mail routes that take a member id resolve it through the app server. The shared
 * seq counter numbers both absence reports and new answer rows.
 */
final class GroupServer extends Routes {

    static final class Membership {
        String token;
        String os;
        String sound;
        Set<String> groups = new LinkedHashSet<>();
        /** Profile answers per root group id: {data_id, profile_id, option_id?, value}. */
        Map<String, List<JsonObject>> answers = new HashMap<>();
        /** Sub-address -> ids of the groups it receives. */
        Map<String, Set<String>> subs = new TreeMap<>();
        /** Absence reports per group id: {absreport_count, absdata_body}. */
        Map<String, List<JsonObject>> reports = new HashMap<>();
        /** Mails delivered to the member, by send id. */
        Map<String, Delivery> inbox = new LinkedHashMap<>();
    }

    static final class Delivery {
        JsonObject mail;
        long time;
        int star;
        boolean deleted;
        boolean opened;
        boolean safe;
    }

    final String domain;
    private final AppServer app;
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final JsonArray notices;
    private final JsonArray mails;
    private final JsonObject sponsorDefault;
    private final String sound;
    private final Map<String, Membership> members = new HashMap<>();
    private int seq;

    /** A domain the world does not describe: a group server with no groups. */
    GroupServer(String domain, AppServer app) {
        this(empty(domain), app);
    }

    GroupServer(JsonObject world, AppServer app) {
        this.app = app;
        domain = world.get("domain").getAsString();
        if (world.has("groups")) {
            for (JsonElement e : world.getAsJsonArray("groups")) {
                groups.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        }
        notices = world.has("notices") ? world.getAsJsonArray("notices") : new JsonArray();
        mails = world.has("mails") ? world.getAsJsonArray("mails") : new JsonArray();
        sponsorDefault = world.getAsJsonObject("sponsor_default");
        sound = world.has("sound_type") ? s(world, "sound_type") : "0";

        // Groups: protection, sub-groups, forms, membership.
        on("GET", "/v1/auth/checkprotectedgroup/groupmail/([^/]+)/type/([^/]+)", false, r -> {
            JsonObject g = byBlank(r.p[0]);
            if (g == null) {
                return "0".equals(r.p[1]) ? rc("208", "No such group") : rc("207", "No such group");
            }
            return password(g) != null ? rc("200", "Group is protected") : rc("202", "Group is not protected");
        });
        on("POST", "/v1/auth/confirmpass", false, r -> {
            JsonObject g = byBlank(r.f("groupmail"));
            if (g == null) {
                return rc("208", "No such group");
            }
            return String.valueOf(password(g)).equals(r.f("password"))
                    ? rc("200", "Password accepted") : rc("206", "Wrong password");
        });
        on("GET", "/v1/checkchildgroup/index/blankemail/([^/]+)/memail/([^/]+)", true, r -> {
            JsonObject g = byBlank(r.p[0]);
            if (g == null) {
                return rc("207", "No such group");
            }
            JsonObject root = root(g);
            Membership m = members.get(r.p[1]);
            JsonArray selected = new JsonArray();
            JsonArray children = new JsonArray();
            for (JsonObject child : children(root)) {
                JsonObject item = new JsonObject();
                item.addProperty("blank_address", s(child, "blank_email"));
                item.addProperty("id", s(child, "id"));
                item.addProperty("magazine_title", child.has("magazine_title") ? s(child, "magazine_title") : s(child, "name"));
                children.add(item);
                if (m != null && m.groups.contains(s(child, "id"))) {
                    selected.add(Integer.valueOf(s(child, "id")));
                }
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("required", i(root, "required"));
            payload.addProperty("title_magazine", s(root, "title_magazine"));
            payload.addProperty("base_group_id", s(root, "id"));
            payload.add("list_group_selected", selected);
            payload.add("list_child_group", children);
            payload.addProperty("child_group_btncontrolflg", i(root, "child_group_btncontrolflg"));
            return ok(payload);
        });
        on("POST", "/v1/member/getformregister", true, r -> {
            JsonObject g = byBlank(r.j("blankemail"));
            if (g == null) {
                return rc("208", "No such group");
            }
            if (app.live(r.j("memberemail")) == null) {
                return rc("205", "Member does not exist");
            }
            Membership m = join(r.j("memberemail"));
            m.token = r.j("tokendevice");
            m.os = r.j("ostype");
            JsonObject root = root(g);
            JsonObject reply = ok(form(root.getAsJsonArray("form"), s(root, "id"), m.answers.get(s(root, "id"))));
            reply.addProperty("group_id", s(root, "id"));
            return reply;
        });
        // The app sends this path with its {groupid} and {mail} placeholders unfilled (percent-encoded).
        on("POST", "/v1/member/getformupdate/groupid/[^/]+/mail/[^/]+", true, r -> {
            JsonObject g = byBlank(r.j("blankemail"));
            if (g == null) {
                return rc("207", "No such group");
            }
            JsonObject root = root(g);
            Membership m = members.get(r.j("memberemail"));
            if (app.live(r.j("memberemail")) == null || m == null || !m.groups.contains(s(root, "id"))) {
                return rc("205", "Not a member of this group");
            }
            return ok(form(root.getAsJsonArray("form"), s(root, "id"), m.answers.get(s(root, "id"))));
        });
        on("POST", "/v1/member/pushformregister", true, r -> {
            if (app.live(r.j("member_email")) == null) {
                return rc("205", "Member does not exist");
            }
            List<String> ids = r.list("group_list");
            JsonObject first = ids.isEmpty() ? null : groups.get(ids.get(0));
            if (first == null) {
                return rc("208", "No such group");
            }
            JsonObject root = root(first);
            Membership m = join(r.j("member_email"));
            for (JsonObject child : children(root)) {
                m.groups.remove(s(child, "id"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : r.objects("profile_member")) {
                rows.add(row(s(item, "profile_id"), s(item, "profile_option_id"), s(item, "value"), null));
            }
            m.answers.put(s(root, "id"), rows);
            subscribe(m, r.j("member_email"), root, ids);
            return pushed(m, root);
        });
        on("POST", "/v1/member/pushformupdate", true, r -> {
            List<String> ids = r.list("group_list");
            JsonObject first = ids.isEmpty() ? null : groups.get(ids.get(0));
            if (first == null) {
                return rc("208", "No such group");
            }
            JsonObject root = root(first);
            Membership m = members.get(r.j("member_email"));
            if (app.live(r.j("member_email")) == null || m == null || !m.groups.contains(s(root, "id"))) {
                return rc("205", "Not a member of this group");
            }
            m.groups.removeAll(r.list("unsub_group"));
            subscribe(m, r.j("member_email"), root, ids);
            Map<String, List<JsonObject>> byProfile = new LinkedHashMap<>();
            for (JsonObject item : r.objects("profile_member")) {
                List<JsonObject> rows = byProfile.computeIfAbsent(s(item, "profile_id"), k -> new ArrayList<>());
                String check = s(item, "check");
                String value = s(item, "value");
                if (check != null ? "true".equals(check) : value != null && !value.isEmpty()) {
                    rows.add(row(s(item, "profile_id"), check != null ? s(item, "profile_option_id") : null, value, s(item, "data_id")));
                }
            }
            List<JsonObject> answers = m.answers.computeIfAbsent(s(root, "id"), k -> new ArrayList<>());
            answers.removeIf(row -> byProfile.containsKey(s(row, "profile_id")));
            for (List<JsonObject> rows : byProfile.values()) {
                answers.addAll(rows);
            }
            return pushed(m, root);
        });
        on("POST", "/v1/member/withdrawalgroup", true, r -> {
            JsonObject g = groups.get(r.f("groupid"));
            Membership m = members.get(r.f("memberemail"));
            if (g == null || m == null || !m.groups.contains(s(root(g), "id"))) {
                return rc("205", "Not a member of this group");
            }
            JsonObject root = root(g);
            Set<String> family = new LinkedHashSet<>();
            family.add(s(root, "id"));
            for (JsonObject child : children(root)) {
                family.add(s(child, "id"));
            }
            m.groups.removeAll(family);
            m.answers.remove(s(root, "id"));
            m.reports.keySet().removeAll(family);
            for (Set<String> subGroups : m.subs.values()) {
                subGroups.removeAll(family);
            }
            m.subs.values().removeIf(Set::isEmpty);
            return rc("200", "Withdrawn");
        });
        on("POST", "/v1/checkexistgroups/index/memail/([^/]+)", true, r -> {
            if (app.live(r.p[0]) == null) {
                return rc("205", "Member does not exist");
            }
            Membership m = members.get(r.p[0]);
            JsonArray list = new JsonArray();
            if (m != null) {
                m.token = r.f("tokendevice");
                m.os = r.f("ostype");
                for (String id : m.groups) {
                    JsonObject g = groups.get(id);
                    JsonObject root = root(g);
                    JsonObject item = new JsonObject();
                    item.addProperty("group_id", s(g, "id"));
                    item.addProperty("group_name", s(g, "name"));
                    item.addProperty("group_email", s(g, "blank_email"));
                    item.addProperty("group_descriptions", s(g, "description"));
                    item.addProperty("group_domain", domain);
                    item.addProperty("root_group_id", s(root, "id"));
                    item.addProperty("root_group_name", s(root, "name"));
                    item.addProperty("root_group_email", s(root, "blank_email"));
                    item.addProperty("root_group_descriptions", s(root, "description"));
                    item.addProperty("root_group_domain", domain);
                    list.add(item);
                }
            }
            JsonObject payload = new JsonObject();
            payload.add("groups", list);
            return ok(payload);
        });

        // Member, device, sound.
        on("GET", "/v1/member/logout/memberemail/([^/]+)", true, r -> members.remove(r.p[0]) != null
                ? rc("200", "Member data removed") : rc("205", "Member not on this server"));
        on("POST", "/v1/updatedeviceinformation", true, r -> {
            if (app.live(r.f("member_email")) == null) {
                return rc("205", "Member does not exist");
            }
            Membership m = join(r.f("member_email"));
            m.token = r.f("token_device");
            m.os = r.f("os_type");
            return rc("200", "Device updated");
        });
        on("POST", "/v1/sound/setsound", true, r -> {
            if (app.live(r.f("memberemail")) == null) {
                return rc("205", "Member does not exist");
            }
            join(r.f("memberemail")).sound = r.f("sound_type");
            return rc("200", "Sound set");
        });
        on("GET", "/v1/sound/getsound/memail/([^/]+)", true, r -> {
            Membership m = members.get(r.p[0]);
            JsonObject payload = new JsonObject();
            payload.addProperty("sound_type", m != null && m.sound != null ? m.sound : sound);
            return ok(payload);
        });

        // Default notices and sponsors.
        on("POST", "/v1/notice/post", true, r -> {
            List<String> ids = r.list("group_list");
            JsonArray list = new JsonArray();
            for (JsonElement e : notices) {
                JsonObject notice = e.getAsJsonObject();
                boolean forAll = !notice.has("group_ids");
                for (JsonElement id : forAll ? new JsonArray() : notice.getAsJsonArray("group_ids")) {
                    forAll |= ids.contains(id.getAsString());
                }
                if (forAll) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", s(notice, "id"));
                    item.addProperty("title", s(notice, "title"));
                    item.addProperty("content", s(notice, "content"));
                    list.add(item);
                }
            }
            return ok(list);
        });
        // getSponsorNew and getSponsor: one path, one reply read as two response classes.
        on("POST", "/v1/getlistspn/get", true, r -> {
            JsonArray list = new JsonArray();
            for (String id : r.list("group_list")) {
                JsonObject g = groups.get(id);
                if (g == null) {
                    continue;
                }
                JsonArray sponsors = new JsonArray();
                for (JsonElement e : g.has("sponsors") ? g.getAsJsonArray("sponsors") : new JsonArray()) {
                    JsonObject sponsor = e.getAsJsonObject().deepCopy();
                    sponsor.remove("content");
                    sponsors.add(sponsor);
                }
                JsonObject item = new JsonObject();
                item.addProperty("blank_address", s(g, "blank_email"));
                item.addProperty("domain", domain);
                item.addProperty("group_id", s(g, "id"));
                item.addProperty("group_label", g.has("label") ? s(g, "label") : s(g, "name"));
                item.addProperty("count", sponsors.size());
                item.add("sponsor_default", sponsorDefault);
                item.add("sponsorlist", sponsors);
                list.add(item);
            }
            return ok(list);
        });
        on("GET", "/v1/getlistspn/getdetailspn/spnid/([^/]+)/memail/([^/]+)/groupid/([^/]+)", true, r -> {
            JsonObject g = groups.get(r.p[2]);
            for (JsonElement e : g != null && g.has("sponsors") ? g.getAsJsonArray("sponsors") : new JsonArray()) {
                if (r.p[0].equals(s(e.getAsJsonObject(), "id"))) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("content", s(e.getAsJsonObject(), "content"));
                    return ok(payload);
                }
            }
            return rc("207", "No such sponsor");
        });

        // Mails.
        on("POST", "/v1/getlistpush", true, r -> {
            Membership m = members.get(r.j("member_email"));
            Set<String> wanted = new LinkedHashSet<>();
            for (JsonObject id : r.objects("group_list")) {
                wanted.add(s(id, "group_id"));
            }
            long since = time(r.j("time_get"));
            JsonArray list = new JsonArray();
            for (Delivery d : m != null ? m.inbox.values() : new ArrayList<Delivery>()) {
                if (!d.deleted && d.time >= since && (wanted.isEmpty() || wanted.contains(s(d.mail, "group_id")))) {
                    list.add(push(d, r.j("member_email")));
                }
            }
            return pushes(list);
        });
        on("GET", "/v1/mail/getcontentemail/sendid/([^/]+)/memberid/([^/]+)", true, r -> {
            Delivery d = delivery(r.p[1], r.p[0]);
            if (d == null) {
                return rc("207", "No such mail");
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("content_email", s(d.mail, "body"));
            payload.addProperty("footer_email", d.mail.has("footer") ? s(d.mail, "footer") : "");
            payload.addProperty("attachment", s(d.mail, "attachment"));
            payload.addProperty("attachment_size", s(d.mail, "attachment_size"));
            payload.addProperty("file_path", s(d.mail, "attachment_url"));
            return ok(payload);
        });
        on("POST", "/v1/receiveemail/confirmemail", true, r -> {
            Delivery d = delivery(r.f("memberid"), r.f("sendid"));
            if (d == null) {
                return rc("207", "No such mail");
            }
            d.opened = true;
            return rc("200", "Read confirmed");
        });
        on("GET", "/v1/receiveemail/index/sendid/([^/]+)/memberid/([^/]+)", true, r -> {
            Delivery d = delivery(r.p[1], r.p[0]);
            if (d == null) {
                return rc("207", "No such mail");
            }
            d.safe = true;
            return rc("200", "Safety confirmed");
        });
        on("POST", "/v1/star/setstar", true, r -> {
            Membership m = members.get(r.f("member_email"));
            Delivery d = m == null ? null : m.inbox.get(r.f("send_id"));
            if (d == null) {
                return rc("207", "No such mail");
            }
            d.star = Integer.parseInt(r.f("star_flg"));
            return rc("200", "Star set");
        });
        on("GET", "/v1/getlistpush/deletepush/memberid/([^/]+)/sendid/([^/]+)", true, r -> {
            Delivery d = delivery(r.p[0], r.p[1]);
            if (d == null) {
                return rc("207", "No such mail");
            }
            d.deleted = true;
            return rc("200", "Mail deleted");
        });
        on("POST", "/v1/getlistpush/deletemsg", true, r -> {
            Membership m = members.get(r.j("member_email"));
            int deleted = 0;
            for (String sendId : r.list("send_list")) {
                Delivery d = m == null ? null : m.inbox.get(sendId);
                if (d != null) {
                    d.deleted = true;
                    deleted++;
                }
            }
            return deleted > 0 ? rc("200", deleted + " mails deleted") : rc("207", "No such mail");
        });
        on("POST", "/v1/clonedataoldmember/post", true, r -> {
            AppServer.Member old = app.byKey(r.auth);
            if (old == null || !old.email.equals(r.j("old_member_email")) || app.live(r.j("member_email")) == null) {
                return rc("401", "Unauthorized");
            }
            Membership m = members.remove(old.email);
            if (m == null) {
                return rc("305", "Nothing to clone on this server");
            }
            m.token = r.j("token_device");
            m.os = r.j("os_type");
            members.put(r.j("member_email"), m);
            JsonArray list = new JsonArray();
            for (Delivery d : m.inbox.values()) {
                if (!d.deleted) {
                    list.add(push(d, r.j("member_email")));
                }
            }
            return pushes(list);
        });

        // Absence / late reports.
        on("POST", "/v1/absentlate/index", true, r -> {
            JsonObject g = groups.get(first(r.list("group_list")));
            JsonObject abs = g == null ? null : g.getAsJsonObject("absence");
            JsonObject root = g == null ? null : root(g);
            JsonObject payload = new JsonObject();
            payload.addProperty("absentlate_flg", abs != null ? 1 : 0);
            payload.addProperty("absentlate_dispconfflg", i(abs, "dispconfflg"));
            payload.addProperty("absentlate_confbtnstring", s(abs, "confbtnstring"));
            payload.addProperty("absentlate_title", s(abs, "title"));
            payload.addProperty("absentlate_title_color", s(abs, "title_color"));
            payload.addProperty("absentlate_body", s(abs, "body"));
            payload.addProperty("magazine_title", s(root, "magazine_title"));
            payload.addProperty("magazine_title_color", s(root, "magazine_title_color"));
            JsonObject reply = g == null ? rc("207", "No such group") : rc("200", "OK");
            reply.add("payload", payload);
            return reply;
        });
        on("POST", "/v1/absentlate/getabsreg", true, r -> {
            String id = first(r.list("group_list"));
            JsonObject g = groups.get(id);
            if (g == null || !g.has("absence")) {
                return rc("207", "This group takes no absence reports");
            }
            JsonObject reply = ok(form(g.getAsJsonObject("absence").getAsJsonArray("form"), id, null));
            reply.addProperty("group_id", id);
            return reply;
        });
        on("POST", "/v1/absentlate/pushabsreg", true, r -> {
            String id = first(r.list("group_list"));
            JsonObject g = groups.get(id);
            Membership m = members.get(r.j("member_email"));
            if (g == null || !g.has("absence")) {
                return rc("207", "This group takes no absence reports");
            }
            if (m == null || !m.groups.contains(id)) {
                return rc("205", "Not a member of this group");
            }
            Map<String, String> labels = new HashMap<>();
            for (JsonElement e : g.getAsJsonObject("absence").getAsJsonArray("form")) {
                labels.put(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject().getAsJsonObject("options"), "label"));
            }
            Map<String, String> lines = new LinkedHashMap<>();
            lines.put("Reported", now().substring(0, 16).replace('-', '/'));
            for (JsonObject item : r.objects("profile_member")) {
                String label = labels.containsKey(s(item, "profile_id")) ? labels.get(s(item, "profile_id")) : s(item, "name");
                lines.merge(label, String.valueOf(s(item, "value")), (a, b) -> a + ", " + b);
            }
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> line : lines.entrySet()) {
                // The app turns the two-character sequences \r and \n into line breaks.
                body.append(body.length() == 0 ? "" : "\\r\\n").append(line.getKey()).append(": ").append(line.getValue());
            }
            JsonObject report = new JsonObject();
            report.addProperty("absreport_count", String.valueOf(++seq));
            report.addProperty("absdata_body", body.toString());
            m.reports.computeIfAbsent(id, k -> new ArrayList<>()).add(report);
            return rc("200", "Report sent");
        });
        on("POST", "/v1/absentlate/getabsdata", true, r -> {
            String id = first(r.list("group_list"));
            JsonObject g = groups.get(id);
            if (g == null || !g.has("absence")) {
                return rc("207", "This group takes no absence reports");
            }
            Membership m = members.get(r.j("member_email"));
            JsonArray reports = new JsonArray();
            for (JsonObject report : m != null && m.reports.containsKey(id) ? m.reports.get(id) : new ArrayList<JsonObject>()) {
                reports.add(report);
            }
            JsonObject abs = g.getAsJsonObject("absence");
            JsonObject payload = new JsonObject();
            payload.add("absdata_data", reports);
            payload.addProperty("absentlate_conftitlestring", s(abs, "conftitlestring"));
            payload.addProperty("absentlate_dispdelbtnflg", abs.has("dispdelbtnflg") ? s(abs, "dispdelbtnflg") : "0");
            payload.addProperty("member_email", r.j("member_email"));
            payload.add("group_list", r.json.get("group_list"));
            return ok(payload);
        });
        on("POST", "/v1/absentlate/delabsdata", true, r -> {
            Membership m = members.get(r.j("member_email"));
            List<JsonObject> reports = m == null ? null : m.reports.get(first(r.list("group_list")));
            Set<String> cancel = new LinkedHashSet<>();
            for (JsonObject item : r.objects("profile_absdata")) {
                cancel.add(s(item, "absreport_count"));
            }
            if (reports == null || !reports.removeIf(report -> cancel.contains(s(report, "absreport_count")))) {
                return rc("207", "No such report");
            }
            return rc("200", "Reports cancelled");
        });

        // Sub-addresses.
        on("GET", "/v1/subemail/index/memail/([^/]+)", true, r -> {
            Membership m = members.get(r.p[0]);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<String>> sub : m != null ? m.subs.entrySet() : new TreeMap<String, Set<String>>().entrySet()) {
                JsonArray subGroups = new JsonArray();
                for (String id : sub.getValue()) {
                    JsonObject g = groups.get(id);
                    JsonObject item = new JsonObject();
                    item.addProperty("blank_address", s(g, "blank_email"));
                    item.addProperty("count", String.valueOf(subscribers(m, id)));
                    item.addProperty("domain", domain);
                    item.addProperty("id", id);
                    item.addProperty("name", s(g, "name"));
                    subGroups.add(item);
                }
                JsonObject item = new JsonObject();
                item.addProperty("subemail", sub.getKey());
                item.add("group_list", subGroups);
                list.add(item);
            }
            return ok(list);
        });
        on("POST", "/v1/addsubemail", true, r -> {
            Membership m = members.get(r.j("member_email"));
            if (m == null) {
                return rc("205", "Member not on this server");
            }
            if (!app.verifiedSub(r.j("member_email"), r.j("sub_email"))) {
                return rc("206", "Sub-address not verified");
            }
            Set<String> subGroups = m.subs.computeIfAbsent(r.j("sub_email"), k -> new LinkedHashSet<>());
            for (String id : r.list("group_list")) {
                if (m.groups.contains(id)) {
                    subGroups.add(id);
                }
            }
            m.subs.values().removeIf(Set::isEmpty);
            return rc("200", "Sub-address added");
        });
        on("POST", "/v1/unsubscribeemailList", true, r -> {
            Membership m = members.get(r.j("member_email"));
            Set<String> subGroups = m == null ? null : m.subs.get(r.j("sub_email"));
            if (subGroups == null) {
                return rc("207", "No such sub-address");
            }
            subGroups.removeAll(r.list("group_list"));
            m.subs.values().removeIf(Set::isEmpty);
            return rc("200", "Sub-address removed");
        });
    }

    @Override
    boolean authorized(String token) {
        return app.authorized(token);
    }

    private static JsonObject empty(String domain) {
        JsonObject world = new JsonObject();
        world.addProperty("domain", domain);
        return world;
    }

    private static String first(List<String> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonObject byBlank(String blank) {
        for (JsonObject g : groups.values()) {
            if (s(g, "blank_email").equalsIgnoreCase(blank)) {
                return g;
            }
        }
        return null;
    }

    private JsonObject root(JsonObject g) {
        return g.has("parent") ? groups.get(s(g, "parent")) : g;
    }

    private List<JsonObject> children(JsonObject root) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : groups.values()) {
            if (s(root, "id").equals(s(g, "parent"))) {
                list.add(g);
            }
        }
        return list;
    }

    /** The group's password, or its root group's; null when unprotected. */
    private String password(JsonObject g) {
        return g.has("password") ? s(g, "password") : s(root(g), "password");
    }

    private Membership join(String email) {
        return members.computeIfAbsent(email, k -> new Membership());
    }

    /** Adds the root and the requested sub-groups of it; the member receives the mails of new groups. */
    private void subscribe(Membership m, String email, JsonObject root, Collection<String> ids) {
        Set<String> wanted = new LinkedHashSet<>();
        wanted.add(s(root, "id"));
        for (JsonObject child : children(root)) {
            if (ids.contains(s(child, "id"))) {
                wanted.add(s(child, "id"));
            }
        }
        for (String id : wanted) {
            if (m.groups.add(id)) {
                for (JsonElement e : mails) {
                    JsonObject mail = e.getAsJsonObject();
                    if (id.equals(s(mail, "group_id")) && !m.inbox.containsKey(s(mail, "send_id"))) {
                        Delivery d = new Delivery();
                        d.mail = mail;
                        d.time = System.currentTimeMillis();
                        m.inbox.put(s(mail, "send_id"), d);
                    }
                }
            }
        }
    }

    /** The reply of the form pushes: the root group and the member's sub-groups of it. */
    private JsonObject pushed(Membership m, JsonObject root) {
        JsonArray list = new JsonArray();
        for (JsonObject child : children(root)) {
            if (m.groups.contains(s(child, "id"))) {
                list.add(groupItem(child));
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("group_base", groupItem(root));
        payload.add("group_list", list);
        return ok(payload);
    }

    private JsonObject groupItem(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("id", s(g, "id"));
        item.addProperty("domain", domain);
        item.addProperty("description", s(g, "description"));
        item.addProperty("name", s(g, "name"));
        item.addProperty("blank_email", s(g, "blank_email"));
        item.addProperty("label", s(g, "label"));
        return item;
    }

    private JsonObject row(String profileId, String optionId, String value, String dataId) {
        JsonObject row = new JsonObject();
        row.addProperty("data_id", dataId != null && !dataId.isEmpty() ? dataId : String.valueOf(++seq));
        row.addProperty("profile_id", profileId);
        if (optionId != null) {
            row.addProperty("option_id", optionId);
        }
        row.addProperty("value", value != null ? value : "");
        return row;
    }

    /**
     * The world's form items for the app's form views, filled with the member's answers: "value" holds
     * typed answers (MultiText split into its parts), "option_values" the chosen options with their
     * "data_id", "data_id" the answer row of a typed item.
     */
    private JsonArray form(JsonArray items, String groupId, List<JsonObject> answers) {
        JsonArray form = new JsonArray();
        for (JsonElement e : items != null ? items : new JsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject options = item.getAsJsonObject("options");
            boolean pref = "select".equals(s(item, "type")) && "pref".equals(s(options, "subtype"));
            JsonArray values = new JsonArray();
            JsonArray chosen = new JsonArray();
            for (JsonObject row : answers != null ? answers : new ArrayList<JsonObject>()) {
                if (!s(row, "profile_id").equals(s(item, "id"))) {
                    continue;
                }
                if (row.has("option_id") || pref) {
                    JsonObject option = new JsonObject();
                    option.addProperty("id_select", row.has("option_id") ? s(row, "option_id") : s(row, "value"));
                    option.addProperty("data_id", s(row, "data_id"));
                    chosen.add(option);
                }
                if (!row.has("option_id")) {
                    item.addProperty("data_id", s(row, "data_id"));
                    options.addProperty("data_id", s(row, "data_id"));
                    String separator = "MultiText".equals(s(item, "type"))
                            ? ("phone".equals(s(options, "subtype")) || "zipcode".equals(s(options, "subtype")) ? "-" : " ") : null;
                    for (String part : separator != null ? s(row, "value").split(separator) : new String[]{s(row, "value")}) {
                        values.add(part);
                    }
                }
            }
            if (values.size() == 0) {
                values.add("");
            }
            item.addProperty("group_id", groupId);
            options.add("value", values);
            if (chosen.size() > 0) {
                options.add("option_values", chosen);
            }
            form.add(item);
        }
        return form;
    }

    /** The member's delivery of a mail, by member id and send id; or null. */
    private Delivery delivery(String memberId, String sendId) {
        AppServer.Member member = app.byId(memberId);
        Membership m = member == null ? null : members.get(member.email);
        return m == null ? null : m.inbox.get(sendId);
    }

    private int subscribers(Membership m, String groupId) {
        int count = 0;
        for (Set<String> subGroups : m.subs.values()) {
            count += subGroups.contains(groupId) ? 1 : 0;
        }
        return count;
    }

    /** A delivered mail in the form of ListPushResponse.ListPush. */
    private JsonObject push(Delivery d, String email) {
        JsonObject mail = d.mail;
        JsonObject g = groups.get(s(mail, "group_id"));
        String from = mail.has("from") ? s(mail, "from") : s(g, "blank_email");
        JsonObject item = new JsonObject();
        item.addProperty("id", s(mail, "send_id"));
        item.addProperty("time_send", mail.has("time_send") ? s(mail, "time_send") : format(d.time));
        item.addProperty("replyto", mail.has("replyto") ? s(mail, "replyto") : from);
        item.addProperty("sender_name", mail.has("sender_name") ? s(mail, "sender_name") : s(g, "name"));
        item.addProperty("groupId", s(mail, "group_id"));
        item.addProperty("domain", domain);
        item.addProperty("from", from);
        item.addProperty("sendId", s(mail, "send_id"));
        item.addProperty("memberId", String.valueOf(memberId(email)));
        item.addProperty("to", email);
        item.addProperty("send_type", s(mail, "send_type"));
        item.addProperty("subject", s(mail, "subject"));
        item.addProperty("attachment", s(mail, "attachment"));
        item.addProperty("attachment_size", s(mail, "attachment_size"));
        item.addProperty("attachment_url", s(mail, "attachment_url"));
        item.addProperty("receiveconf_flg", i(mail, "receiveconf_flg"));
        item.addProperty("receiveurl_flg", i(mail, "receiveurl_flg"));
        item.addProperty("enquete_id", i(mail, "enquete_id"));
        item.addProperty("enquete_flg", i(mail, "enquete_flg"));
        item.addProperty("star_flag", d.star);
        item.addProperty("contractant_email", s(mail, "contractant_email"));
        return item;
    }

    private int memberId(String email) {
        AppServer.Member member = app.live(email);
        return member == null ? 0 : member.id;
    }

    private static JsonObject pushes(JsonArray list) {
        JsonObject payload = new JsonObject();
        payload.add("data", list);
        payload.addProperty("time", now());
        return ok(payload);
    }
}
