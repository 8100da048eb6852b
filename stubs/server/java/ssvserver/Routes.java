// Part of the stand-in for the app's servers (see SsvServer): the route table both kinds of server use,
// and the reply helpers ("RC"/"MC" result codes with HTTP 200, data under "payload").
package ssvserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class Routes {

    private final List<Object[]> routes = new ArrayList<>();

    /** Whether the Authorization header is accepted (an app token or a member's api key). */
    abstract boolean authorized(String token);

    /** Adds a route; groups of the path pattern become the request's decoded path values. */
    void on(String method, String path, boolean auth, Function<SsvServer.Req, JsonElement> handler) {
        routes.add(new Object[]{method, Pattern.compile(path), auth, handler});
    }

    /** The reply of the first matching route, or null when no route matches. */
    @SuppressWarnings("unchecked")
    JsonElement handle(SsvServer.Req req) {
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(req.path);
            if (route[0].equals(req.method) && m.matches()) {
                req.p = new String[m.groupCount()];
                for (int i = 0; i < req.p.length; i++) {
                    req.p[i] = SsvServer.Req.decode(m.group(i + 1));
                }
                if ((Boolean) route[2] && !authorized(req.auth)) {
                    return rc("401", "Unauthorized");
                }
                return ((Function<SsvServer.Req, JsonElement>) route[3]).apply(req);
            }
        }
        return null;
    }

    static JsonObject rc(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("RC", code);
        reply.addProperty("MC", message);
        return reply;
    }

    static JsonObject ok(JsonElement payload) {
        JsonObject reply = rc("200", "OK");
        reply.add("payload", payload);
        return reply;
    }

    /** A member of a world object as text, or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** A time as the app sends it back (the format of now(), or epoch seconds/millis); 0 when absent. */
    static long time(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            try {
                long value = Long.parseLong(text);
                return value < 100000000000L ? value * 1000 : value;
            } catch (NumberFormatException notNumber) {
                return 0;
            }
        }
    }
}
