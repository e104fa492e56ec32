/*
 * Hosts the first page's record list. onCreateView inflates the layout and binds recordlistview,
 * onResume starts a refresh on each resume, and onDestroyView unbinds.
 */
package com.valdafen.evalution.evalutionexam.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.evalutionexam.view.ExamEvalutionListView1;

/**
 * 待受理
 */

public class ExamEvalutionFragment1 extends Fragment {
    @InjectView(R.id.recordlistview)
    ExamEvalutionListView1 recordlistview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.examevalution_fragment1,container,false);
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on the binding done in onCreateView, because the field stays null between
        // onDestroyView and the next view creation.
        recordlistview.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the reference to the destroyed view.
        ButterKnife.reset(this);
    }
}
