/*
 * Checks how exam orders spread over the exam list's three tabs and that they stay apart from
 * ordinary orders. The first test seeds four exam orders and one ordinary order. It moves one exam
 * order into assessment through the inspection actions and closes another by editing its store
 * row, then checks each tab's rows and buttons. The second test edits an exam order through the
 * ordinary AddCar wizard and checks that it keeps its exam flag. It then sends exam submits aimed
 * at an ordinary order's ids and expects both to be rejected, with that order left unchanged.
 */
package com.valdafen.sanyi.evalexam;

import android.widget.ListView;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.ui.AddCar1Activity;
import com.valdafen.evalution.ui.AddCar2Activity;
import com.valdafen.evalution.ui.ValuationMethodActivity;
import com.valdafen.evalution.ui.WebViewActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The exam orders in their three tabs, decline one, resume one at its step; kept apart from ordinary orders. */
public class ExamEvalutionListTest extends ExamEvalTestCase {

    @Test
    public void examOrdersInTheirTabsDeclineAndResume() throws Exception {
        openExamList("13800900101");
        JSONObject u = user("13800900101");
        int declined = examOrder(u, "福田考试车");
        examOrder(u, "东风考试车");
        int assessing = examOrder(u, "重汽考试车");
        // Loading and then submitting the inspection, with isAcd and isTran 0, takes this order
        // out of pending; the in-progress tab then offers 估值方法 for it.
        post("/assessment/VehicleInspectionInfoAction.action", "acpId", String.valueOf(assessing));
        post("/assessment/VehicleInspectionSubmitAction.action", "aba.acpId", String.valueOf(assessing), "aba.isAcd", "0", "aba.isTran", "0");
        int done = examOrder(u, "解放考试车");
        synchronized (server.store) {
            // archived: the returned files (second half of the flow) close an order
            JSONObject c = server.store.find("cases", "acpId", done);
            // Phase done with an amount of 21.5 puts the order in the finished tab, where it is
            // shown as 21.5万.
            c.put("phase", "done");
            c.put("assAmount", 21.5);
        }
        pendingOrder(u, "普通委托车");

        ExamEvalutionListActicity list = reopenExamList();
        ListView pending = examTab(list, 0);
        // Only 福田 and 东风 stay pending: 重汽 has moved on, 解放 is done and the ordinary order is
        // listed elsewhere. The first row is expected to be the earliest order, the one declined
        // below.
        assertEquals(2, pending.getAdapter().getCount());
        assertEquals("福田考试车", text(row(pending, 0), R.id.item2));
        assertEquals("联系人:赵老师", text(row(pending, 0), R.id.name));
        // btn2 declines the order after a confirmation dialog; the tab then reloads by itself down
        // to one row, and the store marks the case refused.
        row(pending, 0).findViewById(R.id.btn2).performClick();
        clickInDialog("确认");
        waitForToast("提交成功");
        waitFor("reload", () -> pending.getAdapter().getCount() == 1);
        synchronized (server.store) {
            assertEquals("refused", server.store.find("cases", "acpId", declined).getString("phase"));
        }

        ListView inProgress = examTab(list, 1);
        assertEquals(1, inProgress.getAdapter().getCount());
        assertEquals("估值方法", text(row(inProgress, 0), R.id.btn1));
        row(inProgress, 0).findViewById(R.id.btn1).performClick();
        starts(list, ValuationMethodActivity.class);
        // The in-progress button stores the case's id in PlatformConstans.acpId before opening the
        // valuation screen.
        assertEquals(assessing, PlatformConstans.acpId);

        ListView finished = examTab(list, 2);
        assertEquals(1, finished.getAdapter().getCount());
        assertEquals("21.5万", text(row(finished, 0), R.id.total));
        row(finished, 0).findViewById(R.id.btn1).performClick();
        // The finished row's button opens the report web view, passing the case's acpId as an int
        // extra.
        assertEquals(done, starts(list, WebViewActivity.class).getIntExtra("acpId", 0));

        // the ordinary list holds only the ordinary order
        ListView ordinary = tab(reopenList(), 0);
        assertEquals(1, ordinary.getAdapter().getCount());
        assertEquals("普通委托车", text(row(ordinary, 0), R.id.item2));
    }

    @Test
    public void editThroughTheOrdinaryWizardKeepsAnExamOrder() throws Exception {
        openExamList("13800900102");
        JSONObject u = user("13800900102");
        int exam = examOrder(u, "福田考试车");
        int ordinary = pendingOrder(u, "普通委托车");
        ExamEvalutionListActicity list = reopenExamList();
        // The edit button of an exam row opens the ordinary first wizard step, prefilled from the
        // exam order's client data.
        row(examTab(list, 0), 0).findViewById(R.id.edit).performClick();
        AddCar1Activity step1 = next(list, AddCar1Activity.class);
        waitForRequests();
        assertEquals("烟台驾培中心", text(step1, R.id.carOwner));
        type(step1, R.id.contact, "钱老师");
        pickPhoto(step1, R.id.licenseId);
        clickAndWait(step1, R.id.sub);
        next(step1, AddCar2Activity.class);
        synchronized (server.store) {
            JSONObject c = server.store.find("cases", "acpId", exam);
            assertEquals(1, c.getInt("isExam"));
            assertEquals("钱老师", c.getString("contact"));
            // The user still has exactly two cases, so the edit updated the exam order in place
            // instead of creating another.
            assertEquals(2, server.store.where("cases", "userId", u.get("userId")).size());
        }
        assertEquals("联系人:钱老师", text(row(examTab(reopenExamList(), 0), 0), R.id.name));

        // the exam submits touch no ordinary order
        String vecId;
        synchronized (server.store) {
            vecId = server.store.find("cases", "acpId", ordinary).getString("vecId");
        }
        // The second-step exam submit given the ordinary order's vecId is refused as if that
        // vehicle did not exist.
        JSONObject answer = post("/assessment/ExamAssBizAcpSubmitSecondAction.action", "pev.vecId", vecId,
                "pev.vecTitle", "改名", "en.isFinish", "1");
        assertEquals("车辆信息不存在，请重新填写委托方信息", answer.getJSONArray("actionErrors").getString(0));
        // The first-step exam submit given the ordinary acpId is likewise refused; the store check
        // below shows that neither attempt changed the order or its vehicle.
        answer = post("/assessment/ExamAssBizAcpSubmitAction.action", "en.acpId", String.valueOf(ordinary),
                "en.lastAcpUser", u.getString("userId"), "en.contact", "改名");
        assertEquals("该委托不存在", answer.getJSONArray("actionErrors").getString(0));
        synchronized (server.store) {
            JSONObject c = server.store.find("cases", "acpId", ordinary);
            assertEquals(0, c.getInt("isExam"));
            assertEquals("王经理", c.getString("contact"));
            assertEquals("普通委托车", server.store.find("vehicles", "vecId", c.get("vecId")).getString("vecTitle"));
        }
    }
}
