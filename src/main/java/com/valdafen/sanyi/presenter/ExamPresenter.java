/*
 * Connects the exam screens to ExamBiz and MessageBiz through one ExamView, which is the only
 * state it keeps. Each public method starts one asynchronous request and passes an anonymous
 * NetRequestCall, whose success, failed and onNetwork callbacks report back to the view. On
 * success the callback casts getResultObject() to the type that request returns:
 * SubjectTotalEntity for paper and in-progress exam info, a List of SubjectEntity for submitted
 * papers, error lists and exercises, a String for scores and save replies, and TotalShowModel for
 * totals. Most methods show a progress dialog first and close it from the callback.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.ExamBiz;
import com.valdafen.sanyi.biz.MessageBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;
import com.valdafen.sanyi.presenter.view.ExamView;

import java.util.List;

public class ExamPresenter {
    /**
     * The view that every callback of this presenter reports to; it is set once in the constructor
     * and never replaced.
     */
    ExamView examView;

    public ExamPresenter(ExamView examView) {
        this.examView = examView;
    }

    /**
     * 拿到试题数据
     *
     * @param keyId
     */
    public void getSubject(Long keyId, int productLine) {
        // The progress dialog opens before the request, so each callback path that ends the wait
        // must call closeProgress.
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.getSubject(keyId, productLine, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // If the cast or a view call throws, the exception is only printed, and the view
                // calls after the failing one do not run.
                try {
                    SubjectTotalEntity subjectTotalEntity = (SubjectTotalEntity) dataControlResult.getResultObject();
                    examView.getSubjectList(subjectTotalEntity.getSubjectEntityList());
                    examView.showInfo(subjectTotalEntity);
                    examView.closeProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }
    /**
     * Loads a formal exam paper by keyId and trainId. Unlike getSubject, it sends the header info
     * before the question list, and nothing catches exceptions thrown inside success.
     */
    public void getTrueSubject(Long keyId, Integer trainId) {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.getTrueSubject(keyId, trainId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                SubjectTotalEntity subjectTotalEntity = (SubjectTotalEntity) dataControlResult.getResultObject();
                examView.showInfo(subjectTotalEntity);
                examView.getSubjectList(subjectTotalEntity.getSubjectEntityList());
                examView.closeProgress();
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }

    /**
     * 提交试卷
     *
     * @param subjectList
     */
    public void submitTrueExam(List<SubjectEntity> subjectList, String date) {


        // Uses the two-argument showProgress overload, passing false, where the other requests
        // pass only the message.
        examView.showProgress(MyApplication.getContext().getString(R.string.is_submitting), false);
        ExamBiz.submitTrueExam(subjectList, date, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The reply is treated as the list of saved questions, so a null result would fail
                // at the size check below.
                List<SubjectEntity> subjectEntities = (List<SubjectEntity>) dataControlResult.getResultObject();
                // A non-empty list counts as a successful save. For example, three returned
                // entities give successsubmit(""), while an empty list closes progress and shows
                // "保存失败" instead.
                if (subjectEntities.size() > 0) {
                    examView.successsubmit("");
                    examView.closeProgress();
                } else {
                    examView.closeProgress();
                    examView.showMessage("保存失败");
                }
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();

            }
        });
    }

    /**
     * 提交练习试卷
     *
     * @param subjectList
     */
    public void submitDemoExam(List<SubjectEntity> subjectList) {
        examView.showProgress(MyApplication.getContext().getString(R.string.is_submitting));
        ExamBiz.submitDemoExam(subjectList, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The practice reply is the total score as a String, and it is passed unchanged to
                // successsubmit.
                String totalScore = (String) dataControlResult.getResultObject();
                examView.successsubmit(totalScore);
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }

    /**
     * 拿到错题集合
     *
     * @param keyId
     */
    public void getErrorList(Long keyId) {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.getErrorList(keyId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The reply is cast straight to a question list and shown in the same view method
                // that getSubject uses.
                examView.getSubjectList((List<SubjectEntity>) dataControlResult.getResultObject());
                examView.closeProgress();
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }


    /**
     * 拿到试题数据
     *
     * @param keyId
     */
    public void getExercises(int keyId) {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        // Same flow as getErrorList, but keyed by an int and served by ExamBiz.exercises.
        ExamBiz.exercises(keyId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                examView.getSubjectList((List<SubjectEntity>) dataControlResult.getResultObject());
                examView.closeProgress();
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }

    public void saveExercises(int keyId) {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.saveExercises(keyId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // Here the progress closes before successsubmit, so the view receives the server's
                // String with the dialog already gone.
                examView.closeProgress();
                examView.successsubmit((String) dataControlResult.getResultObject());
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }

    public void deleteError(String keyId) {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.deleteError(keyId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The reply object is ignored, and the view always gets the fixed text "删除成功".
                examView.successsubmit("删除成功");
                examView.closeProgress();
            }

            @Override
            public void failed(String err) {
                examView.closeProgress();
                examView.showMessage(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }

    public void getIsexamShow() {
        examView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ExamBiz.getIsexaming(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // A null result means there is no exam to show, so showInfo is skipped but the
                // progress still closes.
                if (dataControlResult.getResultObject() != null) {
                    SubjectTotalEntity result = (SubjectTotalEntity) dataControlResult.getResultObject();
                    examView.showInfo(result);
                }
                examView.closeProgress();
            }

            @Override
            public void failed(String err) {
                examView.showMessage(err);
                examView.closeProgress();
            }

            @Override
            public void onNetwork(String err) {
                // Unlike the other requests in this class, the no-network path here also closes
                // the progress.
                examView.noNetwork();
                examView.closeProgress();
            }
        });
    }

    public void getTotalShow() {
        // No progress dialog is shown for the totals request, and its failures go to showTotalFail
        // rather than showMessage.
        MessageBiz.getTotal(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                if (dataControlResult.getResultObject() != null) {
                    TotalShowModel totalShowModel = (TotalShowModel) dataControlResult.getResultObject();
                    if (totalShowModel != null)
                        examView.showTotalSuccess(totalShowModel);
                }
            }

            @Override
            public void failed(String err) {
                examView.showTotalFail(err);
            }

            @Override
            public void onNetwork(String err) {
                examView.noNetwork();
            }
        });
    }
}
