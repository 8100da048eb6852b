// Part of the stand-in for the app's servers (see SsvServer): the app server, which the app reaches as
// "new_server". It keeps the member registry (shared with the group servers for api keys and member
// ids), aliases, the app version, sub-address codes, inheritance links and codes, transfer PINs.
// Codes it would mail are written to <out folder>/outbox/<address> (the latest code, one line).
package ssvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every account in memory: each member sits in two maps, one keyed by e-mail address and one
 * keyed by api key, and members are never removed, only flagged deleted, so that live() skips them
 * while byKey() still finds them. Ids come from the map size plus one. The group servers call
 * live, byKey, byId, verifiedSub and authorized. Inheritance and sub-addresses each take two
 * calls: the first stores a six-digit code and "mails" it, and the second must echo that code. A
 * successful inheritance or transfer PIN check runs transfer(), which creates a new member, copies
 * the old member's data and deletes the old one.
 */
final class AppServer extends Routes {

    static final class Member {
        int id;
        String email;
        String apiKey;
        String secret;
        String created;
        String lastLogin;
        boolean deleted;
        String inheritEmail;
        String setupEmail;
        String setupCode;
        String pin;
        JsonArray groups = new JsonArray();
        String subSnapshot;
        Set<String> subEmails = new LinkedHashSet<>();
        Map<String, String> subCodes = new HashMap<>();
    }

    /** An inheritance by e-mail waiting for its code: the old member, the address, the code. */
    static final class Execution {
        Member member;
        String email;
        String code;
    }

    final String domain;
    private final String memberDomain;
    private final Set<String> appTokens = new HashSet<>();
    private final JsonArray versions;
    private final JsonArray aliases;
    private final File outbox;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, Member> byKey = new HashMap<>();
    private final Map<String, Execution> executions = new HashMap<>();

    AppServer(JsonObject world, File out) {
        domain = world.get("app_domain").getAsString();
        memberDomain = world.get("member_domain").getAsString();
        for (JsonElement e : world.getAsJsonArray("app_tokens")) {
            appTokens.add(e.getAsString());
        }
        versions = world.getAsJsonArray("versions");
        aliases = world.has("aliases") ? world.getAsJsonArray("aliases") : new JsonArray();
        outbox = new File(out, "outbox");

        on("POST", "/v1/auth", true, r -> {
            Member m = newMember();
            JsonObject payload = new JsonObject();
            payload.addProperty("member_email", m.email);
            payload.addProperty("api_key", m.apiKey);
            payload.addProperty("created", m.created);
            return ok(payload);
        });
        on("GET", "/v1/auth/memail/([^/]+)", true, r -> live(r.p[0]) != null
                ? rc("200", "Member exists") : rc("205", "Member does not exist"));
        on("DELETE", "/v1/auth/memberemail/([^/]+)", true, r -> {
            Member m = live(r.p[0]);
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            m.deleted = true;
            return rc("200", "Member deleted");
        });
        on("POST", "/v1/updatememberlastlogin", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            m.lastLogin = now();
            return rc("200", "OK");
        });
        on("POST", "/v1/getappversion", true, r -> {
            for (JsonElement e : versions) {
                if (e.getAsJsonObject().get("os_type").getAsString().equals(r.f("os_type"))) {
                    return ok(e.getAsJsonObject());
                }
            }
            return rc("207", "No version for this OS");
        });
        on("GET", "/android/jsonarray/", false, r -> versions);
        on("POST", "/v1/servercheck", true, r -> {
            for (JsonElement e : aliases) {
                JsonObject alias = e.getAsJsonObject();
                if (s(alias, "from").equalsIgnoreCase(String.valueOf(r.f("server_from")))) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("server_from", s(alias, "from"));
                    payload.addProperty("server_to", s(alias, "to"));
                    payload.addProperty("del_flg", "0");
                    return ok(payload);
                }
            }
            return rc("207", "No alias for this address");
        });
        on("POST", "/v1/syncgroupList", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            m.groups = groupList(r.f("group_list"));
            return rc("200", "OK");
        });
        on("POST", "/v1/syncsubscibeemaillist", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            m.subSnapshot = r.f("subemail_list");
            return rc("200", "OK");
        });
        on("POST", "/v1/requestaddsubscibeemail", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            String code = code();
            m.subCodes.put(r.f("subemail"), code);
            mail(r.f("subemail"), code);
            return rc("200", "Code sent");
        });
        on("POST", "/v1/verifysubscibeemail", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            String code = m.subCodes.get(r.f("subemail"));
            if (code == null || !code.equals(r.f("authen_code"))) {
                return rc("206", "Wrong code");
            }
            m.subCodes.remove(r.f("subemail"));
            m.subEmails.add(r.f("subemail"));
            return rc("200", "Sub-address verified");
        });
        on("POST", "/v1/checkexistinheremail", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            if (r.f("inheritance_email").equalsIgnoreCase(String.valueOf(m.inheritEmail))) {
                return rc("207", "Address already set for this member");
            }
            return linked(r.f("inheritance_email")) != null
                    ? rc("201", "Address set for another member") : rc("200", "Address free");
        });
        on("POST", "/v1/setupinheritance", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            m.setupEmail = r.f("inheritance_email");
            m.setupCode = code();
            mail(m.setupEmail, m.setupCode);
            return rc("200", "Code sent");
        });
        on("PUT", "/v1/setupinheritance", true, r -> {
            Member m = live(r.j("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            if (m.setupCode == null || !m.setupCode.equals(r.j("authen_code"))
                    || !m.setupEmail.equalsIgnoreCase(String.valueOf(r.j("inheritance_email")))) {
                return rc("206", "Wrong code");
            }
            Member other = linked(m.setupEmail);
            if (other != null) {
                other.inheritEmail = null;
            }
            m.inheritEmail = m.setupEmail;
            m.setupEmail = null;
            m.setupCode = null;
            m.groups = r.json.has("group_list") ? r.json.getAsJsonArray("group_list") : new JsonArray();
            for (JsonObject sub : r.objects("list_subemail")) {
                m.subEmails.add(s(sub, "item_subemail"));
            }
            return other != null ? rc("201", "Address moved to this member") : rc("200", "Inheritance set");
        });
        on("DELETE", "/v1/unsubinheritance/memail/([^/]+)/iemail/([^/]+)", true, r -> {
            Member m = live(r.p[0]);
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            if (!r.p[1].equalsIgnoreCase(String.valueOf(m.inheritEmail))) {
                return rc("207", "Address not set");
            }
            m.inheritEmail = null;
            return rc("200", "Inheritance removed");
        });
        on("POST", "/v1/executeinheritance", true, r -> {
            Member old = linked(r.f("inheritance_email"));
            if (old == null) {
                return rc("207", "Address not set");
            }
            Execution x = new Execution();
            x.member = old;
            x.email = r.f("inheritance_email");
            x.code = code();
            String key = hex(20);
            executions.put(key, x);
            mail(x.email, x.code);
            JsonObject payload = new JsonObject();
            payload.addProperty("api_key", key);
            return ok(payload);
        });
        // Authorized by the key that the POST above handed out.
        on("PUT", "/v1/executeinheritance", false, r -> {
            Execution x = executions.get(r.auth);
            if (x == null || !x.email.equalsIgnoreCase(String.valueOf(r.f("inheritance_email"))) || x.member.deleted) {
                return rc("301", "No inheritance request");
            }
            if (!x.code.equals(r.f("authen_code"))) {
                return rc("203", "Wrong code");
            }
            executions.remove(r.auth);
            return transfer(x.member);
        });
        on("POST", "/v1/settransferinfo", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            if (r.f("pincode") == null || r.f("pincode").isEmpty()) {
                return rc("206", "PIN is missing");
            }
            m.pin = r.f("pincode");
            m.groups = groupList(r.f("group_list"));
            return rc("200", "Transfer set");
        });
        on("POST", "/v1/gettransferinfo", true, r -> {
            Member m = live(r.f("member_email"));
            if (m == null) {
                return rc("205", "Member does not exist");
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("inheritance_status", m.pin != null ? "1" : "0");
            payload.addProperty("password", m.secret);
            return ok(payload);
        });
        on("POST", "/v1/executetransfer", true, r -> {
            String appId = String.valueOf(r.f("member_email"));
            appId = appId.contains("@") ? appId.substring(0, appId.indexOf('@')) : appId;
            for (Member m : members.values()) {
                if (!m.deleted && m.pin != null && m.email.substring(0, m.email.indexOf('@')).equals(appId)) {
                    if (!m.pin.equals(r.f("pincode")) || !m.secret.equals(r.f("password"))) {
                        return rc("203", "Wrong PIN or password");
                    }
                    return transfer(m);
                }
            }
            return rc("301", "No transfer set for this ID");
        });
    }

    @Override
    boolean authorized(String token) {
        return token != null && (appTokens.contains(token) || byKey.containsKey(token));
    }

    /** A member that is not deleted, or null. */
    Member live(String email) {
        Member m = email == null ? null : members.get(email);
        return m == null || m.deleted ? null : m;
    }

    /** Any member (deleted ones too, whose keys still clone their data), by api key; or null. */
    Member byKey(String key) {
        return key == null ? null : byKey.get(key);
    }

    Member byId(String id) {
        for (Member m : members.values()) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        return null;
    }

    boolean verifiedSub(String email, String sub) {
        Member m = live(email);
        return m != null && sub != null && m.subEmails.contains(sub);
    }

    private Member newMember() {
        Member m = new Member();
        m.id = members.size() + 1;
        m.email = hex(5) + "@" + memberDomain;
        m.apiKey = hex(20);
        m.secret = hex(4);
        m.created = now();
        members.put(m.email, m);
        byKey.put(m.apiKey, m);
        return m;
    }

    /** The live member whose inheritance address this is, or null. */
    private Member linked(String inheritEmail) {
        for (Member m : members.values()) {
            if (!m.deleted && inheritEmail != null && inheritEmail.equalsIgnoreCase(m.inheritEmail)) {
                return m;
            }
        }
        return null;
    }

    /** Hands the old member's account to a new member; the old one is deleted (its phone logs out). */
    private JsonObject transfer(Member old) {
        Member m = newMember();
        m.inheritEmail = old.inheritEmail;
        m.groups = old.groups;
        m.subEmails.addAll(old.subEmails);
        old.deleted = true;
        JsonArray subs = new JsonArray();
        for (String sub : old.subEmails) {
            JsonObject item = new JsonObject();
            item.addProperty("item_subemail", sub);
            subs.add(item);
        }
        JsonObject payload = new JsonObject();
        payload.add("group_list", old.groups);
        payload.addProperty("new_api_key", m.apiKey);
        payload.addProperty("new_member_email", m.email);
        payload.addProperty("old_api_key", old.apiKey);
        payload.addProperty("old_member_email", old.email);
        payload.add("subemail_list", subs);
        return ok(payload);
    }

    private static JsonArray groupList(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** "Mails" a code: writes it to outbox/<address>. */
    private void mail(String to, String code) {
        try {
            outbox.mkdirs();
            Files.write(new File(outbox, to).toPath(), (code + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("ssvserver: code " + code + " mailed to " + to);
    }

    private String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private String hex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(String.format("%02x", random.nextInt(256)));
        }
        return text.toString();
    }
}
