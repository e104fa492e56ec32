/*
 * Shows the user's notes in a NoteListView and opens NoteInfoActivity for the tapped note, passing
 * its RecordModel as an extra; each onResume asks the list to refresh.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.trainconter.activity.NoteInfoActivity;
import com.valdafen.sanyi.widget.listview.NoteListView;

/**
 * 描述：我的笔记。NoteListView 按课程分组列出用户的全部笔记（可搜索、分页），
 * 点击一条打开 NoteInfoActivity。
 */
public class AllNoteListFragment extends BaseFragment {
    /**
     * Kept as a field because the click listener and onResume both use it after onCreateView
     * returns.
     */
    NoteListView noteListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_note_list, container, false);
        noteListView = (NoteListView) view.findViewById(R.id.all_note_listview);
        // The click listener goes on the inner ListView that NoteListView holds under
        // widget_base_list_listview, because that list reports the tapped position.
        ListView listView = (ListView) noteListView.findViewById(R.id.widget_base_list_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // NoteListView turns the position back into a note; a null result opens nothing.
                RecordModel recordModel = noteListView.getItem(i);
                if (recordModel != null) {
                    Intent intent = new Intent(getActivity(), NoteInfoActivity.class);
                    intent.putExtra(NoteInfoActivity.KEYID, recordModel);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到这一页都重新取第一页，笔记在课程里新增后也能看到
        noteListView.setRefreshing(true);
    }
}
