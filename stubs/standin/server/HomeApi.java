// Stand-in for the app's cloud server: homes, members and invitations, the home's switch summary,
// weather (computed from the location sent), this month's electricity and the smart fence.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.server.StandInServer.ApiError;
import static standin.server.StandInServer.Call;
import static standin.server.StandInServer.obj;

/**
 * Serves the home, member, invitation, weather, electricity and smart-fence routes under
 * /api/enduser/ by registering one handler per route on the StandInServer. Each handler reads its
 * parameters from the Call, resolves the home through home(), which throws REFRESH_HOME when the
 * id is unknown or the caller has role 0, and checks roles where needed: the creator gets 1,
 * invited members get 2. Handlers change the shared Model directly and tell other users through
 * the websocket hub. Home invite keys last 30 minutes and fence keys last 24 hours. Weather and
 * area codes are computed from the request values rather than looked up, and electricity is each
 * device's on-time this month multiplied by a fixed 1.2 kW.
 */
final class HomeApi {

    private final StandInServer s;
    private final Model m;

    private HomeApi(StandInServer s) {
        this.s = s;
        this.m = s.model;
    }

    static void register(StandInServer s) {
        HomeApi a = new HomeApi(s);
        String p = "/api/enduser/";
        s.route("POST", p + "home/", false, a::create);
        s.route("GET", p + "home/", false, a::list);
        s.route("PUT", p + "home/", false, a::modify);
        s.route("DELETE", p + "home/", false, a::delete);
        s.route("GET", p + "home/detail", false, a::detail);
        s.route("PUT", p + "home/switch_current_home/", false, a::switchCurrent);
        s.route("GET", p + "home/device", false, a::devices);
        s.route("POST", p + "home/invite_enduser", false, a::invite);
        s.route("POST", p + "home/grant_invite", false, a::grantInvite);
        s.route("POST", p + "home/delete_member", false, a::deleteMember);
        s.route("GET", p + "home/enduser", false, a::members);
        s.route("GET", p + "home/on_off", false, a::onOff);
        s.route("POST", p + "weather/geoTolocation/", false, a::geoToLocation);
        s.route("POST", p + "weather/oneHour/", false, a::weather);
        s.route("GET", p + "electricity/current_month", false, a::electricity);
        s.route("GET", p + "home/smart_fence/", false, a::fenceDetail);
        s.route("PUT", p + "home/smart_fence/", false, a::fenceUpdate);
        s.route("POST", p + "home/smart_fence/", false, a::fenceEvent);
        s.route("POST", p + "home/smart_fence/grant_invite/", false, a::fenceGrant);
    }

    /** The home if the caller may see it; a vanished home asks the app to refresh its home page. */
    static Model.Home home(StandInServer s, Call c, String id) throws ApiError {
        Model.Home h = id == null ? null : s.model.homes.get(id);
        if (h == null || s.model.roleOf(h, c.user.id) == 0) throw new ApiError(StandInServer.REFRESH_HOME, "home not found");
        return h;
    }

    private Model.Home owned(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        if (m.roleOf(h, c.user.id) != 1) throw new ApiError(StandInServer.NO_RIGHT, "only the home owner may do this");
        return h;
    }

    private void refreshAll(Model.Home h) {
        s.ws.push(m.audienceOf(h), obj("type", 6));
    }

    private Object create(Call c) throws ApiError {
        Model.Home h = new Model.Home();
        h.id = Model.hex(8);
        h.name = c.need("home_name");
        h.ownerId = c.user.id;
        h.createdAt = Model.now();
        h.roles.put(c.user.id, 1);
        h.fence.addProperty("smart_fence_switch", 0);
        h.fence.addProperty("smart_fence_arrive_switch", 0);
        h.fence.addProperty("smart_fence_leave_switch", 0);
        h.fence.addProperty("smart_fence_device_id", "");
        m.homes.put(h.id, h);
        if (m.currentHome(c.user) == null) c.user.currentHomeId = h.id;
        return obj("home_id", h.id);
    }

    private Object list(Call c) {
        Model.Home current = m.currentHome(c.user);
        JsonArray list = new JsonArray();
        for (Model.Home h : m.homesOf(c.user.id, !"false".equals(c.str("is_relation")))) {
            list.add(obj("device_count", m.devicesOf(h, c.user.id).size(), "enduser_count", h.roles.size(),
                    "home_id", h.id, "home_name", h.name, "home_role", m.roleOf(h, c.user.id),
                    "is_current_home", h == current ? 1 : 0, "lat", h.lat, "lon", h.lon, "home_address", h.address));
        }
        return obj("list", list);
    }

    private Object modify(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        if (m.roleOf(h, c.user.id) == 3) throw new ApiError(StandInServer.NO_RIGHT, "no right to change this home");
        if (c.str("home_name") != null) h.name = c.str("home_name");
        if (c.str("home_address") != null) h.address = c.str("home_address");
        if (c.str("lat") != null) h.lat = c.str("lat");
        if (c.str("lon") != null) h.lon = c.str("lon");
        return new JsonObject();
    }

    private Object delete(Call c) throws ApiError {
        Model.Home h = owned(c);
        Set<String> audience = m.audienceOf(h);
        m.removeHome(h);
        audience.remove(c.user.id);
        s.ws.push(audience, obj("type", 2, "message", "Home " + h.name + " was deleted"));
        return new JsonObject();
    }

    private JsonArray people(Model.Home h) {
        JsonArray list = new JsonArray();
        for (String id : m.audienceOf(h)) {
            Model.User u = m.users.get(id);
            if (u == null) continue;
            list.add(obj("enduser_id", u.id, "home_role", m.roleOf(h, u.id), "nickname", u.nickname == null ? u.phone : u.nickname,
                    "phone", u.phone, "profile_photo", u.profilePhoto, "is_in_smart_fence", u.fenceHomes.contains(h.id) ? 1 : 0));
        }
        return list;
    }

    private Object detail(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        JsonArray users = people(h);
        for (JsonElement e : users) e.getAsJsonObject().remove("is_in_smart_fence");
        return obj("device_count", m.devicesOf(h, c.user.id).size(), "home_address", h.address, "home_enduser", users,
                "home_id", h.id, "home_name", h.name);
    }

    private Object members(Call c) throws ApiError {
        return obj("list", people(home(s, c, c.need("home_id"))));
    }

    private Object switchCurrent(Call c) throws ApiError {
        c.user.currentHomeId = home(s, c, c.need("home_id")).id;
        return new JsonObject();
    }

    private Object devices(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        JsonArray list = new JsonArray();
        for (Model.Device d : m.devicesOf(h, c.user.id)) list.add(DeviceApi.tile(d));
        return obj("list", list);
    }

    private Object invite(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        if (m.roleOf(h, c.user.id) == 3) throw new ApiError(StandInServer.NO_RIGHT, "no right to invite to this home");
        String phone = c.str("phone");
        if (phone != null && !phone.isEmpty()) {
            Model.User to = m.userByPhone(phone);
            if (to == null) throw new ApiError(StandInServer.NO_ACCOUNT, "account not registered");
            if (m.roleOf(h, to.id) == 1 || m.roleOf(h, to.id) == 2) throw new ApiError(StandInServer.ACCOUNT_EXISTS, "already a member of this home");
            m.addMessage(to.id, "invite", obj("created_at", Model.now(), "device_id", "", "device_alias", "", "home_id", h.id,
                    "invite_account", c.user.phone, "home_name", h.name, "invite_type", "home", "status", 0,
                    "updated_at", Model.seconds(), "invite_nickname", c.user.nickname, "invite_phone", c.user.phone));
            s.ws.push(List.of(to.id), obj("type", 2, "message", c.user.phone + " invites you to " + h.name));
        }
        Model.Key k = new Model.Key();
        k.target = h.id;
        k.homeId = h.id;
        k.userId = c.user.id;
        k.expiresAt = System.currentTimeMillis() + 30 * 60 * 1000L;
        String key = Model.hex(12);
        m.inviteKeys.put(key, k);
        return obj("invite_key", key);
    }

    private void join(Model.Home h, Model.User u) {
        if (!h.roles.containsKey(u.id)) h.roles.put(u.id, 2);
        refreshAll(h);
    }

    private Object grantInvite(Call c) throws ApiError {
        String type = c.need("grant_type");
        if (type.equals("invite_key")) {
            Model.Key k = m.inviteKeys.get(c.need("invite_key"));
            if (k == null || System.currentTimeMillis() > k.expiresAt || !m.homes.containsKey(k.homeId)) {
                throw new ApiError(StandInServer.BAD_PARAM, "the invitation has expired");
            }
            join(m.homes.get(k.homeId), c.user);
            return new JsonObject();
        }
        if (type.equals("smart_fence_invite_key")) return fenceGrant(c);
        // home_id: take the pending invitation to that home
        String homeId = c.need("home_id");
        Model.Home h = m.homes.get(homeId);
        Model.Message pending = null;
        for (Model.Message msg : m.messages) {
            if (msg.userId.equals(c.user.id) && msg.type.equals("invite") && homeId.equals(msg.body.get("home_id").getAsString())
                    && "home".equals(msg.body.get("invite_type").getAsString()) && msg.body.get("status").getAsInt() == 0) pending = msg;
        }
        if (h == null || pending == null) throw new ApiError(StandInServer.BAD_PARAM, "no invitation to this home");
        pending.body.addProperty("status", 1);
        join(h, c.user);
        return new JsonObject();
    }

    private Object deleteMember(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        String who = c.need("enduser_id");
        boolean self = who.equals(c.user.id);
        if (!self && m.roleOf(h, c.user.id) != 1) throw new ApiError(StandInServer.NO_RIGHT, "only the home owner may remove members");
        if (who.equals(h.ownerId)) throw new ApiError(StandInServer.NO_RIGHT, "the owner cannot be removed");
        Set<String> audience = m.audienceOf(h);
        h.roles.remove(who);
        for (Model.Device d : m.devices.values()) if (h.id.equals(d.homeId)) d.sharedWith.remove(who);
        s.ws.push(List.of(who), obj("type", 2, "message", "You left the home " + h.name));
        audience.remove(who);
        s.ws.push(audience, obj("type", 6));
        return new JsonObject();
    }

    private Object onOff(Call c) throws ApiError {
        Model.Home h = home(s, c, c.or("home_id", c.user.currentHomeId));
        int on = 0;
        for (Model.Device d : m.devicesOf(h, c.user.id)) if (DeviceApi.intOf(d, "OnOf") == 1) on = 1;
        return obj("apple_bind_status", 0, "day_electricity_remind", 0, "day_electricity_remind_is_read", 1, "hide_pwrc", 0,
                "home_address", h.address, "home_name", h.name, "is_at_home", c.user.fenceHomes.contains(h.id) ? 1 : 0,
                "is_in_smart_fence", c.user.fenceHomes.contains(h.id) ? 1 : 0, "lat", h.lat, "lon", h.lon,
                "month_electricity_remind", 0, "month_electricity_remind_is_read", 1, "on_off", on, "pk", "home#" + h.id,
                "positioning_system_switch", 0, "push_switch", c.user.pushSwitch, "sk", "home#" + h.id,
                "wechat_bind_status", c.user.wechatOpenId == null ? 0 : 1);
    }

    // ---- weather: a pure function of the location, so the same place always gives the same weather ----

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    private Object geoToLocation(Call c) throws ApiError {
        double lat = parse(c.need("lat"));
        double lon = parse(c.need("lon"));
        long code = Math.round((lat + 90) * 10) * 10000 + Math.round((lon + 180) * 10);
        return obj("areacode", String.valueOf(code), "path", String.format("Stand-in City %.1f,%.1f", lat, lon));
    }

    private static final String[][] SKIES = {{"00", "Sunny"}, {"01", "Cloudy"}, {"02", "Overcast"}, {"07", "Light rain"}, {"04", "Shower"}};

    private Object weather(Call c) throws ApiError {
        String area = c.need("areacode");
        int h = Math.abs(area.hashCode());
        int temp = 5 + h % 26;
        String[] sky = SKIES[h % SKIES.length];
        JsonObject realtime = obj("brief", sky[1], "clouds", h % 100, "code", sky[0], "detail", sky[1], "dew", temp - 5,
                "f_temp", String.valueOf(temp * 9 / 5 + 32), "feels_like", temp, "prec", "0", "prec_time", Model.now(),
                "pressure", 1000 + h % 30, "rh", String.valueOf(30 + h % 60), "temp", String.valueOf(temp), "text", sky[1],
                "uv", h % 11, "vis", 10 + h % 20, "weight", 0, "wind_angle", h % 360, "wind_class", (1 + h % 4) + "",
                "wind_dir", "N", "wind_speed", String.valueOf(1 + h % 9));
        return obj("last_update", Model.now(), "location", obj("areacode", area, "country", "CN", "name", "Stand-in City " + area,
                "path", "Stand-in City " + area), "pm25", String.valueOf(10 + h % 90), "realtime", realtime,
                "WeatherIconURL", s.baseUrl + "/static/img/weather_" + sky[0] + ".png");
    }

    // ---- electricity: kWh from the time each device was on this month, at 1.2 kW ----

    private Object electricity(Call c) throws ApiError {
        Model.Home h = home(s, c, c.need("home_id"));
        JsonArray list = new JsonArray();
        double total = 0;
        long now = System.currentTimeMillis();
        for (Model.Device d : m.devicesOf(h, c.user.id)) {
            m.takeReading(d, now);
            double kwh = d.onSecondsThisMonth / 3600.0 * 1.2;
            total += kwh;
            list.add(obj("device_alias", d.alias, "device_id", d.id, "electricity_consumption", String.format("%.2f", kwh),
                    "product_id", d.productId, "home_id", h.id));
        }
        return obj("list", list, "total", String.format("%.2f", total));
    }

    // ---- smart fence ----

    private static final List<String> FENCE_FIELDS = Arrays.asList("smart_fence_switch", "smart_fence_arrive_switch",
            "smart_fence_leave_switch", "smart_fence_device_id", "smart_fence_enduser_id", "smart_fence_arrive_distance",
            "smart_fence_leave_distance", "lat", "lon", "arrive_device", "leave_device", "smart_fence_address");

    private Object fenceDetail(Call c) throws ApiError {
        Model.Home h = home(s, c, c.or("home_id", c.user.currentHomeId));
        JsonObject o = h.fence.deepCopy();
        String devices = o.has("smart_fence_device_id") && !o.get("smart_fence_device_id").isJsonNull() ? o.get("smart_fence_device_id").getAsString() : "";
        o.addProperty("home_id", h.id);
        o.addProperty("enduser_count", fenceUsers(h).size());
        o.addProperty("device_count", devices.isEmpty() ? 0 : devices.split(",").length);
        o.addProperty("is_in_smart_fence", c.user.fenceHomes.contains(h.id) ? 1 : 0);
        o.addProperty("home_role", m.roleOf(h, c.user.id));
        return o;
    }

    /** The owner plus the members who took the fence invitation. */
    private Set<String> fenceUsers(Model.Home h) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(h.ownerId);
        ids.addAll(h.fenceAccepted);
        return ids;
    }

    private JsonObject fenceMessage(Model.Home h, Model.User from, String type, int status) {
        return obj("home_id", h.id, "home_name", h.name, "invite_nickname", from.nickname == null ? from.phone : from.nickname,
                "message_type", "smart_fence", "smart_fence_type", type, "type", 7, "created_at", Model.now(), "status", status,
                "arrive_device", h.fence.get("arrive_device"), "leave_device", h.fence.get("leave_device"));
    }

    private void sendFence(String userId, JsonObject body) {
        Model.Message msg = m.addMessage(userId, "smart_fence", body);
        JsonObject frame = body.deepCopy();
        frame.addProperty("id", msg.id);
        frame.addProperty("is_read", 0);
        s.ws.push(List.of(userId), frame);
    }

    private Object fenceUpdate(Call c) throws ApiError {
        Model.Home h = home(s, c, c.or("home_id", c.user.currentHomeId));
        if (m.roleOf(h, c.user.id) != 1) throw new ApiError(StandInServer.NO_RIGHT, "only the home owner may set the fence");
        for (String f : FENCE_FIELDS) if (c.p.has(f)) h.fence.add(f, c.p.get(f));
        String ids = c.or("smart_fence_enduser_id", "");
        for (String id : ids.split(",")) {
            if (id.isEmpty() || id.equals(h.ownerId) || h.fenceAccepted.contains(id) || m.roleOf(h, id) != 2) continue;
            String key = Model.hex(12);
            Model.Key k = new Model.Key();
            k.target = h.id;
            k.homeId = h.id;
            k.userId = id;
            k.expiresAt = System.currentTimeMillis() + 24 * 3600 * 1000L;
            m.fenceKeys.put(key, k);
            JsonObject body = fenceMessage(h, c.user, "invite", 0);
            body.addProperty("smart_fence_invite_key", key);
            sendFence(id, body);
        }
        for (String id : fenceUsers(h)) if (!id.equals(c.user.id)) sendFence(id, fenceMessage(h, c.user, "update", 1));
        return new JsonObject();
    }

    private Object fenceEvent(Call c) throws ApiError {
        Model.Home h = home(s, c, c.or("home_id", c.user.currentHomeId));
        String direction = c.need("direction");
        if (direction.equals("arrive")) c.user.fenceHomes.add(h.id);
        else c.user.fenceHomes.remove(h.id);
        JsonElement list = h.fence.get(direction.equals("arrive") ? "arrive_device" : "leave_device");
        if (list != null && !list.isJsonNull() && !list.getAsString().isEmpty()) {
            for (JsonElement e : JsonParser.parseString(list.getAsString()).getAsJsonArray()) {
                JsonObject tile = e.getAsJsonObject();
                Model.Device d = tile.has("device_id") ? m.devices.get(tile.get("device_id").getAsString()) : null;
                if (d == null || !m.canUse(d, c.user.id)) continue;
                JsonObject desired = new JsonObject();
                for (String f : new String[]{"OnOf", "Mode", "SetT"}) if (tile.has(f) && !tile.get(f).isJsonNull()) desired.add(f, tile.get(f));
                DeviceApi.apply(s, d, desired);
            }
        }
        for (String id : fenceUsers(h)) if (!id.equals(c.user.id)) sendFence(id, fenceMessage(h, c.user, direction, 1));
        return new JsonObject();
    }

    private Object fenceGrant(Call c) throws ApiError {
        Model.Home h;
        String key = c.str("smart_fence_invite_key");
        if (key != null && !key.isEmpty()) {
            Model.Key k = m.fenceKeys.get(key);
            if (k == null || System.currentTimeMillis() > k.expiresAt) throw new ApiError(StandInServer.BAD_PARAM, "the invitation has expired");
            h = home(s, c, k.homeId);
        } else {
            h = home(s, c, c.need("home_id"));
        }
        h.fenceAccepted.add(c.user.id);
        List<String> ids = new ArrayList<>(Arrays.asList(h.fence.has("smart_fence_enduser_id") && !h.fence.get("smart_fence_enduser_id").isJsonNull()
                ? h.fence.get("smart_fence_enduser_id").getAsString().split(",") : new String[0]));
        ids.remove("");
        if (!ids.contains(c.user.id)) ids.add(c.user.id);
        h.fence.addProperty("smart_fence_enduser_id", String.join(",", ids));
        return new JsonObject();
    }
}
