// Stand-in for the app's cloud server: placeholder documents and texts, the app version, device
// categories, messages and feedback.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.server.StandInServer.ApiError;
import static standin.server.StandInServer.Call;
import static standin.server.StandInServer.obj;

final class InfoApi {

    /**
     * Every document, link, text and category answered here carries this one fixed timestamp as
     * both created_at and updated_at, whatever the request asks for.
     */
    private static final String DOC_TIME = "2026-01-01 00:00:00";

    private final StandInServer s;
    private final Model m;

    private InfoApi(StandInServer s) {
        this.s = s;
        this.m = s.model;
    }

    static void register(StandInServer s) {
        InfoApi a = new InfoApi(s);
        String p = "/api/enduser/";
        s.route("GET", p + "app_user_agreement/", true, c -> a.doc("agreement", "User Agreement"));
        s.route("GET", p + "app_privacy_policy/", true, c -> a.doc("privacy", "Privacy Policy"));
        s.route("GET", p + "app_faq/", true, c -> obj("list", a.faq()));
        s.route("GET", p + "app_version", true, a::appVersion);
        s.route("GET", p + "link", true, a::link);
        s.route("GET", p + "text_configuration", true, a::text);
        s.route("GET", p + "category_list", true, a::categories);
        s.route("GET", p + "device_type_config", true, a::typeConfig);
        s.route("GET", p + "message/", false, a::messages);
        s.route("DELETE", p + "message", false, a::deleteMessages);
        s.route("GET", p + "message/detail", false, a::messageDetail);
        s.route("PUT", p + "message_is_read/", false, a::messageRead);
        s.route("GET", p + "message/is_all_read", false, a::statistics);
        s.route("POST", p + "feedback/", false, a::feedbackAdd);
        s.route("GET", p + "feedback/", false, a::feedbackList);
        s.route("PUT", p + "feedback/", false, a::feedbackModify);
        s.route("GET", p + "feedback/is_all_read", false, a::feedbackAllRead);
        s.route("GET", p + "feedback/reply", false, a::feedbackReplies);
        s.route("POST", p + "feedback/reply", false, a::feedbackReply);
    }

    // ---- documents and texts (AgreementRes, LinkRes, TextConfigRes); content points at a placeholder page ----

    private JsonObject doc(String name, String title) {
        return obj("id", name, "title", title, "content", s.baseUrl + "/docs/" + name + ".html", "created_at", DOC_TIME,
                "updated_at", DOC_TIME);
    }

    private JsonArray faq() {
        JsonArray list = new JsonArray();
        String[] titles = {"How do I add a device?", "Why is my device offline?", "How do I share a device?"};
        for (int i = 0; i < titles.length; i++) list.add(doc("faq" + (i + 1), titles[i]));
        return list;
    }

    /**
     * The request is not read. The answer always gives app_type android, and it takes the version
     * from the system property standin.app.version, which defaults to 1.0.0. For example, a
     * property of 2.3 gives name v2.3 and version_number 2.3.
     */
    private Object appVersion(Call c) {
        String v = System.getProperty("standin.app.version", "1.0.0");
        return obj("app_type", "android", "id", "1", "name", "v" + v, "updated_at", DOC_TIME,
                "version_description", "Stand-in release " + v, "version_number", v, "qr_url", s.baseUrl + "/static/img/qr.png");
    }

    private Object link(Call c) throws ApiError {
        String name = c.need("link_name");
        return obj("created_at", DOC_TIME, "created_by", "standin", "data_type", "link", "is_allow_release", true,
                "is_deleted", false, "is_release", true, "name", name, "pk", "link#" + name, "sk", "link#" + name,
                "updated_at", DOC_TIME, "updated_by", "standin", "url", s.baseUrl + "/docs/link-" + name.hashCode() + ".html");
    }

    private Object text(Call c) throws ApiError {
        String text = c.need("text");
        // 教程类的配置内容是页面地址（App 用 WebView 打开），其它是直接显示的文字
        String content = text.endsWith("教程") ? s.baseUrl + "/docs/text-" + Integer.toHexString(text.hashCode()) + ".html"
                : "Placeholder text for \"" + text + "\".";
        return obj("content", content, "created_at", DOC_TIME, "created_by", "standin",
                "data_type", "text", "is_allow_release", true, "is_deleted", false, "is_release", true, "pk", "text",
                "sk", "text", "title", text, "updated_at", DOC_TIME, "updated_by", "standin");
    }

    /**
     * The request is not read. The type comes from the system property standin.category.type,
     * which defaults to R3. The list always holds the single Air Conditioner entry, with an empty
     * next object.
     */
    private Object categories(Call c) {
        String type = System.getProperty("standin.category.type", "R3");
        String img = s.baseUrl + "/static/img/";
        JsonObject ac = obj("created_at", DOC_TIME, "created_by", "standin", "data_type", "category",
                "guidance_description", "Hold the Wi-Fi button for 5 seconds until the light flashes.",
                "guidance_image", img + "guide1.png," + img + "guide2.png", "is_allow_release", true, "is_deleted", false,
                "is_release", true, "name", "Air Conditioner", "pk", "category#" + type, "sk", "category#" + type,
                "updated_at", DOC_TIME, "updated_by", "standin", "wifi_connection_description", "Use a 2.4 GHz Wi-Fi network.",
                "wifi_connection_image", img + "wifi.png", "type", type, "icon", img + "ac.png");
        JsonArray list = new JsonArray();
        list.add(ac);
        return obj("list", list, "next", new JsonObject());
    }

    /**
     * The request is not read, and the list always holds the same single Air Conditioner entry.
     */
    private Object typeConfig(Call c) {
        String img = s.baseUrl + "/static/img/";
        JsonArray list = new JsonArray();
        list.add(obj("check_text", "The light flashes quickly", "pairing_guide_image", img + "pairing.png",
                "pairing_text", "Hold the Wi-Fi button for 5 seconds.", "type_image", img + "ac.png", "type_name", "Air Conditioner"));
        return obj("list", list);
    }

    // ---- messages ----

    /** The id after which a page starts: the app sends back {"id":n} or {"task_id":{"S":"n"}}. */
    static int cursor(String next) {
        if (next == null || next.isEmpty()) return Integer.MAX_VALUE;
        try {
            JsonObject o = JsonParser.parseString(next).getAsJsonObject();
            JsonElement id = o.has("id") ? o.get("id") : o.get("task_id");
            return id.isJsonObject() ? Integer.parseInt(id.getAsJsonObject().get("S").getAsString()) : id.getAsInt();
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }

    private JsonObject view(Model.Message msg) {
        JsonObject o = msg.body.deepCopy();
        o.addProperty("id", msg.id);
        o.addProperty("is_read", msg.isRead);
        o.addProperty("message_type", msg.type);
        return o;
    }

    private Model.Message message(Call c) throws ApiError {
        int id = Integer.parseInt(c.need("id"));
        for (Model.Message msg : m.messages) if (msg.id == id && msg.userId.equals(c.user.id)) return msg;
        throw new ApiError(StandInServer.BAD_PARAM, "message not found");
    }

    private Object messages(Call c) throws ApiError {
        String type = c.need("message_type");
        int size = Integer.parseInt(c.or("page_size", "10"));
        int before = cursor(c.str("next"));
        List<Model.Message> mine = new ArrayList<>();
        for (int i = m.messages.size() - 1; i >= 0; i--) {
            Model.Message msg = m.messages.get(i);
            if (msg.userId.equals(c.user.id) && msg.type.equals(type)) mine.add(msg);
        }
        JsonArray list = new JsonArray();
        int last = -1;
        boolean more = false;
        for (Model.Message msg : mine) {
            if (msg.id >= before) continue;
            if (list.size() == size) {
                more = true;
                break;
            }
            list.add(view(msg));
            last = msg.id;
        }
        JsonElement next = !more ? null : type.equals("device")
                ? obj("pk", obj("S", "message#" + c.user.id), "sk", obj("S", String.valueOf(last)), "task_id", obj("S", String.valueOf(last)))
                : obj("id", last);
        return obj("list", list, "next", next, "total", mine.size());
    }

    private Object deleteMessages(Call c) throws ApiError {
        String type = c.need("message_type");
        List<String> ids = Arrays.asList(c.or("ids", "").split(","));
        m.messages.removeIf(x -> x.userId.equals(c.user.id) && x.type.equals(type) && ids.contains(String.valueOf(x.id)));
        return new JsonObject();
    }

    private Object messageDetail(Call c) throws ApiError {
        Model.Message msg = message(c);
        msg.isRead = 1;
        JsonObject b = msg.body;
        String title = b.has("title") ? b.get("title").getAsString() : msg.type;
        String content = b.has("content") ? b.get("content").getAsString() : title;
        return obj("content", content, "created_at", b.has("created_at") ? b.get("created_at").getAsString() : "",
                "deleted_at", false, "description", title, "email", "", "is_read", true, "notice_center_pk", "notice",
                "notice_id", String.valueOf(msg.id), "notice_type_id", msg.type, "phone", c.user.phone, "pk", "message#" + c.user.id,
                "rl_sort", String.valueOf(msg.id), "shard", "0", "sk", String.valueOf(msg.id), "status",
                b.has("status") ? b.get("status").getAsInt() : 1, "title", title, "ttl", 0, "user_id", c.user.id, "user_pk", c.user.id);
    }

    private Object messageRead(Call c) throws ApiError {
        Model.Message msg = message(c);
        if (c.str("is_read") != null) msg.isRead = Integer.parseInt(c.str("is_read"));
        if (c.str("status") != null) {
            msg.body.addProperty("status", Integer.parseInt(c.str("status")));
            msg.isRead = 1;
        }
        return new JsonObject();
    }

    private Object statistics(Call c) {
        String[] types = {"device", "invite", "remind", "smart_fence"};
        JsonObject o = new JsonObject();
        int all = 0;
        for (String t : types) {
            int n = 0;
            for (Model.Message msg : m.messages) if (msg.userId.equals(c.user.id) && msg.type.equals(t) && msg.isRead == 0) n++;
            o.addProperty(t, n > 0 ? 1 : 0);
            o.addProperty(t + "_count", n);
            all += n;
        }
        o.addProperty("all", all > 0 ? 1 : 0);
        o.addProperty("all_count", all);
        return o;
    }

    // ---- feedback: every feedback and reply gets an answer from the stand-in support ----

    private Model.Feedback feedback(Call c, String id) throws ApiError {
        for (Model.Feedback f : m.feedbacks) if (String.valueOf(f.id).equals(id) && f.userId.equals(c.user.id)) return f;
        throw new ApiError(StandInServer.BAD_PARAM, "feedback not found");
    }

    private void reply(Model.Feedback f, String user, String type, String content) {
        f.replies.add(obj("created_at", Model.now(), "id", f.replies.size() + 1, "reply_content", content, "reply_type", type,
                "reply_user", user, "updated_at", Model.seconds()));
        f.updatedAt = Model.seconds();
        if (user.equals("web")) f.isRead = 0;
    }

    private Object feedbackAdd(Call c) throws ApiError {
        Model.Feedback f = new Model.Feedback();
        f.id = m.nextFeedbackId++;
        f.userId = c.user.id;
        f.title = c.need("feedback_title");
        f.content = c.or("feedback_content", "");
        f.image = c.str("feedback_image") == null ? null : s.localS3Url(c.str("feedback_image"));
        f.createdAt = Model.now();
        m.feedbacks.add(f);
        // Every new feedback gets an immediate canned reply from web. That reply sets isRead to 0,
        // so a feedback shows as unread as soon as it is added.
        reply(f, "web", "text", "Thank you, the stand-in support received your feedback.");
        return obj("feedback_id", f.id);
    }

    private Object feedbackList(Call c) {
        int size = Integer.parseInt(c.or("page_size", "5"));
        int before = cursor(c.str("next"));
        JsonArray list = new JsonArray();
        int last = -1;
        boolean more = false;
        for (int i = m.feedbacks.size() - 1; i >= 0; i--) {
            Model.Feedback f = m.feedbacks.get(i);
            if (!f.userId.equals(c.user.id) || f.id >= before) continue;
            if (list.size() == size) {
                more = true;
                break;
            }
            list.add(obj("created_at", f.createdAt, "feedback_content", f.content, "feedback_title", f.title, "id", f.id,
                    "is_read", f.isRead, "updated_at", f.updatedAt, "feedback_image", f.image));
            last = f.id;
        }
        return obj("list", list, "next", more ? obj("id", last) : null);
    }

    private Object feedbackModify(Call c) throws ApiError {
        Model.Feedback f = feedback(c, c.need("feedback_id"));
        f.isRead = Integer.parseInt(c.or("is_read", "1"));
        return new JsonObject();
    }

    private Object feedbackAllRead(Call c) {
        int unread = 0;
        for (Model.Feedback f : m.feedbacks) if (f.userId.equals(c.user.id) && f.isRead == 0) unread++;
        return obj("is_all_read", unread == 0 ? 1 : 0, "unread_count", unread);
    }

    private Object feedbackReplies(Call c) throws ApiError {
        Model.Feedback f = feedback(c, c.need("feedback_id"));
        JsonArray list = new JsonArray();
        for (JsonObject r : f.replies) list.add(r);
        return obj("list", list);
    }

    private Object feedbackReply(Call c) throws ApiError {
        Model.Feedback f = feedback(c, c.need("feedback_id"));
        String type = c.or("reply_type", "text");
        reply(f, "app", type, type.equals("image") ? s.localS3Url(c.need("reply_content")) : c.need("reply_content"));
        // Each reply from the app is answered at once by a canned web reply, so the feedback goes
        // back to unread after every app reply.
        reply(f, "web", "text", "The stand-in support read your reply.");
        return new JsonObject();
    }
}
