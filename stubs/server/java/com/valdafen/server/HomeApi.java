/*
 * Part of the backend replacement (stubs/server): the home screen, the "me" tab and messages. The
 * home counters and the certification progress are computed from the stored records (sign-ups,
 * study times, exercises, exam attempts, practical exam results, certificates); certificates and
 * the annual check are read from the certificates table; the evaluated vehicles from the user's
 * finished evaluation orders (cases and vehicles, as EvalApi keeps them); messages from the
 * messages table, which push() fills as the push service would; the community pages are filled in
 * with the user they name.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeApi {

    static void register(StubServer s) {
        Store st = s.store;

        // 报名人数, 在线考试人数, 待考 (practical exam signed up), 已考 (practical exam result given)
        s.route("/appPhone/homePageCountAction.action", (req, resp) -> {
            Set<String> signed = new HashSet<>();
            for (JSONObject u : st.rows("users")) {
                if (u.optLong("payStatus") == 1) {
                    signed.add(u.optString("userId"));
                }
            }
            for (JSONObject row : st.rows("signups")) {
                signed.add(row.optString("userId"));
            }
            Set<String> online = new HashSet<>();
            for (JSONObject a : st.rows("examAttempts")) {
                if (!a.optBoolean("mock")) {
                    online.add(a.optString("userId"));
                }
            }
            int pending = 0;
            int finished = 0;
            for (JSONObject r : st.rows("examResults")) {
                long act = r.optLong("actFlag");
                pending += act == 1 ? 1 : 0;
                finished += act >= 2 ? 1 : 0;
            }
            resp.message("查询成功");
            resp.put("registNum", signed.size());
            resp.put("onlineNum", online.size());
            resp.put("pendingNum", pending);
            resp.put("finishNum", finished);
        });

        // the marquee: the user's newest messages; data.obj: the profile (its posLevel)
        s.route("appPhone/homeRefreshPhoneAction.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            List<JSONObject> msgs = messages(st, u);
            JSONObject data = new JSONObject();
            data.put("msgList", new JSONArray(msgs.subList(0, Math.min(5, msgs.size()))));
            data.put("obj", AccountApi.profile(u));
            resp.message("查询成功");
            resp.put("data", data);
        });

        s.route("/assessment/OperationProcessInfoAction.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            resp.message("查询成功");
            resp.put("result", progress(st, u));
        });

        s.route("appPhone/pmJpushMsgPhoneListJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            resp.put("rows", page(messages(st, u), req));
        });

        s.route("appPhone/pmLicPhoneJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            JSONObject lic = certificate(st, u);
            JSONObject obj = new JSONObject();
            obj.put("userInfoName", u.optString("userName"));
            obj.put("isPub", lic == null ? "0" : "1");
            if (lic != null) {
                for (String k : new String[]{"licNo", "levelName", "posName", "pubUserName", "pubDate", "licDateEnd"}) {
                    obj.put(k, lic.optString(k));
                }
                obj.put("certPhotoUrl", lic.optString("certPhotoUrl", u.optString("certPhotoUrl")));
                obj.put("timeDiff", timeDiff(lic));
            }
            JSONObject data = new JSONObject();
            data.put("obj", obj);
            resp.message("查询成功");
            resp.put("data", data);
        });

        // the annual check: the certificate and the sign-up the renewal payment goes to
        s.route("appPhone/pmLicPayInfoJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            JSONObject lic = u == null ? null : certificate(st, u);
            if (lic == null) {
                resp.error("对不起，您还未获得证书");
                return;
            }
            JSONObject obj = new JSONObject();
            obj.put("levelName", lic.optString("levelName"));
            obj.put("posName", lic.optString("posName"));
            obj.put("userName", u.optString("userName"));
            obj.put("phone", u.optString("phone"));
            obj.put("cardId", u.optString("cardId"));
            obj.put("timeDiff", timeDiff(lic));
            obj.put("signId", u.optLong("signId"));
            JSONObject data = new JSONObject();
            data.put("obj", obj);
            resp.message("查询成功");
            resp.put("data", data);
        });

        // the vehicles of the user's finished evaluation orders (EvalApi's phase "done"), not the exam's
        s.route("appPhone/evaVehicleListPhone.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : st.where("cases", "userId", u.opt("userId"))) {
                if (c.optLong("isExam") == 0 && "done".equals(c.optString("phase"))) {
                    list.add(evaluated(u, c, EvalApi.vehicleOf(st, c)));
                }
            }
            list.sort((a, b) -> Long.compare(b.optLong("vecId"), a.optLong("vecId")));
            resp.put("rows", page(list, req));
        });

        s.route("oman/web/index.html", (req, resp) -> resp.page(communityPage(st, req, "index.html")));
        s.route("oman/web/personal.html", (req, resp) -> resp.page(communityPage(st, req, "personal.html")));
    }

    /**
     * Records a message for a user, as the push service delivers it: msgId, userId, msgContent,
     * createDate. The app reads it back through the message list and the home marquee.
     */
    public static JSONObject push(Store st, long userId, String content) throws JSONException {
        JSONObject m = new JSONObject();
        m.put("msgId", st.nextId("messages", "msgId"));
        m.put("userId", userId);
        m.put("msgContent", content);
        m.put("createDate", Store.now());
        st.table("messages").put(m);
        return m;
    }

    /** The user's messages, newest first. */
    static List<JSONObject> messages(Store st, JSONObject u) throws JSONException {
        List<JSONObject> list = st.where("messages", "userId", u.opt("userId"));
        list.sort((a, b) -> Long.compare(b.optLong("msgId"), a.optLong("msgId")));
        return list;
    }

    /** One page (page from 1, rows a page) of a list. */
    static JSONArray page(List<JSONObject> list, StubServer.Request req) {
        int rows = (int) req.num("rows", 10);
        int from = (int) Math.max(0, (req.num("page", 1) - 1) * rows);
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(list.size(), from + rows); i++) {
            out.put(list.get(i));
        }
        return out;
    }

    /** The twelve-step progress (ProgressState) from the user's own records. */
    static JSONObject progress(Store st, JSONObject u) throws JSONException {
        Object userId = u.opt("userId");
        boolean mock = false;
        boolean passed = false;
        for (JSONObject a : st.where("examAttempts", "userId", userId)) {
            mock |= a.optBoolean("mock");
            passed |= !a.optBoolean("mock") && a.optBoolean("passed");
        }
        long act = 0;
        for (JSONObject r : st.where("examResults", "userId", userId)) {
            act = Math.max(act, r.optLong("actFlag"));
        }
        JSONObject p = new JSONObject();
        p.put("signStatus", u.optLong("payStatus") == 1);
        p.put("studyStatus", !st.where("studyTimes", "userId", userId).isEmpty());
        p.put("exercStatus", !st.where("exercisesDone", "userId", userId).isEmpty());
        p.put("textExamStatus", mock);
        p.put("examStatus", passed);
        p.put("actExamStatus", act >= 1);
        p.put("actScoreStatus", act == 3);
        p.put("pmLicStatus", certificate(st, u) != null);
        return p;
    }

    /** The user's issued certificate, or null. */
    static JSONObject certificate(Store st, JSONObject u) throws JSONException {
        for (JSONObject c : st.where("certificates", "userInfoId", u.opt("userInfoId"))) {
            if ("1".equals(c.optString("isPub"))) {
                return c;
            }
        }
        return null;
    }

    /** The time left until the certificate's validity ends (its annual check is due). */
    static String timeDiff(JSONObject lic) {
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(lic.optString("licDateEnd")));
        return days >= 0 ? days + "天" : "已过期" + (-days) + "天";
    }

    /** One row of the evaluated vehicles list (EvaluationModel) from a case and its vehicle. */
    static JSONObject evaluated(JSONObject u, JSONObject c, JSONObject v) throws Exception {
        JSONObject e = new JSONObject();
        e.put("vecId", v.optLong("vecId"));
        e.put("vecName", v.optString("vecTitle"));
        e.put("vecColor", v.optString("vecColorName"));
        e.put("vecEs", v.optString("engineStaName"));
        e.put("vecDrive", v.optString("vecDriveName"));
        e.put("vecPower", v.optString("enginePower"));
        // 1 kW = 1.36 马力
        e.put("vecHp", Math.round(v.optDouble("enginePower", 0) * 1.36));
        e.put("vecOldPrice", v.optDouble("buyPrice", 0));
        e.put("evaPrice", c.optDouble("assAmount", 0));
        e.put("evaUserInfo", u.optLong("userInfoId"));
        e.put("evaDate", c.optString("lastAcpDate").split(" ")[0]);
        e.put("regDate", v.optString("regDate"));
        e.put("runMile", v.optDouble("vecMile", 0));
        String photo = v.optString("vecPhoto");
        e.put("vecPhoto", photo.isEmpty() || photo.startsWith("http") ? photo
                : StubServer.setting(new File(System.getProperty("user.dir")), "sys.url.root")
                + ("/upload/" + photo).replaceAll("/{2,}", "/"));
        return e;
    }

    /** A community page (stubs/server/web/oman/web/NAME) filled in with the user its userId names. */
    static String communityPage(Store st, StubServer.Request req, String name) throws Exception {
        JSONObject u = st.find("users", "userId", req.param("userId"));
        String html = new String(Files.readAllBytes(new File(System.getProperty("user.dir"),
                "stubs/server/web/oman/web/" + name).toPath()), StandardCharsets.UTF_8);
        return html.replace("{{userId}}", u == null ? "" : esc(u.optString("userId")))
                .replace("{{userName}}", u == null ? "游客" : esc(u.optString("userName")))
                .replace("{{posLevel}}", u == null ? "" : esc(u.optString("posLevel")))
                .replace("{{phone}}", u == null ? "" : esc(u.optString("phone")));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
