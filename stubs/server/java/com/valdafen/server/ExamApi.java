/*
 * Part of the backend replacement (stubs/server): exams. Papers (formal and mock) are drawn from the
 * question bank of stubs/server/data/exam.json; submitted answers are scored against the bank (each
 * right answer earns the paper's mark per question), every attempt is kept (examAttempts), wrong
 * answers go to the user's wrong-answer book (wrongAnswers), and a formal attempt sets the user's
 * exam result (examResults), on which the practical-exam sign-up depends.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamApi {
    static final int SINGLE = 10100001, MULTIPLE = 10100002, JUDGE = 10100003, FILL = 10100004;
    private static final Pattern BLANK = Pattern.compile("【([^】]*)】");

    static void register(StubServer s) {
        Store st = s.store;

        // may this user sit the formal exam now? code 0 = no, msg says why
        s.route("/appStudy/appGetIsExamingJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            String why = whyNot(st, u);
            JSONObject obj = new JSONObject();
            obj.put("code", why == null ? 1 : 0);
            obj.put("msg", why == null ? "可以参加考试" : why);
            resp.put("data", new JSONObject().put("obj", obj));
        });

        // the picked formal paper (trainId, from the exam list), else the one of the user's level;
        // the questions go without their answers
        s.route("/appStudy/getQuestions.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            String why = whyNot(st, u);
            if (why != null) {
                resp.error(why);
                return;
            }
            JSONObject paper = req.has("trainId") ? first(st.where("papers", "mock", false), "examId", req.param("trainId"))
                    : paper(st, u, false, 0);
            if (paper == null) {
                resp.error("暂无可参加的理论考试");
                return;
            }
            resp.put("data", head(paper));
            resp.put("rows", questions(st, paper, false));
        });

        StubServer.Route demo = (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            // keyId: the product line chosen before the mock exam (TrainDemoExamSubmitActivity)
            JSONObject paper = paper(st, u, true, req.num("keyId", 0));
            if (paper == null) {
                resp.error("该产品线暂无模拟试卷");
                return;
            }
            resp.put("data", head(paper).put("questions", questions(st, paper, true)));
        };
        s.route("/appStudy/getQuestionsDemoJson.action", demo);
        s.route("/train/web/examination/getQuestionsDemoJson.action", demo);

        s.route("/appStudy/saveQuestionAnswer4Mobile.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            String why = whyNot(st, u);
            if (why != null) {
                resp.error(why);
                return;
            }
            JSONObject attempt = score(st, u, req, false);
            if (attempt == null) {
                resp.error("保存失败");
                return;
            }
            JSONObject paper = st.find("papers", "examId", attempt.get("examId"));
            JSONObject result = st.find("examResults", "userId", u.get("userId"));
            if (result == null) {
                result = new JSONObject();
                result.put("userId", u.get("userId"));
                result.put("userInfoId", u.opt("userInfoId"));
                result.put("actFlag", 0);
                st.table("examResults").put(result);
            }
            long score = Math.round(attempt.getDouble("score"));
            result.put("examId", attempt.get("examId"));
            result.put("posLevelId", paper.optString("posLevelId"));
            result.put("postLevel", paper.optString("levelName"));
            result.put("startTime", attempt.optString("startTime"));
            result.put("examFlag", attempt.getBoolean("passed") ? 1 : 0);
            result.put("totalScore", score);
            result.put("score", score);
            resp.message("提交成功");
            resp.put("results", attempt.get("results"));
        });

        // the raw score goes back as the first message (the app divides it by the paper's total)
        s.route("/appStudy/saveQuestionAnswerDemo.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            JSONObject attempt = score(st, u, req, true);
            if (attempt == null) {
                resp.error("保存失败");
                return;
            }
            resp.message(number(attempt.getDouble("score")));
            resp.put("score", attempt.getDouble("score"));
            resp.put("totalScore", attempt.getDouble("totalScore"));
        });

        s.route("/appStudy/getQuestionsErrJson.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("请先登录");
                return;
            }
            resp.put("data", new JSONObject().put("questions", wrongAnswers(st, u)));
        });

        s.route("/appStudy/deleteQuestionAnswerErr.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            JSONObject row = st.find("wrongAnswers", "errid", req.param("keyId"));
            if (row == null || (u != null && !Store.same(row.get("userId"), u.get("userId")))) {
                resp.error("该错题不存在");
                return;
            }
            st.remove("wrongAnswers", row);
            resp.message("删除成功");
            resp.put("data", new JSONObject().put("questions",
                    wrongAnswers(st, st.find("users", "userId", row.get("userId")))));
        });

        // the formal papers, newest first, filtered by a key word in their name
        s.route("/train/web/examination/viewChoiceCourse.action", (req, resp) -> {
            String key = req.has("filter.keyWord") ? req.param("filter.keyWord") : "";
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : st.where("papers", "mock", false)) {
                if (p.optString("trainName").contains(key)) {
                    found.add(p);
                }
            }
            found.sort((a, b) -> Long.compare(b.optLong("examId"), a.optLong("examId")));
            long rows = req.num("rows", 20), from = (req.num("page", 1) - 1) * rows;
            JSONArray list = new JSONArray();
            for (long i = Math.max(0, from); i < found.size() && i < from + rows; i++) {
                JSONObject p = found.get((int) i);
                list.put(new JSONObject().put("trainId", p.get("examId")).put("trainName", p.get("trainName"))
                        .put("createDate", p.optString("createDate")));
            }
            resp.put("total", found.size());
            resp.put("rows", list);
        });

        s.route("appPhone/examResultsListPhoneAction.action", (req, resp) -> {
            JSONArray rows = new JSONArray();
            for (JSONObject r : st.where("examResults", "userInfoId", req.param("userInfoId"))) {
                rows.put(r);
            }
            resp.put("total", rows.length());
            resp.put("rows", rows);
        });

        // sign-up for the practical exam: only after a passed formal exam, once
        s.route("appPhone/pmActExamPhoneAction.action", (req, resp) -> {
            JSONObject r = st.find("examResults", "userInfoId", req.param("userInfoId"));
            if (r == null) {
                resp.error("您还没有参加理论考试");
                return;
            }
            if (r.optInt("examFlag") != 1) {
                resp.error("理论考试未通过，不能报名实操考试");
                return;
            }
            if (r.optInt("actFlag") != 0) {
                resp.error("您已报名实操考试，请勿重复报名");
                return;
            }
            String level = req.has("posLevelId") ? req.param("posLevelId") : r.optString("posLevelId");
            JSONObject act = st.find("practicalExams", "posLevelId", level);
            if (act == null) {
                resp.error("暂无可报名的实操考试");
                return;
            }
            r.put("actFlag", 1);
            r.put("actId", act.getInt("actId"));
            r.put("actDate", act.getString("actDate"));
            r.put("actAddress", act.getString("actAddress"));
            r.put("signDate", Store.now());
            resp.message("报名成功");
        });
    }

    /** Why the user may not sit the formal exam now, or null when they may. */
    static String whyNot(Store st, JSONObject u) throws JSONException {
        if (u.optInt("payStatus") != 1) {
            return "请先缴纳报名费用";
        }
        int taken = 0;
        for (JSONObject a : st.where("examAttempts", "userId", u.get("userId"))) {
            if (!a.optBoolean("mock")) {
                if (a.optBoolean("passed")) {
                    return "您已通过理论考试";
                }
                taken++;
            }
        }
        // every paid sign-up (the first one and each make-up payment) allows one attempt
        int allowed = 0;
        for (JSONObject sign : st.where("signups", "userId", u.get("userId"))) {
            allowed += sign.optInt("paid") == 1 ? 1 : 0;
        }
        if (taken >= Math.max(1, allowed)) {
            return "您已参加过理论考试，如需补考请先缴纳补考费用";
        }
        return paper(st, u, false, 0) == null ? "暂无可参加的理论考试" : null;
    }

    /** The user's level: the level of their latest sign-up, else of their profile. */
    static String level(Store st, JSONObject u) throws JSONException {
        List<JSONObject> signs = st.where("signups", "userId", u.get("userId"));
        return signs.isEmpty() ? u.optString("levelId") : signs.get(signs.size() - 1).optString("posLevelId");
    }

    /** A mock paper of the product line (when given), else the paper of the user's level, else the first one. */
    static JSONObject paper(Store st, JSONObject u, boolean mock, long productLine) throws JSONException {
        List<JSONObject> papers = st.where("papers", "mock", mock);
        if (productLine > 0) {
            return first(papers, "dirId", productLine);
        }
        JSONObject p = first(papers, "posLevelId", level(st, u));
        return p != null ? p : papers.isEmpty() ? null : papers.get(0);
    }

    private static JSONObject first(List<JSONObject> rows, String field, Object value) {
        for (JSONObject r : rows) {
            if (Store.same(r.opt(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** The paper's head as the app reads it (SubjectTotalEntity). */
    static JSONObject head(JSONObject paper) throws JSONException {
        int n = paper.getJSONArray("questionIds").length();
        JSONObject h = new JSONObject();
        h.put("examId", paper.getInt("examId"));
        h.put("levelName", paper.getString("levelName"));
        h.put("examTime", paper.getInt("examTime"));
        h.put("questionNum", n);
        h.put("score", paper.getInt("score"));
        h.put("totalScore", (int) Math.round(n * paper.getDouble("questionMark")));
        return h;
    }

    /** The paper's questions (SubjectEntity); the formal exam's go without answer and analysis. */
    static JSONArray questions(Store st, JSONObject paper, boolean withAnswers) throws JSONException {
        JSONArray ids = paper.getJSONArray("questionIds");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject q = new JSONObject(st.find("questions", "id", ids.getString(i)).toString());
            if (!withAnswers) {
                q.remove("correctResult");
                q.remove("resultAnalysis");
            }
            q.put("examId", paper.getInt("examId"));
            q.put("questionMark", paper.getDouble("questionMark"));
            q.put("dataIndex", i);
            list.put(q);
        }
        return list;
    }

    /**
     * Scores the posted answers (results[i].id / .answer / .examId) against the bank and keeps the
     * attempt; wrong answers go to the wrong-answer book. Null when no answers to a known paper of
     * this kind (mock or formal) came.
     */
    static JSONObject score(Store st, JSONObject u, StubServer.Request req, boolean mock) throws JSONException {
        long n = req.num("resultsLength", 0);
        JSONObject paper = n > 0 ? st.find("papers", "examId", req.param("results[0].examId")) : null;
        if (paper == null || paper.optBoolean("mock") != mock) {
            return null;
        }
        long attemptId = st.nextId("examAttempts", "userExamId");
        double mark = paper.getDouble("questionMark"), score = 0;
        JSONArray results = new JSONArray();
        for (int i = 0; i < n; i++) {
            String p = "results[" + i + "].";
            JSONObject q = st.find("questions", "id", req.param(p + "id"));
            if (q == null || !paper.getJSONArray("questionIds").toString().contains("\"" + q.getString("id") + "\"")) {
                continue;
            }
            String answer = req.has(p + "answer") ? req.param(p + "answer") : "";
            boolean right = right(q, answer);
            score += right ? mark : 0;
            if (!right && !answer.isEmpty()) {
                keepWrong(st, u, q, answer, paper.getInt("examId"));
            }
            results.put(new JSONObject().put("id", q.getString("id")).put("answer", answer)
                    .put("examId", paper.getInt("examId")).put("userExamId", String.valueOf(attemptId))
                    .put("isCorrect", right ? 1 : 0).put("score", right ? mark : 0));
        }
        JSONObject a = new JSONObject();
        a.put("userExamId", attemptId);
        a.put("userId", u.get("userId"));
        a.put("examId", paper.getInt("examId"));
        a.put("mock", mock);
        a.put("score", score);
        a.put("totalScore", paper.getJSONArray("questionIds").length() * mark);
        a.put("passed", score >= paper.getDouble("score"));
        a.put("startTime", req.has("startTime") ? req.param("startTime") : Store.now());
        a.put("createDate", Store.now());
        st.table("examAttempts").put(a);
        return new JSONObject(a.toString()).put("results", results);
    }

    /**
     * Whether an answer is right: choices as a set of letters ("A,C," = "【A】【C】" = "AC"), true/false
     * as 1/0, blanks one by one ("【x】【y】"), anything else as the same text.
     */
    static boolean right(JSONObject q, String answer) throws JSONException {
        String correct = q.getString("correctResult");
        switch (q.getInt("questionSort")) {
            case SINGLE:
            case MULTIPLE:
                return !answer.isEmpty() && letters(answer).equals(letters(correct));
            case FILL:
                List<String> given = blanks(answer), wanted = blanks(correct);
                return !given.isEmpty() && given.equals(wanted);
            default:
                return !answer.isEmpty() && answer.trim().equals(correct.trim());
        }
    }

    private static TreeSet<Character> letters(String s) {
        TreeSet<Character> set = new TreeSet<>();
        for (char c : s.toUpperCase(Locale.ROOT).toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                set.add(c);
            }
        }
        return set;
    }

    private static List<String> blanks(String s) {
        List<String> list = new ArrayList<>();
        Matcher m = BLANK.matcher(s);
        while (m.find()) {
            list.add(m.group(1).trim());
        }
        return list;
    }

    /** Keeps (or refreshes) the user's wrong answer to a question. */
    static void keepWrong(Store st, JSONObject u, JSONObject q, String answer, int examId) throws JSONException {
        JSONObject row = null;
        for (JSONObject w : st.where("wrongAnswers", "userId", u.get("userId"))) {
            if (Store.same(w.get("questionId"), q.get("id"))) {
                row = w;
            }
        }
        if (row == null) {
            row = new JSONObject();
            row.put("errid", st.nextId("wrongAnswers", "errid"));
            row.put("userId", u.get("userId"));
            row.put("questionId", q.getString("id"));
            st.table("wrongAnswers").put(row);
        }
        row.put("answer", answer);
        row.put("examId", examId);
        row.put("createDate", Store.now());
    }

    /** The user's wrong-answer book: each question with its answer, analysis and the user's answer. */
    static JSONArray wrongAnswers(Store st, JSONObject u) throws JSONException {
        JSONArray list = new JSONArray();
        if (u == null) {
            return list;
        }
        for (JSONObject w : st.where("wrongAnswers", "userId", u.get("userId"))) {
            JSONObject q = new JSONObject(st.find("questions", "id", w.get("questionId")).toString());
            q.put("errid", w.getInt("errid"));
            q.put("answer", w.getString("answer"));
            q.put("examId", w.getInt("examId"));
            list.put(q);
        }
        return list;
    }

    /** A score as the app reads it with Double.valueOf: "15" or "12.5". */
    static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
