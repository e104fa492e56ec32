/*
 * Part of the backend replacement (stubs/server): the study area. The catalog's courses (with their
 * books, served from stubs/server/files/study/, and exercise questions); each user's collected
 * courses (collects), notes (notes), study minutes (studyTimes: userId, courseId, bookId, minutes,
 * createDate) and finished exercises (exercisesDone: userId, courseId, createDate). A course's
 * progress (rate, setbacks) is the user's study minutes against its suggested time, in percent.
 * Lists are sorted by the "sort"/"order" parameters (column names as the app sends them, e.g.
 * create_date) and paged by "page" (from 1) and "rows".
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class StudyApi {

    static void register(StubServer s) {
        Store st = s.store;

        // the course list, with the user's progress; keyWord matches the course name
        s.route("/appStudy/appCourseListJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : st.rows("courses")) {
                if (matches(c, req.param("keyWord"))) {
                    list.add(course(st, c, u));
                }
            }
            page(req, resp, list);
        });

        s.route("/appStudy/appCourseCollectListJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject col : st.where("collects", "userId", u.get("userId"))) {
                JSONObject c = st.find("courses", "courseId", col.get("courseId"));
                if (c != null && matches(c, req.param("keyWord"))) {
                    list.add(course(st, c, u));
                }
            }
            page(req, resp, list);
        });

        // one course: its books and the user's notes on it (newest first), and whether it is collected
        s.route("/appStudy/appTrainCourseDetailJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            JSONObject c = st.find("courses", "courseId", req.param("keyId"));
            if (u == null || c == null) {
                resp.error(u == null ? "请先登录" : "课程不存在");
                return;
            }
            JSONObject obj = course(st, c, u);
            obj.put("isCollect", collect(st, u.get("userId"), c.get("courseId")) == null ? 0 : 1);
            obj.put("books", new JSONArray(st.where("books", "courseId", c.get("courseId"))));
            List<JSONObject> notes = notes(st, u.get("userId"), c.get("courseId"));
            Collections.reverse(notes);
            obj.put("records", new JSONArray(notes));
            resp.put("data", new JSONObject().put("obj", obj));
        });

        s.route("/appStudy/appSaveCourseCollect.action", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject u = st.find("users", "userId", en.optString("userId"));
            JSONObject c = st.find("courses", "courseId", en.optString("courseId"));
            if (u == null || c == null) {
                resp.error(u == null ? "请先登录" : "课程不存在");
                return;
            }
            if (collect(st, u.get("userId"), c.get("courseId")) != null) {
                resp.message("该课程已收藏");
                return;
            }
            JSONObject row = new JSONObject();
            row.put("collectId", st.nextId("collects", "collectId"));
            row.put("userId", u.getLong("userId"));
            row.put("courseId", c.getLong("courseId"));
            row.put("createDate", Store.now());
            st.table("collects").put(row);
            resp.message("保存成功");
        });

        s.route("/appStudy/appDeleteCourseCollect.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            JSONObject row = u == null ? null : collect(st, u.get("userId"), req.param("keyId"));
            if (row == null) {
                resp.message("该课程未收藏");
                return;
            }
            st.remove("collects", row);
            resp.message("删除成功");
        });

        // a note (en.content, en.courseId, ...): stored and returned with its date
        s.route("/appStudy/appSaveTrainRecord.action", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject u = st.find("users", "userId", en.has("userId") ? en.get("userId") : req.param("userId"));
            JSONObject c = st.find("courses", "courseId", en.optString("courseId"));
            if (u == null || c == null) {
                resp.error(u == null ? "请先登录" : "课程不存在");
                return;
            }
            if (en.optString("content").isEmpty()) {
                resp.error("笔记内容不能为空");
                return;
            }
            JSONObject note = new JSONObject();
            note.put("recordId", st.nextId("notes", "recordId"));
            note.put("userId", u.getLong("userId"));
            note.put("userName", u.optString("userName"));
            note.put("courseId", c.getLong("courseId"));
            note.put("courseName", c.getString("courseName"));
            note.put("content", en.getString("content"));
            note.put("createDate", Store.now());
            st.table("notes").put(note);
            resp.message("保存成功");
            resp.put("en", note);
        });

        // all the user's notes; keyWord matches the content or the course name
        s.route("/appStudy/appStudyRecordListJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            List<JSONObject> list = new ArrayList<>();
            String key = req.param("keyWord");
            for (JSONObject n : st.where("notes", "userId", u.get("userId"))) {
                if (key == null || n.optString("content").contains(key) || n.optString("courseName").contains(key)) {
                    list.add(n);
                }
            }
            page(req, resp, list);
        });

        // whole minutes studied in a book, added to the user's learning record
        s.route("/appStudy/web/study/saveBookStudyTimeForPhone.action", (req, resp) -> {
            if (ConsoleApi.legacyStudyTime(req, resp, st)) {
                return;
            }
            JSONObject u = AccountApi.user(req, st);
            JSONObject b = st.find("books", "bookId", req.param("bookId"));
            if (u == null || b == null) {
                resp.error(u == null ? "请先登录" : "教材不存在");
                return;
            }
            long minutes = req.num("studyTime", 0);
            if (minutes < 1) {
                resp.error("学习时间不足1分钟，不计入学习记录");
                return;
            }
            JSONObject row = new JSONObject();
            row.put("userId", u.getLong("userId"));
            row.put("courseId", b.getLong("courseId"));
            row.put("bookId", b.getLong("bookId"));
            row.put("minutes", minutes);
            row.put("startTime", req.param("startTime"));
            row.put("createDate", Store.now());
            st.table("studyTimes").put(row);
            resp.message("保存成功");
        });

        // the courses the user has studied or practised, with their progress
        s.route("appPhone/LearningRecordListPhoneAction.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            Set<String> ids = new LinkedHashSet<>();
            for (String table : new String[]{"studyTimes", "exercisesDone"}) {
                for (JSONObject row : st.where(table, "userId", u.get("userId"))) {
                    ids.add(row.optString("courseId"));
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (String id : ids) {
                JSONObject c = st.find("courses", "courseId", id);
                if (c == null) {
                    continue;
                }
                JSONObject r = new JSONObject();
                r.put("courseId", c.getLong("courseId"));
                r.put("courseName", c.getString("courseName"));
                r.put("iconUrl", c.optString("iconUrl"));
                r.put("courseLevel", c.optString("levelName"));
                r.put("suggestTime", String.valueOf(c.optLong("suggestTime")));
                r.put("setbacks", (double) rate(st, u, c));
                list.add(r);
            }
            page(req, resp, list);
        });

        // the exercise questions of a course (keyId)
        s.route("/appStudy/appTrainQuestionListJson.action", (req, resp) -> {
            if (st.find("courses", "courseId", req.param("keyId")) == null) {
                resp.error("课程不存在");
                return;
            }
            resp.put("data", new JSONObject().put("obj", new JSONArray(st.where("questions", "courseId", req.param("keyId")))));
        });

        // the user has done the exercises of a course (keyId)
        s.route("/appStudy/appUpdateCourseJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            JSONObject c = st.find("courses", "courseId", req.param("keyId"));
            if (u == null || c == null) {
                resp.error(u == null ? "请先登录" : "课程不存在");
                return;
            }
            JSONObject row = null;
            for (JSONObject d : st.where("exercisesDone", "userId", u.get("userId"))) {
                if (Store.same(d.opt("courseId"), c.get("courseId"))) {
                    row = d;
                }
            }
            if (row == null) {
                row = new JSONObject();
                row.put("userId", u.getLong("userId"));
                row.put("courseId", c.getLong("courseId"));
                st.table("exercisesDone").put(row);
            }
            row.put("createDate", Store.now());
            resp.message("练习记录已保存");
        });
    }

    static boolean matches(JSONObject course, String keyWord) {
        return keyWord == null || keyWord.isEmpty() || course.optString("courseName").contains(keyWord);
    }

    /** A course as the app reads it (CurriculumModel), with the user's progress. */
    static JSONObject course(Store st, JSONObject c, JSONObject u) throws JSONException {
        JSONObject o = new JSONObject();
        for (Iterator<String> it = c.keys(); it.hasNext(); ) {
            String k = it.next();
            o.put(k, c.get(k));
        }
        o.put("rate", u == null ? 0 : rate(st, u, c));
        return o;
    }

    /** The user's study minutes in the course against its suggested time, in percent (at most 100). */
    static int rate(Store st, JSONObject u, JSONObject c) throws JSONException {
        long minutes = 0;
        for (JSONObject t : st.where("studyTimes", "userId", u.get("userId"))) {
            if (Store.same(t.opt("courseId"), c.get("courseId"))) {
                minutes += t.optLong("minutes");
            }
        }
        long suggest = c.optLong("suggestTime");
        return suggest <= 0 ? 0 : (int) Math.min(100, minutes * 100 / suggest);
    }

    static JSONObject collect(Store st, Object userId, Object courseId) throws JSONException {
        for (JSONObject row : st.where("collects", "userId", userId)) {
            if (Store.same(row.opt("courseId"), courseId)) {
                return row;
            }
        }
        return null;
    }

    static List<JSONObject> notes(Store st, Object userId, Object courseId) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : st.where("notes", "userId", userId)) {
            if (Store.same(n.opt("courseId"), courseId)) {
                list.add(n);
            }
        }
        return list;
    }

    /** Sorts by "sort"/"order" (comma lists; create_date names createDate), answers one page as rows and total. */
    static void page(StubServer.Request req, StubServer.Response resp, List<JSONObject> list) throws JSONException {
        if (req.has("sort")) {
            String[] fields = req.param("sort").split(",");
            String[] orders = req.has("order") ? req.param("order").split(",") : new String[0];
            Comparator<JSONObject> cmp = null;
            for (int i = 0; i < fields.length; i++) {
                Comparator<JSONObject> one = byField(camel(fields[i].trim()));
                if (i < orders.length && orders[i].trim().equalsIgnoreCase("desc")) {
                    one = one.reversed();
                }
                cmp = cmp == null ? one : cmp.thenComparing(one);
            }
            list.sort(cmp);
        }
        long rows = Math.max(1, req.num("rows", 10));
        long page = Math.max(1, req.num("page", 1));
        JSONArray out = new JSONArray();
        for (long i = (page - 1) * rows; i < Math.min(list.size(), page * rows); i++) {
            out.put(list.get((int) i));
        }
        resp.put("rows", out);
        resp.put("total", list.size());
    }

    static String camel(String column) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : column.toCharArray()) {
            if (ch == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return b.toString();
    }

    /** Numbers compare as numbers, other values as text; a missing value comes first. */
    static Comparator<JSONObject> byField(String field) {
        return (a, b) -> {
            String x = a.optString(field, "");
            String y = b.optString(field, "");
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
    }
}
