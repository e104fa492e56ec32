/*
 * Fetches mobile course lists through StudyBiz, either all courses matching a keyword or the
 * user's collected ones, and hands each page to the CurriculumView given at construction. Both
 * queries report through the same getCurriculum callback. Its flag is true only for page 1, and
 * false for later pages and for failures.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.StudyBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.presenter.view.CurriculumView;

import java.util.List;

/**
 * 移动端课程
 */

public class CurriculuPresenter {
    /**
     * Receives every result. It is set once by the constructor and never replaced.
     */
    CurriculumView curriculumView;

    public CurriculuPresenter(CurriculumView curriculumView){
        this.curriculumView = curriculumView;
    }

    /**
     * 查询移动端所有课程
     */
    public void queryCurriculum(final int page, String keywor){
        StudyBiz.queryCurriculum(page, keywor, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<CurriculumModel> list = (List<CurriculumModel>)dataControlResult.getResultObject();
                // An empty page is passed on too: a search with no match empties the grid, and an
                // empty later page stops the load spinner.
                if(list != null){
                    // The page argument is final so the asynchronous callback can tell a first
                    // page from a continuation.
                    if(page == 1){
                        curriculumView.getCurriculum(list, true);
                    }else {
                        curriculumView.getCurriculum(list, false);
                    }
                }
            }

            @Override
            public void failed(String message) {
                // A failure reaches the view as a null list with the flag false, while the
                // onNetwork callback leaves the view untouched.
                curriculumView.getCurriculum(null, false);
            }

            @Override
            public void onNetwork(String message) {

            }
        });
    }



    /**
     * 查询收藏的所有课程
     */
    public void queryCollections(final int page, String keywor){
        StudyBiz.queryCollections(page, keywor, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<CurriculumModel> list = (List<CurriculumModel>)dataControlResult.getResultObject();
                // Same page rule as queryCurriculum: the first page is delivered with true and any
                // later page with false.
                if(page == 1){
                    curriculumView.getCurriculum(list, true);
                }else {
                    curriculumView.getCurriculum(list, false);
                }
            }

            @Override
            public void failed(String message) {
                curriculumView.getCurriculum(null, false);
            }

            @Override
            public void onNetwork(String message) {

            }
        });
    }
}
