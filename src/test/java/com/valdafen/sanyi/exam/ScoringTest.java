package com.valdafen.sanyi.exam;

import com.valdafen.sanyi.biz.ExamBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.SubjectEntity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ScoringTest extends ExamSteps {

    /**
     * The server scores from its bank, not from what the app posts: a posted right answer or mark
     * counts for nothing, answers to questions off the paper are ignored; choices count in any
     * order, blanks with spaces around them.
     */
    @Test
    public void serverScoresFromItsBank() throws Exception {
        loginToHome("13800500051", "pw0051");
        List<SubjectEntity> answers = new ArrayList<>();
        answers.add(answer("1001", "A", "A", 100.0));          // wrong, whatever it claims
        answers.add(answer("1002", "D,A,B", null, null));      // right: 5
        answers.add(answer("1004", "【 收益现值 】【清算价格】", null, null));  // right: 5
        answers.add(answer("1010", "【10】", null, null));      // not on the mock paper
        final String[] score = new String[1];
        ExamBiz.submitDemoExam(answers, new NetRequestCall() {
            @Override
            public void onNetwork(String json) {
            }

            @Override
            public void success(DataControlResult json) {
                score[0] = (String) json.getResultObject();
            }

            @Override
            public void failed(String json) {
                score[0] = json;
            }
        });
        waitFor("the score", () -> score[0] != null);
        assertEquals("10", score[0]);
        List<JSONObject> wrong;
        synchronized (server.store) {
            wrong = server.store.where("wrongAnswers", "userId", user("13800500051").get("userId"));
        }
        assertEquals(1, wrong.size());
        assertEquals("1001", wrong.get(0).getString("questionId"));
    }

    static SubjectEntity answer(String id, String answer, String claimedResult, Double claimedMark) {
        SubjectEntity s = new SubjectEntity();
        s.setId(id);
        s.setExamId(11);
        s.setAnswer(answer);
        s.setCorrectResult(claimedResult);
        s.setQuestionMark(claimedMark);
        return s;
    }
}
