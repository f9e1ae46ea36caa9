// Stand-in for the app's cloud server: the in-memory state behind the stand-in API (accounts,
// sessions, homes, devices, timers, messages, feedback, uploads). Nothing is persisted.
package standin.server;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** All state of the stand-in; every access happens while holding the lock of the one instance. */
final class Model {

    static final class User {
        String id;
        String phone;
        String passwordMd5;
        String nickname;
        String profilePhoto = "";
        String email;
        boolean pushSwitch = true;
        String tempUnit = "C";
        String lanCode = "zh";
        String registrationId = "";
        String wechatOpenId;
        String createTime;
        String updateTime;
        String currentHomeId;
        final Set<String> fenceHomes = new LinkedHashSet<>(); // homes whose fence the user is inside
    }

    static final class Session {
        String access;
        String refresh;
        String userId;
        long accessExpiresAt;
        long refreshExpiresAt;
        boolean invalid;
    }

    static final class Home {
        String id;
        String name;
        String address = "";
        String lat = "";
        String lon = "";
        String ownerId;
        String createdAt;
        final LinkedHashMap<String, Integer> roles = new LinkedHashMap<>(); // userId -> 1 owner, 2 member
        final JsonObject fence = new JsonObject();
        final Set<String> fenceAccepted = new LinkedHashSet<>(); // members who took the fence invitation
    }

    static final class Device {
        String id;
        String productId;
        String mac;
        String tpid;
        String homeId;
        String alias;
        String createTime;
        String areacode = "";
        boolean online = true;
        int version;
        final Set<String> sharedWith = new LinkedHashSet<>();
        final JsonObject shadow = new JsonObject();
        long onSince = -1;            // ms when OnOf went to 1, -1 while off
        double onSecondsThisMonth;    // readings collected while on
        String month;
    }

    static final class BindSession {
        String bindCode;
        String userId;
        String homeId;
        String mac;
        String tpid;
        String productId;
        String lat;
        String lon;
        String random;
        String randomKey;
        boolean activated;
        String deviceId;
    }

    static final class Message {
        int id;
        String userId;
        String type; // invite, device, remind, smart_fence
        int isRead;
        JsonObject body = new JsonObject();
    }

    static final class Feedback {
        int id;
        String userId;
        String title;
        String content;
        String image;
        String createdAt;
        long updatedAt;
        int isRead = 1;
        final List<JsonObject> replies = new ArrayList<>();
    }

    static final class Timer {
        String id;
        String homeId;
        JsonObject body;
    }

    static final class Key {
        String target;   // home id or device id
        String homeId;
        String userId;   // who issued it
        long expiresAt;
    }

    static final class Upload {
        byte[] data;
        String contentType;
        String etag;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessionsByAccess = new HashMap<>();
    final Map<String, Session> sessionsByRefresh = new HashMap<>();
    final Map<String, Home> homes = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, BindSession> binds = new LinkedHashMap<>();
    final Map<String, String> lockSecrets = new HashMap<>(); // mac -> factory secret
    final List<Message> messages = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final List<Timer> timers = new ArrayList<>();
    final Map<String, Key> inviteKeys = new HashMap<>();
    final Map<String, Key> shareKeys = new HashMap<>();
    final Map<String, Key> fenceKeys = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> smsKeys = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    /**
     * These counters start at 1 and only grow, so ids freed by deleting messages or feedback are
     * never handed out again in this in-memory state.
     */
    int nextMessageId = 1;
    int nextFeedbackId = 1;
    int nextTimerId = 1;

    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- look-ups ----

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone != null && u.phone.equals(phone)) return u;
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users.values()) if (openId.equals(u.wechatOpenId)) return u;
        return null;
    }

    /** 1 owner, 2 member, 3 someone with only shared devices of the home, 0 none. */
    int roleOf(Home h, String userId) {
        Integer r = h.roles.get(userId);
        if (r != null) return r;
        for (Device d : devices.values()) {
            if (h.id.equals(d.homeId) && d.sharedWith.contains(userId)) return 3;
        }
        return 0;
    }

    List<Home> homesOf(String userId, boolean withShared) {
        List<Home> list = new ArrayList<>();
        for (Home h : homes.values()) {
            int role = roleOf(h, userId);
            if (role == 1 || role == 2 || (withShared && role == 3)) list.add(h);
        }
        return list;
    }

    /** The user's current home, moved to the first home left when the stored one is gone. */
    Home currentHome(User u) {
        Home h = u.currentHomeId == null ? null : homes.get(u.currentHomeId);
        if (h != null && roleOf(h, u.id) != 0) return h;
        List<Home> list = homesOf(u.id, true);
        u.currentHomeId = list.isEmpty() ? null : list.get(0).id;
        return list.isEmpty() ? null : list.get(0);
    }

    List<Device> devicesOf(Home h, String userId) {
        int role = roleOf(h, userId);
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (!h.id.equals(d.homeId)) continue;
            if (role == 1 || role == 2 || (role == 3 && d.sharedWith.contains(userId))) list.add(d);
        }
        return list;
    }

    boolean canUse(Device d, String userId) {
        Home h = homes.get(d.homeId);
        if (h == null) return false;
        int role = roleOf(h, userId);
        return role == 1 || role == 2 || d.sharedWith.contains(userId);
    }

    /** Everyone who sees the device: members of its home and those it is shared with. */
    Set<String> audienceOf(Device d) {
        Set<String> ids = new LinkedHashSet<>(d.sharedWith);
        Home h = homes.get(d.homeId);
        if (h != null) ids.addAll(h.roles.keySet());
        return ids;
    }

    Set<String> audienceOf(Home h) {
        Set<String> ids = new LinkedHashSet<>(h.roles.keySet());
        for (Device d : devices.values()) if (h.id.equals(d.homeId)) ids.addAll(d.sharedWith);
        return ids;
    }

    Message addMessage(String userId, String type, JsonObject body) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.userId = userId;
        m.type = type;
        m.body = body;
        messages.add(m);
        return m;
    }

    void removeHome(Home h) {
        homes.remove(h.id);
        devices.values().removeIf(d -> h.id.equals(d.homeId));
        timers.removeIf(t -> h.id.equals(t.homeId));
    }

    // ---- electricity readings ----

    /** Adds the time the device was on since the last reading; a new month starts from zero. */
    void takeReading(Device d, long now) {
        // The month key is formatted in the JVM's default time zone. A reading taken in a new
        // month drops the earlier total, so onSecondsThisMonth never spans two months.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date(now));
        if (!month.equals(d.month)) {
            d.month = month;
            d.onSecondsThisMonth = 0;
        }
        if (d.onSince >= 0) {
            d.onSecondsThisMonth += (now - d.onSince) / 1000.0;
            d.onSince = now;
        }
    }

    // ---- small helpers ----

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sixDigits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long seconds() {
        return System.currentTimeMillis() / 1000;
    }
}
