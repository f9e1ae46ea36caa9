// Stand-in for the app's cloud server: device binding (the BLE flow's bind code, random, verify and
// bind status), device tiles and shadows, commands (pushed as shadow frames on the websocket),
// renaming, unbinding, sharing, timers and the H5 panel record.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.ApiError;
import static standin.server.StandInServer.Call;
import static standin.server.StandInServer.obj;

final class DeviceApi {

    static final String DEFAULT_PRODUCT = System.getProperty("standin.product.id", "1001");

    /** The shadow a new air conditioner reports: off, cooling at 26 degrees (SetT in tenths, as the app reads it), room at 25. */
    private static final Object[] DEFAULT_SHADOW = {"OnOf", 0, "Mode", 64, "SetT", 260, "Tr", 25, "FanS", 0, "FanSw", 0,
            "ALM", 0, "HFabs", 0, "HFfmf", 0, "HFfms", 0, "HFfunc", 0, "MdDtl", 0, "OpTr", 0, "Opt4", 0, "Opt6", 0, "PwrC", 0};

    private final StandInServer s;
    private final Model m;

    private DeviceApi(StandInServer s) {
        this.s = s;
        this.m = s.model;
    }

    static void register(StandInServer s) {
        DeviceApi a = new DeviceApi(s);
        String p = "/api/enduser/";
        s.route("POST", p + "bind/code", false, a::bindCode);
        s.route("POST", p + "ble/encryption/random/", false, a::random);
        s.route("POST", p + "ble/encryption/verify/", false, a::verify);
        s.route("POST", p + "bind/status", false, a::bindStatus);
        s.route("POST", p + "detail", false, c -> full(a.device(c)));
        s.route("POST", p + "thing_shadow/", false, c -> full(a.device(c)));
        s.route("POST", p + "command", false, a::command);
        s.route("POST", p + "batch_command", false, a::batchCommand);
        s.route("PUT", p + "update_device_name", false, a::rename);
        s.route("DELETE", p + "unbind_device", false, a::unbind);
        s.route("POST", p + "share_device", false, a::share);
        s.route("POST", p + "grant_device", false, a::grant);
        s.route("GET", p + "product_pannel", true, a::panel);
        s.route("GET", p + "task/", false, a::timerList);
        s.route("POST", p + "task/", false, a::timerAdd);
        s.route("PUT", p + "task/", false, a::timerModify);
        s.route("DELETE", p + "task/", false, a::timerDelete);
        s.route("GET", p + "task/detail", false, a::timerDetail);
    }

    private Model.Device device(Call c) throws ApiError {
        Model.Device d = m.devices.get(c.need("device_id"));
        if (d == null || !m.canUse(d, c.user.id)) throw new ApiError(StandInServer.REFRESH_HOME, "device not found");
        return d;
    }

    // ---- shadow ----

    static int intOf(Model.Device d, String key) {
        return (int) doubleOf(d, key);
    }

    static double doubleOf(Model.Device d, String key) {
        JsonElement e = d.shadow.get(key);
        try {
            return e == null ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The device as a home tile (HomeDeviceBean). */
    static JsonObject tile(Model.Device d) {
        double setT = doubleOf(d, "SetT");
        return obj("device_alias", d.alias, "device_id", d.id, "product_id", d.productId, "SetT", setT,
                "f_SetT", String.valueOf(Math.round(setT / 10 * 9 / 5 + 32)), "Mode", d.shadow.get("Mode").getAsString(),
                "OnOf", intOf(d, "OnOf"), "tem", intOf(d, "Tr"), "create_time", d.createTime, "is_online", d.online ? 1 : 0,
                "mac", d.mac, "mcu_version", "1.0.0", "wifi_version", "1.0.0");
    }

    /** The whole shadow and record of the device (DeviceFullRes). */
    static JsonObject full(Model.Device d) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : d.shadow.entrySet()) o.addProperty(e.getKey(), intOf(d, e.getKey()));
        o.addProperty("CSid", d.id);
        o.addProperty("ConnectType", d.online ? "online" : "offline");
        o.addProperty("HFmm", "");
        o.addProperty("HFmsn", "");
        o.add("OnceSch", new JsonArray());
        o.addProperty("Func1", 0);
        o.addProperty("HFdim", 0);
        o.addProperty("areacode", d.areacode);
        o.addProperty("create_time", d.createTime);
        o.addProperty("csid", d.id);
        o.addProperty("device_alias", d.alias);
        o.addProperty("device_id", d.id);
        o.addProperty("fault", "");
        o.addProperty("is_online", d.online);
        o.addProperty("mac", d.mac);
        o.addProperty("mcu_version", "1.0.0");
        o.addProperty("otastatus", 0);
        o.addProperty("path", "");
        o.add("product_id", StandInServer.num(d.productId));
        o.addProperty("temp", String.valueOf(intOf(d, "Tr")));
        o.addProperty("warning", "");
        o.addProperty("wifi_version", "1.0.0");
        o.addProperty("product_image", "");
        o.addProperty("wifi_vertion", 1);
        return o;
    }

    /** A shadow document as the app parses it: reported values as text, one timestamp per field. */
    static JsonObject frame(Model.Device d, boolean withConnect) {
        JsonObject reported = new JsonObject();
        JsonObject meta = new JsonObject();
        long ts = Model.seconds();
        for (Map.Entry<String, JsonElement> e : d.shadow.entrySet()) {
            reported.addProperty(e.getKey(), e.getValue().getAsString());
            meta.add(e.getKey(), obj("timestamp", ts));
        }
        if (withConnect) reported.addProperty("ConnectType", d.online ? "online" : "offline");
        return obj("device_id", d.id, "device_topic", "standin/things/" + d.id + "/shadow/update/documents",
                "product_id", d.productId, "state", obj("reported", reported), "metadata", obj("reported", meta),
                "timestamp", ts, "version", d.version);
    }

    /** Writes desired values into the shadow, takes an electricity reading and pushes the new shadow. */
    static void apply(StandInServer s, Model.Device d, JsonObject desired) {
        long now = System.currentTimeMillis();
        s.model.takeReading(d, now);
        for (Map.Entry<String, JsonElement> e : desired.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            d.shadow.add(e.getKey(), StandInServer.num(e.getValue().getAsString()));
        }
        boolean on = intOf(d, "OnOf") == 1;
        if (on && d.onSince < 0) d.onSince = now;
        if (!on) d.onSince = -1;
        d.version++;
        s.ws.push(s.model.audienceOf(d), frame(d, false));
    }

    /** The desired part of a command: {"state":{"desired":{...}}} as text or object, or the values themselves. */
    private static JsonObject desiredOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonObject();
        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
        if (o.has("state")) o = o.getAsJsonObject("state");
        if (o.has("desired")) o = o.getAsJsonObject("desired");
        if (o.has("data") && o.get("data").isJsonObject()) o = o.getAsJsonObject("data");
        return o;
    }

    private Object command(Call c) throws ApiError {
        Model.Device d = device(c);
        apply(s, d, desiredOf(c.p.get("desired")));
        return obj("device_id", d.id);
    }

    private Object batchCommand(Call c) throws ApiError {
        JsonElement list = c.p.get("data_list");
        int onOff = "1".equals(c.str("on_off")) ? 1 : 0;
        List<Model.Device> targets = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement id = e.getAsJsonObject().get("device_id");
                Model.Device d = id == null ? null : m.devices.get(id.getAsString());
                if (d != null && m.canUse(d, c.user.id)) targets.add(d);
            }
        } else {
            Model.Home h = HomeApi.home(s, c, c.need("home_id"));
            targets.addAll(m.devicesOf(h, c.user.id));
        }
        for (Model.Device d : targets) apply(s, d, obj("OnOf", onOff));
        return new JsonObject();
    }

    private Object rename(Call c) throws ApiError {
        Model.Device d = device(c);
        d.alias = c.need("device_alias");
        s.ws.push(m.audienceOf(d), obj("type", 6));
        return new JsonObject();
    }

    private Object unbind(Call c) throws ApiError {
        Model.Device d = device(c);
        Model.Home h = m.homes.get(d.homeId);
        Set<String> audience = m.audienceOf(d);
        int role = m.roleOf(h, c.user.id);
        if (role == 1 || role == 2) {
            m.devices.remove(d.id);
        } else {
            d.sharedWith.remove(c.user.id);
        }
        s.ws.push(audience, obj("type", 6));
        return new JsonObject();
    }

    // ---- sharing ----

    private Object share(Call c) throws ApiError {
        Model.Device d = device(c);
        String phone = c.str("phone");
        if (phone != null && !phone.isEmpty()) {
            Model.User to = m.userByPhone(phone);
            if (to == null) throw new ApiError(StandInServer.NO_ACCOUNT, "account not registered");
            Model.Home h = m.homes.get(d.homeId);
            m.addMessage(to.id, "invite", obj("created_at", Model.now(), "device_id", d.id, "device_alias", d.alias,
                    "home_id", d.homeId, "invite_account", c.user.phone, "home_name", h.name, "invite_type", "device",
                    "status", 0, "updated_at", Model.seconds(), "invite_nickname", c.user.nickname, "invite_phone", c.user.phone));
            s.ws.push(List.of(to.id), obj("type", 2, "message", c.user.phone + " shares " + d.alias + " with you"));
        }
        Model.Key k = new Model.Key();
        k.target = d.id;
        k.homeId = d.homeId;
        k.userId = c.user.id;
        k.expiresAt = System.currentTimeMillis() + 30 * 60 * 1000L;
        String key = Model.hex(12);
        m.shareKeys.put(key, k);
        return obj("share_key", key);
    }

    private Object grant(Call c) throws ApiError {
        String type = c.need("grant_type");
        Model.Device d;
        if (type.equals("share_key")) {
            Model.Key k = m.shareKeys.get(c.need("share_key"));
            if (k == null || System.currentTimeMillis() > k.expiresAt) throw new ApiError(StandInServer.BAD_PARAM, "the share code has expired");
            d = m.devices.get(k.target);
        } else {
            d = m.devices.get(c.need("device_id"));
        }
        if (d == null) throw new ApiError(StandInServer.REFRESH_HOME, "device not found");
        if (type.equals("cancel")) {
            d.sharedWith.remove(c.or("enduser_id", c.user.id));
        } else {
            if (!type.equals("share_key")) {
                Model.Message pending = null;
                for (Model.Message msg : m.messages) {
                    if (msg.userId.equals(c.user.id) && msg.type.equals("invite") && d.id.equals(msg.body.get("device_id").getAsString())
                            && msg.body.get("status").getAsInt() == 0) pending = msg;
                }
                if (pending == null) throw new ApiError(StandInServer.BAD_PARAM, "no share of this device");
                pending.body.addProperty("status", 1);
            }
            Model.Home h = m.homes.get(d.homeId);
            if (m.roleOf(h, c.user.id) != 1 && m.roleOf(h, c.user.id) != 2) d.sharedWith.add(c.user.id);
        }
        s.ws.push(m.audienceOf(d), obj("type", 6));
        return new JsonObject();
    }

    // ---- binding, as the BLE flow calls it ----

    private Model.BindSession sessionByMac(Call c) throws ApiError {
        String mac = c.need("mac");
        Model.BindSession found = null;
        for (Model.BindSession b : m.binds.values()) if (b.mac.equals(mac) && b.userId.equals(c.user.id)) found = b;
        if (found == null) throw new ApiError(StandInServer.BAD_PARAM, "no bind code for this device");
        return found;
    }

    private Object bindCode(Call c) throws ApiError {
        Model.Home h = HomeApi.home(s, c, c.or("home_id", c.user.currentHomeId));
        if (m.roleOf(h, c.user.id) == 3) throw new ApiError(StandInServer.NO_RIGHT, "no right to add devices to this home");
        Model.BindSession b = new Model.BindSession();
        b.bindCode = Model.hex(4);
        b.userId = c.user.id;
        b.homeId = h.id;
        b.mac = c.need("mac");
        b.tpid = c.or("tpid", "");
        String digits = b.tpid.replaceAll("\\D", "");
        b.productId = digits.isEmpty() ? DEFAULT_PRODUCT : digits;
        b.lat = c.str("lat");
        b.lon = c.str("lon");
        m.binds.put(b.bindCode, b);
        return obj("activation_url", s.baseUrl + "/device/activate", "wifilog_url", s.baseUrl + "/device/wifilog",
                "bind_code", b.bindCode, "mac", b.mac, "product_id", b.productId, "status", 0);
    }

    private Object random(Call c) throws ApiError {
        Model.BindSession b = sessionByMac(c);
        b.random = Model.hex(8);
        b.randomKey = Model.uuid();
        return obj("random", b.random, "random_key", b.randomKey);
    }

    private Object verify(Call c) throws ApiError {
        String key = c.need("random_key");
        String cipher = c.need("cipher"); // the lock's answer to the random
        for (Model.BindSession b : m.binds.values()) {
            if (key.equals(b.randomKey) && b.userId.equals(c.user.id)) {
                // The maker knows every lock it made: the lock must answer md5(random + secret), and
                // one it has no record of fails like a wrong answer. The BLE key is then derived
                // from the same secret, so only that lock can read what the app sends it.
                String secret = m.lockSecrets.get(b.mac);
                if (secret == null || !cipher.equals(Model.md5((b.random + secret).getBytes(StandardCharsets.UTF_8)))) {
                    throw new ApiError(StandInServer.BAD_PARAM, "the device failed its check");
                }
                return obj("ble_key", Model.md5((secret + b.random).getBytes(StandardCharsets.UTF_8)).substring(0, 16));
            }
        }
        throw new ApiError(StandInServer.BAD_PARAM, "unknown random_key");
    }

    private Object bindStatus(Call c) throws ApiError {
        Model.BindSession b = m.binds.get(c.need("bind_code"));
        if (b == null || !b.userId.equals(c.user.id)) throw new ApiError(StandInServer.BAD_PARAM, "unknown bind_code");
        // bound once the lock has activated: it came online through the Wi-Fi the app gave it
        if (!b.activated) return obj("device_id", "", "mac", b.mac, "product_id", b.productId, "bind_code", b.bindCode, "status", 0);
        if (b.deviceId == null) b.deviceId = bind(b).id;
        return obj("device_id", b.deviceId, "mac", b.mac, "product_id", b.productId, "bind_code", b.bindCode, "status", 1);
    }

    /** The device comes online in the bind session's home; a known mac moves to that home. */
    private Model.Device bind(Model.BindSession b) {
        Model.Device d = null;
        for (Model.Device x : m.devices.values()) if (x.mac.equals(b.mac)) d = x;
        if (d == null) {
            d = new Model.Device();
            d.id = Model.hex(8);
            d.mac = b.mac;
            d.alias = "Air Conditioner " + b.mac.replace(":", "").substring(Math.max(0, b.mac.replace(":", "").length() - 4));
            for (int i = 0; i < DEFAULT_SHADOW.length; i += 2) d.shadow.addProperty((String) DEFAULT_SHADOW[i], (Integer) DEFAULT_SHADOW[i + 1]);
            m.devices.put(d.id, d);
        } else {
            d.sharedWith.clear();
        }
        d.productId = b.productId;
        d.tpid = b.tpid;
        d.homeId = b.homeId;
        d.createTime = Model.now();
        d.online = true;
        Model.Home h = m.homes.get(b.homeId);
        m.addMessage(b.userId, "device", obj("code", "bind", "created_at", Model.now(), "data_type", "normal",
                "date", Model.now().substring(0, 10), "device_id", d.id, "id", 0, "is_deleted", false, "metadata", "",
                "pk", "device#" + d.id, "product_id", d.productId, "sk", "bind", "title", d.alias + " was added to " + h.name,
                "device_alias", d.alias, "ttl", 0));
        s.ws.push(m.audienceOf(d), frame(d, true));
        s.ws.push(m.audienceOf(h), obj("type", 6));
        StandInServer.log("device " + d.id + " (" + d.mac + ") bound to home " + h.id);
        return d;
    }

    // ---- the H5 panel record: a placeholder zip built by the server ----

    private Object panel(Call c) throws ApiError {
        String pid = c.or("product_id", DEFAULT_PRODUCT);
        return obj("created_at", "2026-01-01 00:00:00", "created_by", "standin", "deleted_at", false,
                "firmware", s.baseUrl + "/static/panel/" + pid + "/panel.zip", "is_download", true, "modified_by", "standin",
                "pk", "panel#" + pid, "product_series_pk", "series_" + pid, "release_note", "Stand-in panel",
                "released_ver", "1.0.0", "rl_sort", "1", "shard", "0", "sk", "panel#1.0.0", "status", "released",
                "test_user", "", "updated_at", "2026-01-01 00:00:00", "product_id", pid);
    }

    // ---- timers: stored as the app sends them, per home ----

    private Model.Timer timer(Call c) throws ApiError {
        String id = c.need("task_id");
        for (Model.Timer t : m.timers) {
            if (t.id.equals(id) && m.homes.containsKey(t.homeId) && m.roleOf(m.homes.get(t.homeId), c.user.id) != 0) return t;
        }
        throw new ApiError(StandInServer.REFRESH_HOME, "timer not found");
    }

    private static JsonObject view(Model.Timer t) {
        JsonObject o = t.body.deepCopy();
        o.addProperty("task_id", t.id);
        o.addProperty("home_id", t.homeId);
        return o;
    }

    /** The position after the timer named by the app's next cursor, {"task_id":{"S":id}}. */
    private static String cursor(String next) {
        if (next == null || next.isEmpty()) return null;
        try {
            JsonObject o = JsonParser.parseString(next).getAsJsonObject();
            JsonElement id = o.get("task_id");
            return id.isJsonObject() ? id.getAsJsonObject().get("S").getAsString() : id.getAsString();
        } catch (Exception e) {
            return next;
        }
    }

    private Object timerList(Call c) throws ApiError {
        Model.Home h = HomeApi.home(s, c, c.need("home_id"));
        int size = Integer.parseInt(c.or("page_size", "10"));
        String after = cursor(c.str("next"));
        List<Model.Timer> all = new ArrayList<>();
        for (Model.Timer t : m.timers) if (t.homeId.equals(h.id)) all.add(t);
        int from = 0;
        if (after != null) for (int i = 0; i < all.size(); i++) if (all.get(i).id.equals(after)) from = i + 1;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(view(all.get(i)));
        JsonElement next = null;
        if (from + size < all.size()) {
            String last = all.get(from + size - 1).id;
            next = obj("pk", obj("S", "home#" + h.id), "sk", obj("S", "task#" + last), "task_id", obj("S", last));
        }
        return obj("list", list, "next", next);
    }

    private Object timerAdd(Call c) throws ApiError {
        Model.Home h = HomeApi.home(s, c, c.or("home_id", c.user.currentHomeId));
        Model.Timer t = new Model.Timer();
        t.id = String.valueOf(m.nextTimerId++);
        t.homeId = h.id;
        t.body = c.p.deepCopy();
        if (!t.body.has("status") || t.body.get("status").isJsonNull()) t.body.addProperty("status", 1);
        m.timers.add(t);
        return obj("task_id", t.id);
    }

    private Object timerModify(Call c) throws ApiError {
        Model.Timer t = timer(c);
        for (Map.Entry<String, JsonElement> e : c.p.entrySet()) if (!e.getValue().isJsonNull()) t.body.add(e.getKey(), e.getValue());
        return new JsonObject();
    }

    private Object timerDelete(Call c) throws ApiError {
        for (String id : c.need("task_id").split(",")) {
            m.timers.removeIf(t -> t.id.equals(id.trim()) && m.homes.containsKey(t.homeId) && m.roleOf(m.homes.get(t.homeId), c.user.id) != 0);
        }
        return new JsonObject();
    }

    private Object timerDetail(Call c) throws ApiError {
        return view(timer(c));
    }
}
