/*
 * Part of the backend replacement (stubs/server): the product and training console that the older
 * login (LoginActivity) leads to. Legacy accounts (table legacyUsers: id, userNo, password as MD5
 * hex, deptId, companyId, isAct) are their own kind of account, apart from the new login's users
 * (their ids, from 900001, are not the users' ids either).
 * The catalog (stubs/server/data/console.json) holds the training tree (trainDirs, trainFiles), the
 * product catalogue (productLines, productTypes, productModels with their images, parameters and
 * related resources), notices and the forum (forumCategories, forums, topics, replies); the files
 * it names are served from stubs/server/files/console/. The data version the login hands out is
 * the highest versionId in the data the console downloads, so it changes when that data changes.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ConsoleApi {

    static void register(StubServer s) {
        Store st = s.store;

        // the root (keyId 0) and each level of the training tree; snake_case names unless beanStyleName
        s.route("/train/webadmin/study/courseTreeData", (req, resp) -> {
            JSONArray dirs = new JSONArray();
            for (JSONObject d : sorted(st.where("trainDirs", "parentId", req.num("keyId", 0)), "orderNum", false)) {
                dirs.put(style(req, d));
            }
            resp.put("data", new JSONObject().put("dirList", dirs));
        });

        // everything below a root: its folders and the files in it and in them
        s.route("/train/webadmin/study/bookTreeData", (req, resp) -> {
            long root = req.num("keyId", 0);
            List<Long> ids = new ArrayList<>();
            ids.add(root);
            JSONArray dirs = new JSONArray();
            for (int i = 0; i < ids.size(); i++) {
                for (JSONObject d : sorted(st.where("trainDirs", "parentId", ids.get(i)), "orderNum", false)) {
                    ids.add(d.getLong("dirId"));
                    dirs.put(style(req, d));
                }
            }
            JSONArray files = new JSONArray();
            for (JSONObject f : st.rows("trainFiles")) {
                if (ids.contains(f.getLong("dirId"))) {
                    files.put(style(req, file(st, f)));
                }
            }
            resp.put("data", new JSONObject().put("dirList", dirs).put("resList", files));
        });

        // the files of one folder (filter.dir_id), a page at a time
        s.route("train/webadmin/study/resListJson.action", (req, resp) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : st.where("trainFiles", "dirId", req.param("filter.dir_id"))) {
                JSONObject dir = st.find("trainDirs", "dirId", f.get("dirId"));
                rows.add(file(st, f).put("nodeFullName", dir == null ? "" : dir.optString("nodeFullName")));
            }
            page(req, resp, sorted(rows, "resourceId", !"asc".equals(req.param("order"))));
        });

        s.route("/msako/machineTypeListJson", (req, resp) ->
                page(req, resp, sorted(st.rows("productTypes"), "machineTypeId", "desc".equals(req.param("order")))));

        s.route("/msako/modelDataJson", (req, resp) -> {
            JSONArray models = new JSONArray();
            for (JSONObject m : st.rows("productModels")) {
                models.put(model(st, m));
            }
            resp.put("data", new JSONObject().put("mdList", models));
        });

        s.route("/msako/machineProdcutDataJson", (req, resp) ->
                resp.put("data", new JSONObject().put("productList", st.table("productLines"))));

        // one model with its images, related resources (snake_case) and parameters
        s.route("/msako/modelDetailJson", (req, resp) -> {
            JSONObject m = st.find("productModels", "modelId", req.param("keyId"));
            if (m == null) {
                resp.error("该产品不存在");
                return;
            }
            JSONArray imgs = new JSONArray();
            for (JSONObject img : st.where("productImages", "modelId", m.get("modelId"))) {
                imgs.put(new JSONObject().put("pathName", img.getString("pathName")).put("fileName", img.getString("fileName")));
            }
            JSONArray res = new JSONArray();
            for (JSONObject link : st.where("productRes", "modelId", m.get("modelId"))) {
                JSONObject f = st.find("trainFiles", "resourceId", link.get("resourceId"));
                if (f != null) {
                    JSONObject r = snake(file(st, f));
                    r.put("resource_path", "upload/" + f.getString("resourcePath"));
                    res.put(r);
                }
            }
            JSONArray props = new JSONArray();
            for (JSONObject p : sorted(st.where("productParams", "modelId", m.get("modelId")), "orderNum", false)) {
                props.put(new JSONObject().put("propName", p.getString("propName")).put("propValue", p.getString("propValue")));
            }
            resp.put("data", new JSONObject().put("en", model(st, m)).put("imgs", imgs).put("resFList", res)
                    .put("modelProps", props));
        });

        s.route("/other/noticeListJSON", (req, resp) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : st.rows("notices")) {
                JSONObject row = new JSONObject(n.toString());
                row.remove("attachments");
                rows.add(row);
            }
            page(req, resp, sorted(rows, "seqId", !"asc".equals(req.param("order"))));
        });

        s.route("/other/noticeDetailJSON", (req, resp) -> {
            JSONObject n = st.find("notices", "seqId", req.param("keyId"));
            if (n == null) {
                resp.error("该通知不存在");
                return;
            }
            JSONObject detail = new JSONObject(n.toString());
            detail.remove("attachments");
            JSONArray attachments = new JSONArray();
            JSONArray given = n.optJSONArray("attachments");
            for (int i = 0; given != null && i < given.length(); i++) {
                JSONObject a = new JSONObject(given.getJSONObject(i).toString());
                a.put("fileSize", size(st, a.getString("pathName") + a.getString("fileName")));
                a.put("createDate", n.optString("createDate"));
                attachments.put(a);
            }
            resp.put("data", new JSONObject().put("detail", detail).put("attachment", attachments));
        });

        // the folders and forums in a forum category (forumId 0 marks a sub-category)
        s.route("/train/webadmin/bbs/getCategoryForum.action", (req, resp) -> {
            long parent = req.num("parentId", 0);
            JSONArray info = new JSONArray();
            for (JSONObject c : st.where("forumCategories", "parentId", parent)) {
                info.put(new JSONObject().put("categoryId", c.getLong("categoryId")).put("forumId", 0)
                        .put("showName", c.getString("showName")));
            }
            for (JSONObject f : st.where("forums", "categoryId", parent)) {
                info.put(new JSONObject().put("categoryId", parent).put("forumId", f.getLong("forumId"))
                        .put("showName", f.getString("forumName")));
            }
            resp.put("data", new JSONObject().put("info", info));
        });

        // a forum's audited topics, pinned first then newest, optionally those holding a keyword
        s.route("/train/webadmin/bbs/trainBbsSysTopic.action", (req, resp) -> {
            String keyWord = req.has("filter.keyWord") ? req.param("filter.keyWord") : null;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : sorted(st.where("topics", "forumId", req.param("forumId")), "id", true)) {
                if (t.optInt("state") == 1 && (keyWord == null || t.optString("title").contains(keyWord)
                        || t.optString("content").contains(keyWord))) {
                    rows.add(snake(t));
                }
            }
            rows.sort(Comparator.comparingInt((JSONObject t) -> -t.optInt("is_top")));
            page(req, resp, rows);
        });

        s.route("/train/webadmin/bbs/trainBbsTopicViewTopic.action", (req, resp) -> {
            JSONObject t = st.find("topics", "id", req.param("tid"));
            if (t == null || t.optInt("state") != 1) {
                resp.error("该主题不存在");
                return;
            }
            resp.put("data", new JSONObject().put("topic", t)
                    .put("replyList", new JSONArray(sorted(st.where("replies", "topicId", t.get("id")), "replyId", false))));
        });

        s.route("/train/webadmin/bbs/replySaveOrUpdate.action", (req, resp) -> {
            JSONObject reply = req.bean("reply");
            JSONObject topic = st.find("topics", "id", reply.opt("topicId"));
            JSONObject author = st.find("legacyUsers", "id", reply.opt("createUserId"));
            if (topic == null || author == null) {
                resp.error(topic == null ? "该主题不存在" : "请先登录");
                return;
            }
            if (reply.optString("content").isEmpty()) {
                resp.error("回复内容不能为空");
                return;
            }
            JSONObject r = new JSONObject();
            r.put("replyId", st.nextId("replies", "replyId"));
            r.put("topicId", topic.getLong("id"));
            r.put("content", reply.getString("content"));
            r.put("createUserId", author.getLong("id"));
            r.put("lastModifyUserId", author.getLong("id"));
            r.put("companyId", author.optLong("companyId"));
            r.put("deptId", author.optLong("deptId"));
            r.put("addName", author.getString("userNo"));
            r.put("addDate", Store.now());
            st.table("replies").put(r);
            topic.put("replyCount", st.where("replies", "topicId", topic.get("id")).size());
            topic.put("lastModifyReplyName", author.getString("userNo"));
            topic.put("lastModifyReplyDate", r.getString("addDate"));
            resp.message("回复成功");
        });

        // a new topic waits for an auditor (state 0) before the forum lists it
        s.route("/train/webadmin/bbs/topicSaveOrUpdate.action", (req, resp) -> {
            JSONObject in = req.bean("trainTopic");
            JSONObject author = st.find("legacyUsers", "id", in.opt("createUserId"));
            JSONObject forum = st.find("forums", "forumId", in.opt("forumId"));
            if (author == null || forum == null) {
                resp.error(author == null ? "请先登录" : "请选择论坛栏目");
                return;
            }
            if (in.optString("title").isEmpty() || in.optString("content").isEmpty()) {
                resp.error(in.optString("title").isEmpty() ? "标题不能为空" : "内容不能为空");
                return;
            }
            JSONObject t = new JSONObject();
            t.put("id", st.nextId("topics", "id"));
            t.put("forumId", forum.getLong("forumId"));
            t.put("forumName", forum.getString("forumName"));
            t.put("categoryId", forum.getLong("categoryId"));
            t.put("title", in.getString("title"));
            t.put("content", in.getString("content"));
            t.put("messageClass", in.optString("messageClass"));
            t.put("addUser", author.getLong("id"));
            t.put("createUserId", author.getLong("id"));
            t.put("addName", author.getString("userNo"));
            t.put("companyName", author.optString("companyName"));
            t.put("addDate", Store.now());
            t.put("createDate", t.getString("addDate"));
            t.put("replyCount", 0);
            t.put("isTop", 0);
            t.put("state", 0);
            st.table("topics").put(t);
            resp.message("提交成功");
        });
    }

    /** pLogin's legacy form (userNo, pwd, language): the account, its password as MD5 and the data version. */
    static void legacyLogin(StubServer.Request req, StubServer.Response resp, Store st) throws Exception {
        boolean english = "en-rUS".equals(req.param("language"));
        JSONObject u = st.find("legacyUsers", "userNo", req.param("userNo"));
        if (u == null || !u.getString("password").equalsIgnoreCase(md5(req.params.get("pwd")))) {
            resp.error(english ? "Wrong account or password" : "用户名或密码错误");
            return;
        }
        req.session.remove("userId");
        req.session.put("legacyUserId", u.getLong("id"));
        JSONObject en = new JSONObject();
        for (String k : new String[]{"id", "userNo", "password", "deptId", "companyId"}) {
            en.put(k, u.get(k));
        }
        resp.message(english ? "Login succeeded" : "登录成功");
        resp.put("en", en);
        resp.put("isAct", u.optBoolean("isAct"));
        resp.put("data", dataVersion(st));
    }

    /**
     * saveBookStudyTimeForPhone as the console sends it (its reader is the one of the study area):
     * a session of the legacy login whose account is the posted userId, and a training file as
     * bookId. Records the whole minutes (table legacyStudyTimes) and answers; returns false for any
     * other request, which the study area's route then answers. That route calls it first.
     */
    public static boolean legacyStudyTime(StubServer.Request req, StubServer.Response resp, Store st) throws Exception {
        Object id = req.session.get("legacyUserId");
        if (id == null || req.session.get("userId") != null || !Store.same(id, req.param("userId"))) {
            return false;
        }
        JSONObject f = st.find("trainFiles", "resourceId", req.param("bookId"));
        if (f == null) {
            resp.error("资料不存在");
            return true;
        }
        long minutes = req.num("studyTime", 0);
        if (minutes < 1) {
            resp.error("学习时间不足1分钟，不计入学习记录");
            return true;
        }
        JSONObject row = new JSONObject();
        row.put("userId", ((Number) id).longValue());
        row.put("resourceId", f.getLong("resourceId"));
        row.put("minutes", minutes);
        row.put("startTime", req.param("startTime"));
        row.put("createDate", Store.now());
        st.table("legacyStudyTimes").put(row);
        resp.message("保存成功");
        return true;
    }

    /** A new legacy account (the admin's work in the real system; tests make their own). */
    public static JSONObject newLegacyUser(Store st, String userNo, String pwd) throws Exception {
        JSONObject u = new JSONObject();
        u.put("id", st.nextId("legacyUsers", "id"));
        u.put("userNo", userNo);
        u.put("password", md5(pwd));
        u.put("deptId", 10);
        u.put("companyId", 1);
        u.put("companyName", "测试经销商");
        u.put("isAct", true);
        st.table("legacyUsers").put(u);
        return u;
    }

    /** The highest versionId in the data the console stores locally, as text. */
    public static String dataVersion(Store st) throws JSONException {
        long v = 0;
        for (String table : new String[]{"productTypes", "productModels", "productLines", "trainDirs", "trainFiles"}) {
            for (JSONObject row : st.rows(table)) {
                v = Math.max(v, row.optLong("versionId"));
            }
        }
        return String.valueOf(v);
    }

    static String md5(String text) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** A training file with the size of the file it names. */
    static JSONObject file(Store st, JSONObject f) throws JSONException {
        return new JSONObject(f.toString()).put("fileSize", size(st, f.getString("resourcePath")));
    }

    static long size(Store st, String path) {
        File f = st.uploaded(path);
        return f == null ? 0 : f.length();
    }

    /** A model with the name of its machine type. */
    static JSONObject model(Store st, JSONObject m) throws JSONException {
        JSONObject type = st.find("productTypes", "machineTypeId", m.get("machineTypeId"));
        return new JSONObject(m.toString()).put("machineTypeName", type == null ? "" : type.getString("machineTypeName"));
    }

    /** The row under the bean's names (beanStyleName=true) or the table's column names. */
    static JSONObject style(StubServer.Request req, JSONObject row) throws JSONException {
        return "true".equals(req.param("beanStyleName")) ? row : snake(row);
    }

    static JSONObject snake(JSONObject row) throws JSONException {
        JSONObject o = new JSONObject();
        for (Iterator<String> it = row.keys(); it.hasNext(); ) {
            String k = it.next();
            o.put(k.replaceAll("([A-Z])", "_$1").toLowerCase(), row.get(k));
        }
        return o;
    }

    static List<JSONObject> sorted(List<JSONObject> rows, String field, boolean desc) {
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.optLong(field)));
        if (desc) {
            java.util.Collections.reverse(rows);
        }
        return rows;
    }

    /** One page (page from 1, rows per page) as "rows", with "total". */
    static void page(StubServer.Request req, StubServer.Response resp, List<JSONObject> all) throws JSONException {
        int rows = (int) req.num("rows", 20);
        int from = (int) Math.max(0, (req.num("page", 1) - 1) * rows);
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + rows); i++) {
            page.put(all.get(i));
        }
        resp.put("total", all.size());
        resp.put("rows", page);
    }
}
