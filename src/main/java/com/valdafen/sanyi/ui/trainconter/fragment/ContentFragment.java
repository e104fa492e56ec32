/*
 * Shows one block of course text in a fragment. newInstance stores the text and a course id in
 * plain fields. onSaveInstanceState writes both to the bundle and onCreate reads them back, so a
 * fragment recreated by the system keeps its text. onCreateView then puts that text into the bound
 * view.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.base.BaseFragment;

/**
 * 描述：课程
 */
public class ContentFragment extends BaseFragment {
    @InjectView(R.id.content)
    TextView content;
    String contentStr;

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
    /**
     * The fields are set directly instead of through fragment arguments, so after recreation they
     * come back only through the saved-state path below.
     */
    public static ContentFragment newInstance(String contentStr, int id) {
        ContentFragment contentFragment = new ContentFragment();
        contentFragment.setCourseId(id);
        contentFragment.setContentStr(contentStr);
        return contentFragment;
    }

    int courseId = 0;

    private static final String STATE_CONTENT_STR = "content_str";
    private static final String STATE_COURSE_ID = "course_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, and then the values set by newInstance are kept as
        // they are.
        if (savedInstanceState != null) {
            contentStr = savedInstanceState.getString(STATE_CONTENT_STR);
            courseId = savedInstanceState.getInt(STATE_COURSE_ID, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CONTENT_STR, contentStr);
        outState.putInt(STATE_COURSE_ID, courseId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        ButterKnife.inject(this, view);
        // A null contentStr leaves the view's text empty.
        content.setText(contentStr);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
