/*
 * Part of the backend replacement (stubs/server): accounts. Login checks the posted phone and password
 * against the stored accounts; registration and the forgotten-password reset check an SMS code that
 * the SMS stand-in (Sms) "sends"; the version check answers the catalog's current version.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class AccountApi {
    static final long DAY = 24L * 60 * 60 * 1000;

    static void register(StubServer s) {
        Store st = s.store;

        s.route("pLogin.action", (req, resp) -> {
            // the older login's form (userNo, pwd, language) signs in a legacy account
            if (req.params.containsKey("userNo")) {
                ConsoleApi.legacyLogin(req, resp, st);
                return;
            }
            JSONObject u = st.find("users", "phone", req.param("phone"));
            if (u == null || !u.optString("pwd").equals(req.param("pwd"))) {
                resp.error("用户名或密码错误");
                return;
            }
            long last = u.optLong("lastLogin", 0);
            boolean dateMatch = last == 0 || System.currentTimeMillis() - last <= 30 * DAY;
            String device = req.has("deviceNum") ? req.param("deviceNum") : "";
            boolean match = !u.has("deviceNum") || u.optString("deviceNum").equals(device);
            u.put("lastLogin", System.currentTimeMillis());
            u.put("deviceNum", device);
            req.session.put("userId", u.getLong("userId"));
            resp.message("登录成功");
            resp.put("en", profile(u));
            resp.put("match", match);
            resp.put("dateMatch", dateMatch);
            resp.put("twoPay", u.optBoolean("twoPay"));
            resp.put("isAct", u.optBoolean("isAct"));
            resp.put("payAmount", u.optString("payAmount", "0"));
            resp.put("signId", u.optLong("signId"));
            resp.put("userMsg", new JSONArray());
        });

        // typeId 1: forgotten password (the phone must be registered); otherwise registration
        s.route("appPhone/sendAuthenticationCodeAction.action", (req, resp) -> {
            String phone = req.param("phone");
            boolean known = st.find("users", "phone", phone) != null;
            if (req.num("typeId", 0) == 1 && !known) {
                resp.error("该手机号未注册");
                return;
            }
            if (req.num("typeId", 0) != 1 && known) {
                resp.error("该手机号已注册");
                return;
            }
            Sms.sendCode(st, phone);
            resp.message("验证码已发送");
        });

        s.route("appPhone/registerAction.action", (req, resp) -> {
            String phone = req.param("phone");
            if (st.find("users", "phone", phone) != null) {
                resp.error("该手机号已注册");
                return;
            }
            if (!Sms.check(st, phone, req.param("identityCode"))) {
                resp.error("验证码错误");
                return;
            }
            if (!req.has("pwd")) {
                resp.error("密码不能为空");
                return;
            }
            JSONObject u = newUser(st, phone, req.param("pwd"));
            resp.message("注册成功");
            resp.put("user", profile(u));
        });

        s.route("appPhone/registerSuccessMessageAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "userId", req.param("userId"));
            if (u != null) {
                u.put("registrationId", req.param("userId"));
            }
            resp.message("ok");
        });

        s.route("appPhone/resetPasswordAuthenticationAction.action", (req, resp) -> {
            if (st.find("users", "phone", req.param("phone")) == null) {
                resp.error("该手机号未注册");
                return;
            }
            if (!Sms.check(st, req.param("phone"), req.param("identityCode"))) {
                resp.error("验证码错误");
                return;
            }
            req.session.put("verifiedPhone", req.param("phone"));
            resp.message("验证成功");
        });

        // the new password after a verified SMS code (same session)
        s.route("appPhone/modifyPasswordAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "phone", req.param("phone"));
            if (u == null || !req.param("phone").equals(req.session.get("verifiedPhone"))) {
                resp.error("请先验证手机号");
                return;
            }
            if (!req.has("pwd")) {
                resp.error("密码不能为空");
                return;
            }
            u.put("pwd", req.param("pwd"));
            req.session.remove("verifiedPhone");
            resp.message("密码重置成功");
        });

        s.route("appPhone/resetPasswordAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "phone", req.param("phone"));
            if (u == null || !u.optString("pwd").equals(req.param("oldPwd"))) {
                resp.error("原密码错误");
                return;
            }
            if (!req.has("pwd")) {
                resp.error("新密码不能为空");
                return;
            }
            u.put("pwd", req.param("pwd"));
            resp.message("密码修改成功");
        });

        // third-party accounts are known by their binding (snsType + openId) only
        s.route("appPhone/thirdPartyLandingAction.action", (req, resp) -> {
            JSONObject sns = req.bean("userSnsOauth");
            for (JSONObject u : st.rows("users")) {
                if (sns.has("openId") && sns.optString("openId").equals(u.optString("openId"))
                        && sns.optString("snsType").equals(u.optString("snsType"))) {
                    resp.put("en", profile(u));
                    return;
                }
            }
            resp.error("该第三方账号未绑定");
        });

        s.route("/getVersion", (req, resp) -> resp.put("data", st.data.getJSONObject("version")));
    }

    /** A new account with an empty profile (no photos: "" addresses): not complete (identifier 0) and not paid (payStatus 0). */
    public static JSONObject newUser(Store st, String phone, String pwd) throws JSONException {
        long id = st.nextId("users", "userId");
        JSONObject u = new JSONObject();
        u.put("userId", id);
        u.put("userInfoId", 100000 + id);
        u.put("phone", phone);
        u.put("userPhone", Long.parseLong(phone));
        u.put("pwd", pwd);
        u.put("userName", "");
        for (String zero : new String[]{"identifier", "payStatus", "isAudit", "sex", "certPhoto", "jobCert",
                "topEdit", "cardPhotoPositive", "cardPhotoBack", "personCardPhoto", "landing", "signId"}) {
            u.put(zero, 0);
        }
        for (String none : new String[]{"certPhotoUrl", "jobCertUrl", "topEditUrl", "cardPhotoPositiveUrl",
                "cardPhotoBackUrl", "personCardPhotoUrl"}) {
            u.put(none, "");
        }
        st.table("users").put(u);
        return u;
    }

    /** The account as the app reads it (PersonInforModel): everything but the server's own keys. */
    static JSONObject profile(JSONObject u) throws JSONException {
        JSONObject p = new JSONObject();
        for (Iterator<String> it = u.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals("pwd") && !k.equals("lastLogin") && !k.equals("deviceNum")) {
                p.put(k, u.get(k));
            }
        }
        return p;
    }

    /** The account of a request: by the userId (or userInfoId) it names, else by its session. */
    static JSONObject user(StubServer.Request req, Store st) throws JSONException {
        if (req.has("userId")) {
            return st.find("users", "userId", req.param("userId"));
        }
        if (req.has("userInfoId")) {
            return st.find("users", "userInfoId", req.param("userInfoId"));
        }
        Object id = req.session.get("userId");
        return id == null ? null : st.find("users", "userId", id);
    }
}
