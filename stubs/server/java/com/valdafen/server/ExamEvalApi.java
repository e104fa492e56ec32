/*
 * Part of the backend replacement (stubs/server): the practical-exam evaluation (实操考试评估). Its
 * orders are the cases of EvalApi's order model with isExam 1: the exam lists show only those, and
 * the exam wizard's two submits make and fill only those. Once entered, an exam order goes through
 * the same requests as an ordinary one (the exam lists open the same screens, and their "edit" the
 * ordinary wizard, whose submits keep the order's isExam).
 * - ExamAssBizAcpSubmitAction: wizard step 1, the client; a new order (a draft) with its empty
 *   vehicle. It sends no isFinish: the exam wizard always goes on to the vehicle.
 * - ExamAssBizAcpSubmitSecondAction: steps 2 and 3, the vehicle; en.isFinish=1 makes the draft a
 *   pending order (待受理).
 */
package com.valdafen.server;

import org.json.JSONException;
import org.json.JSONObject;

class ExamEvalApi {
    static void register(StubServer s) {
        Store st = s.store;

        // the three tabs: this user's exam orders in one phase
        s.route("/assessment/ExamPendingAssessmentCarListJsonAction", (req, resp) -> EvalApi.list(st, req, resp, 1, "pending"));
        s.route("/assessment/ExamAssessAssessmentCarListJsonAction", (req, resp) -> EvalApi.list(st, req, resp, 1, "assess"));
        s.route("/assessment/ExamFinishAssessmentCarListJsonAction", (req, resp) -> EvalApi.list(st, req, resp, 1, "done"));

        s.route("/assessment/ExamAssBizAcpSubmitAction", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject c = null;
            if (en.optLong("acpId") > 0) {
                c = examCase(st, en.get("acpId"));
                if (c == null) {
                    resp.error("该委托不存在");
                    return;
                }
            } else {
                Object uid = en.optLong("lastAcpUser") > 0 ? en.get("lastAcpUser") : req.session.get("userId");
                JSONObject u = uid == null ? null : st.find("users", "userId", uid);
                if (u == null) {
                    resp.error("请重新登录");
                    return;
                }
                c = EvalApi.newCase(st, u.getLong("userId"), 1);
            }
            EvalApi.saveClient(st, c, en, req);
            resp.message("保存成功");
            resp.put("pev", EvalApi.vehicleOf(st, c));
            resp.put("en", EvalApi.caseView(c));
        });

        s.route("/assessment/ExamAssBizAcpSubmitSecondAction", (req, resp) -> {
            JSONObject pev = req.bean("pev");
            JSONObject v = pev.optLong("vecId") == 0 ? null : st.find("vehicles", "vecId", pev.get("vecId"));
            JSONObject c = v == null ? null : examCase(st, v.get("acpId"));
            if (c == null) {
                resp.error("车辆信息不存在，请重新填写委托方信息");
                return;
            }
            EvalApi.saveVehicle(st, v, pev);
            if ("1".equals(req.param("en.isFinish")) && "draft".equals(c.optString("phase"))) {
                c.put("isFinish", 1);
                c.put("phase", "pending");
            }
            resp.message("保存成功");
            resp.put("pev", v);
            resp.put("aba", EvalApi.caseView(c));
        });
    }

    /** The exam order with this id; null for none or an ordinary one. */
    static JSONObject examCase(Store st, Object acpId) throws JSONException {
        JSONObject c = EvalApi.findCase(st, acpId);
        return c != null && c.optLong("isExam") == 1 ? c : null;
    }
}
