// Stand-in for the app's cloud server: accounts, SMS codes, tokens, WeChat binding, user info and
// the S3 upload settings.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static standin.server.StandInServer.ApiError;
import static standin.server.StandInServer.Call;
import static standin.server.StandInServer.obj;

final class AccountApi {

    private final StandInServer s;
    private final Model m;

    private AccountApi(StandInServer s) {
        this.s = s;
        this.m = s.model;
    }

    static void register(StandInServer s) {
        AccountApi a = new AccountApi(s);
        String p = "/api/enduser/";
        s.route("POST", p + "check_account", true, a::checkAccount);
        s.route("POST", p + "verify_code/", true, a::sendCode);
        s.route("POST", p + "check_verify_code/", true, a::checkCode);
        s.route("POST", p + "signup/", true, a::signup);
        s.route("POST", p + "get_token/", true, a::login);
        s.route("POST", p + "sign_out/", false, a::signOut);
        s.route("POST", p + "account_cancel/", false, a::cancel);
        s.route("POST", p + "password_forget/", true, a::resetPassword);
        s.route("POST", p + "password_reset/", true, a::resetPassword);
        s.route("PUT", p + "refresh_token/", true, a::refresh);
        s.route("PUT", p + "update_token/", true, a::updateToken);
        s.route("POST", p + "third/get_token/", true, a::thirdLogin);
        s.route("POST", p + "third/bind_account/", true, a::thirdBind);
        s.route("POST", p + "third/logged_in/bind_account", false, a::bindWechat);
        s.route("PUT", p + "third/unbind_account/", false, a::unbindWechat);
        s.route("GET", p + "enduser_info/", false, c -> a.userInfo(c.user));
        s.route("POST", p + "enduser_info/", false, a::setUserInfo);
        s.route("GET", p + "aws_config/", false, a::awsConfig);
    }

    private Object checkAccount(Call c) throws ApiError {
        boolean known = m.userByPhone(c.need("account")) != null;
        return obj("count", known ? 1 : 0, "message", null);
    }

    private Object sendCode(Call c) throws ApiError {
        String phone = c.need("account");
        String key = Model.uuid();
        m.smsKeys.put(phone, key);
        s.sendSms(phone);
        return obj("verify_code_key", key);
    }

    private void verify(Call c, String phone) throws ApiError {
        String code = c.str("verify_code");
        String key = c.str("verify_code_key");
        if (code == null || !code.equals(m.smsCodes.get(phone))) throw new ApiError(StandInServer.BAD_CODE, "wrong verification code");
        if (key != null && !key.isEmpty() && !key.equals(m.smsKeys.get(phone))) {
            throw new ApiError(StandInServer.BAD_CODE, "verification code key does not match");
        }
    }

    private Object checkCode(Call c) throws ApiError {
        verify(c, c.need("account"));
        return new JsonObject();
    }

    private Model.User newUser(String phone, Call c) {
        Model.User u = new Model.User();
        u.id = Model.uuid();
        u.phone = phone;
        u.createTime = Model.now();
        u.updateTime = u.createTime;
        u.registrationId = c.or("registration_id", "");
        m.users.put(u.id, u);
        m.addMessage(u.id, "remind", obj("title", "Welcome", "content", "Your account " + phone + " was created.",
                "created_at", Model.now(), "updated_at", Model.seconds()));
        StandInServer.log("new account " + phone + " (" + u.id + ")");
        return u;
    }

    private Object signup(Call c) throws ApiError {
        String phone = c.need("account");
        verify(c, phone);
        if (m.userByPhone(phone) != null) throw new ApiError(StandInServer.ACCOUNT_EXISTS, "account already registered");
        Model.User u = newUser(phone, c);
        u.passwordMd5 = c.need("password");
        return tokensFor(u);
    }

    private JsonObject tokensFor(Model.User u) {
        JsonObject t = s.issueTokens(u);
        if (Boolean.getBoolean("standin.single.session")) {
            // the account logged in elsewhere: older sessions are told with type 8 and end
            s.ws.kick(u.id, t.get("access_token").getAsString());
            for (Model.Session x : m.sessionsByAccess.values()) {
                if (x.userId.equals(u.id) && !x.access.equals(t.get("access_token").getAsString())) x.invalid = true;
            }
        }
        return t;
    }

    private Object login(Call c) throws ApiError {
        String phone = c.need("account");
        Model.User u = m.userByPhone(phone);
        if ("verify_code".equals(c.str("login_type"))) {
            verify(c, phone);
            if (u == null) u = newUser(phone, c); // an SMS login registers a new phone
        } else {
            if (u == null) throw new ApiError(StandInServer.NO_ACCOUNT, "account not registered");
            if (u.passwordMd5 == null || !u.passwordMd5.equalsIgnoreCase(c.or("password", ""))) {
                throw new ApiError(StandInServer.BAD_PASSWORD, "wrong account or password");
            }
        }
        if (c.str("registration_id") != null) u.registrationId = c.str("registration_id");
        return tokensFor(u);
    }

    private Object signOut(Call c) {
        s.invalidateSessions(c.user.id, c.session);
        return new JsonObject();
    }

    private Object cancel(Call c) {
        Model.User u = c.user;
        for (Model.Home h : m.homesOf(u.id, true)) {
            if (h.ownerId.equals(u.id)) {
                java.util.Set<String> audience = m.audienceOf(h);
                m.removeHome(h);
                audience.remove(u.id);
                s.ws.push(audience, obj("type", 2, "message", "Home " + h.name + " was deleted"));
            } else {
                h.roles.remove(u.id);
            }
        }
        for (Model.Device d : m.devices.values()) d.sharedWith.remove(u.id);
        m.messages.removeIf(x -> x.userId.equals(u.id));
        s.invalidateSessions(u.id, null);
        m.users.remove(u.id);
        return new JsonObject();
    }

    private Object resetPassword(Call c) throws ApiError {
        String phone = c.need("account");
        verify(c, phone);
        Model.User u = m.userByPhone(phone);
        if (u == null) throw new ApiError(StandInServer.NO_ACCOUNT, "account not registered");
        u.passwordMd5 = c.need("password");
        return new JsonObject();
    }

    private Object refresh(Call c) throws ApiError {
        Model.Session old = m.sessionsByRefresh.get(c.or("refresh_token", ""));
        if (old == null || old.invalid || System.currentTimeMillis() > old.refreshExpiresAt || !m.users.containsKey(old.userId)) {
            throw new ApiError(StandInServer.LOGIN_INVALID, "refresh token invalid, please log in again");
        }
        old.invalid = true;
        m.sessionsByRefresh.remove(old.refresh);
        return s.issueTokens(m.users.get(old.userId));
    }

    private Object updateToken(Call c) throws ApiError {
        Model.User u = m.userByPhone(c.need("account"));
        if (u == null) throw new ApiError(StandInServer.NO_ACCOUNT, "account not registered");
        JsonObject t = s.issueTokens(u);
        return obj("enduser_id", u.id, "token", t.get("access_token"), "lan_code", u.lanCode);
    }

    /** The stand-in's WeChat: one code always stands for the same open_id. */
    static String openIdOf(String code) {
        // The open_id is worked out from the code alone and no WeChat server is asked, so one code
        // can be reused as often as wanted. With WeChat, a login code is used once and is
        // exchanged with WeChat's servers for the open_id.
        return "o" + Model.md5(code.getBytes(StandardCharsets.UTF_8)).substring(0, 27);
    }

    private Object thirdLogin(Call c) throws ApiError {
        String openId = openIdOf(c.need("code"));
        Model.User u = m.userByOpenId(openId);
        if (u == null) throw new ApiError(StandInServer.NEED_BIND_PHONE, "please bind a phone number", obj("open_id", openId));
        return tokensFor(u);
    }

    private Object thirdBind(Call c) throws ApiError {
        String phone = c.need("account");
        String openId = c.need("open_id");
        verify(c, phone);
        Model.User other = m.userByOpenId(openId);
        Model.User u = m.userByPhone(phone);
        if (u == null) u = newUser(phone, c);
        if (other != null && other != u) other.wechatOpenId = null;
        u.wechatOpenId = openId;
        return tokensFor(u);
    }

    private Object bindWechat(Call c) throws ApiError {
        String openId = openIdOf(c.need("code"));
        Model.User other = m.userByOpenId(openId);
        if (other != null && other != c.user) throw new ApiError(StandInServer.ACCOUNT_EXISTS, "this WeChat is bound to another account");
        c.user.wechatOpenId = openId;
        return new JsonObject();
    }

    private Object unbindWechat(Call c) {
        c.user.wechatOpenId = null;
        return new JsonObject();
    }

    JsonObject userInfo(Model.User u) {
        return obj("country_code", "86", "create_time", u.createTime, "email", u.email, "lan_code", u.lanCode,
                "nickname", u.nickname, "phone", u.phone, "profile_photo", u.profilePhoto, "push_switch", u.pushSwitch,
                "push_type", "android", "registration_id", u.registrationId, "temp_unit", u.tempUnit,
                "update_time", u.updateTime, "enduser_id", u.id, "wechat_bind_status", u.wechatOpenId == null ? 0 : 1,
                "apple_bind_status", 0);
    }

    private Object setUserInfo(Call c) {
        Model.User u = c.user;
        if (c.str("nickname") != null) u.nickname = c.str("nickname");
        if (c.str("email") != null) u.email = c.str("email");
        if (c.str("registration_id") != null) u.registrationId = c.str("registration_id");
        if (c.str("profile_photo") != null) u.profilePhoto = s.localS3Url(c.str("profile_photo"));
        if (c.str("push_switch") != null) u.pushSwitch = !"0".equals(c.str("push_switch")) && !"false".equals(c.str("push_switch"));
        if (c.str("temp_unit") != null) u.tempUnit = c.str("temp_unit");
        if (c.str("lan_code") != null) u.lanCode = c.str("lan_code");
        u.updateTime = Model.now();
        return new JsonObject();
    }

    private Object awsConfig(Call c) {
        // the endpoint carries its scheme, as the maker's does; the S3 client keeps it
        return obj("access_key_id", "STANDINACCESSKEY", "secret_access_key", "standin-secret", "security_token", "standin-token",
                "bucket", StandInServer.BUCKET, "region", "us-east-1", "dir", "upload/" + c.user.id,
                "endpoint", s.baseUrl + "/s3");
    }
}
