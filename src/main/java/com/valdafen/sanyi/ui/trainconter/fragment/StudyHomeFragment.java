/*
 * Hosts three child fragments under a title bar and switches between them with a radio group.
 * onCreateView binds the views, hides and disables the back image, registers this fragment as the
 * group's listener, fills the fragments list and shows the first one. Each later checked change
 * replaces the content of the framget container with the fragment at the matching index.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 学习首页
 */
public class StudyHomeFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {


    @InjectView(R.id.r1)
    RadioButton r1;
    @InjectView(R.id.r2)
    RadioButton r2;
    @InjectView(R.id.r3)
    RadioButton r3;
    @InjectView(R.id.radio_group)
    RadioGroup radioGroup;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;

    List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_home, container, false);

        ButterKnife.inject(this, view);
        view.findViewById(R.id.img_back).setVisibility(View.GONE);
        view.findViewById(R.id.img_back).setEnabled(false);
        bar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        radioGroup.setOnCheckedChangeListener(this);


        fragments.add(new CurriculumFragment());
        fragments.add(new CollectionsFragment());
        fragments.add(new AllNoteListFragment());

        // Index 0 is the same page that onCheckedChanged selects for R.id.r1.
        addFragment(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }

    private void addFragment(int position) {
        if (fragments != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace removes whatever child fragment is in the container before adding the chosen
            // one, so only one page is attached at a time.
            transaction.replace(R.id.framget, fragments.get(position)).commit();

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Check ids map to list positions 0, 1 and 2; any other id leaves the current page in
        // place.
        if (i == R.id.r1) {
            addFragment(0);
        }

        if (i == R.id.r2) {
            addFragment(1);
        }
        if (i == R.id.r3) {
            addFragment(2);
        }
    }
}
