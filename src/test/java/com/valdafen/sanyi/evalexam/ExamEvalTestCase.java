package com.valdafen.sanyi.evalexam;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.eval.EvalTestCase;

import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the practical-exam evaluation tests (phones 138009xxxxx). */
public abstract class ExamEvalTestCase extends EvalTestCase {

    /** Logs a paid account in from the start and opens the exam list from the home tile. */
    protected ExamEvalutionListActicity openExamList(String phone) throws Exception {
        home = loginToHome(phone, "pw" + phone.substring(7));
        return reopenExamList();
    }

    protected ExamEvalutionListActicity reopenExamList() throws Exception {
        click(home, R.id.lin_shic);
        return next(home, ExamEvalutionListActicity.class);
    }

    /** The list of tab 0-2 once its request answered. */
    protected static ListView examTab(ExamEvalutionListActicity list, int index) throws Exception {
        ((android.support.design.widget.TabLayout) list.findViewById(R.id.tab)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = list.getSupportFragmentManager().getFragments().get(index);
        ListView lv = (ListView) f.getView().findViewById(R.id.widget_base_list_listview);
        waitFor("list " + index, () -> !((android.support.v4.widget.SwipeRefreshLayout) lv.getParent()).isRefreshing());
        return lv;
    }

    /** An exam order entered as the exam wizard enters it (client, then vehicle), pending; returns its acpId. */
    protected static int examOrder(JSONObject user, String title) throws Exception {
        JSONObject first = post("/assessment/ExamAssBizAcpSubmitAction.action", "en.lastAcpUser", user.getString("userId"),
                "en.carOwner", "烟台驾培中心", "en.contact", "赵老师", "en.contactTel", "13912345678", "en.dealType", "0");
        post("/assessment/ExamAssBizAcpSubmitSecondAction.action", "pev.vecId", first.getJSONObject("pev").getString("vecId"),
                "pev.vecTitle", title, "pev.vinCode", "LFWSRXRJ5KA200001", "pev.vecModelNo", "CA4250P66K24T1A1E5",
                "pev.brandId", "1", "pev.regDate", "2018-03-10", "en.isFinish", "1");
        return first.getJSONObject("en").getInt("acpId");
    }
}
