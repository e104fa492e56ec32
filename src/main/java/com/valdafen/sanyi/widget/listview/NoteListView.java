/*
 * Shows the current user's study records in a base list view that fetches its items from a server.
 * The constructor sets the request path and parameters, responseHanle turns the reply's "rows"
 * array into RecordModel objects, and getView draws each record. The course name is shown only
 * when it differs from the name in the row above.
 */
package com.valdafen.sanyi.widget.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.ui.base.MyBaseListView;

import java.util.List;

public class NoteListView
        extends MyBaseListView<RecordModel> {
    public NoteListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUrl("/appStudy/appStudyRecordListJson.action");
        // The server is asked to sort by course_id, and the heading logic in getView relies on
        // records of one course arriving next to each other.
        putParam("sort", "course_id");

        // The user id is read when the view is constructed, so the application's person model must
        // already be set by then.
        putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates its layout and stores a holder in its tag. A recycled row reuses the
        // holder already stored there, so the lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_note_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RecordModel item = getItem(position);

        if (item != null) {
            // The course name is hidden when the previous record has the same name. For records of
            // courses A, A, B, the name shows on rows 0 and 2 only. Both items and their course
            // names must be non-null for the equals call.
            if (position > 0) {
                RecordModel item1 = getItem(position - 1);
                if (item.getCourseName().equals(item1.getCourseName())) {
                    viewHolder.courseName.setVisibility(View.GONE);
                    viewHolder.content.setText(item.getContent());
                    viewHolder.createDate.setText(item.getCreateDate());

                } else {
                    viewHolder.courseName.setVisibility(View.VISIBLE);
                    viewHolder.courseName.setText(item.getCourseName());
                    viewHolder.content.setText(item.getContent());
                    viewHolder.createDate.setText(item.getCreateDate());
                }

            } else {
                viewHolder.courseName.setVisibility(View.VISIBLE);
                viewHolder.courseName.setText(item.getCourseName());
                viewHolder.content.setText(item.getContent());
                viewHolder.createDate.setText(item.getCreateDate());
            }


        }


        return convertView;
    }

    /**
     * The three fields are filled by ButterKnife.inject, using the ids in their annotations.
     */
    static class ViewHolder {
        @InjectView(R.id.courseName)
        TextView courseName;
        @InjectView(R.id.content)
        TextView content;
        @InjectView(R.id.createDate)
        TextView createDate;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * The parsed list replaces the result object, and the same result instance is returned.
     */
    @Override
    protected DataControlResult responseHanle(DataControlResult dataControlResult, HttpJSONSynClient jsonSynClient) {
        List<RecordModel> list = jsonSynClient.getList(RecordModel.class, "rows");
        dataControlResult.setResultObject(list);
        return dataControlResult;
    }
}
