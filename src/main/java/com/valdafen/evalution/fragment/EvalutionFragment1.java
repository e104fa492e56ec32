/*
 * Fragment that inflates evalution_fragment1 and binds its list field with ButterKnife. The field
 * is set in onCreateView and cleared in onDestroyView, so it is only usable between those calls.
 */
package com.valdafen.evalution.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.view.listview.EvalutionListView1;

public class EvalutionFragment1 extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.evalution_fragment1, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and relies on the view bound in onCreateView.
        recordlistview.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @InjectView(R.id.recordlistview)
    EvalutionListView1 recordlistview;
}
