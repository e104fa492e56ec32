/*
 * Shows a course's notes and lets the user add one. newInstance hands in the existing records and
 * the course id and name. onCreateView binds the views, attaches ListAdapter and creates the
 * CurriculumInfoPresenter. Saving builds a RecordModel from the note text and the signed-in user,
 * passes it to the presenter and disables the save button. The refresh callback then puts the
 * saved record at the front of recordModels and redraws the list. ListAdapter reads recordModels
 * directly, so that single list object is the state the fragment and the adapter share.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.presenter.CurriculumInfoPresenter;
import com.valdafen.sanyi.presenter.view.CurriculumInfoView;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.trainconter.activity.NoteInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteListFragment extends BaseFragment implements CurriculumInfoView{


    @InjectView(R.id.list)
    ListView list;
    @InjectView(R.id.save)
    Button save;
    @InjectView(R.id.note)
    EditText note;
    /**
     * Held by reference. setRecordModels stores the caller's list, and refresh clears and refills
     * that same object, so the caller sees the new order too.
     */
    List<RecordModel> recordModels = new ArrayList<RecordModel>();
    int courseId = 0;
    String courseName;
    CurriculumInfoPresenter curriculumInfoPresenter;
    ListAdapter  listAdapter = new ListAdapter();

    public static NoteListFragment newInstance(List<RecordModel> recordModels,int courseId,String courseName){
        NoteListFragment noteListFragment = new NoteListFragment();
        noteListFragment.setRecordModels(recordModels);
        noteListFragment.setCourseId(courseId);
        noteListFragment.setCourseName(courseName);
        return noteListFragment;
    }

    public List<RecordModel> getRecordModels() {
        return recordModels;
    }

    public void setRecordModels(List<RecordModel> recordModels) {
        this.recordModels = recordModels;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notel, container, false);
        ButterKnife.inject(this, view);
        list.setAdapter(listAdapter);
        // Created after injection and given this fragment as its CurriculumInfoView.
        curriculumInfoPresenter = new CurriculumInfoPresenter(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it_Data = new Intent(getActivity(), NoteInfoActivity.class);
                // Position i indexes recordModels directly, which matches the adapter because it
                // serves the same list in the same order.
                it_Data.putExtra("keyId",recordModels.get(i));
                startActivity(it_Data);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, which is why refresh checks note and save for null before
        // touching them.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        RecordModel recordModel = new RecordModel();
        // Only the exact empty string is rejected; text made only of spaces still counts as a
        // note.
        if(!note.getText().toString().equals("")){
            recordModel.setContent(note.getText().toString());

            Long userId  = ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId();
            // Converts the Long user id through its string form; an id beyond int range makes
            // Integer.valueOf throw NumberFormatException.
            recordModel.setUserId(Integer.valueOf(userId.toString()));
            recordModel.setUserName(((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserName());
            recordModel.setCourseId(courseId);
            recordModel.setCourseName(courseName);
            curriculumInfoPresenter.saveNoteInfo(recordModel);
            // Disabled to block a second save while this one is pending; refresh and delectCollect
            // enable it again.
            save.setEnabled(false);
        }else{
            setToastMessage("笔记不能为空",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void getCurriculum(CurriculumModel curriculum) {

    }

    @Override
    public void addCollect() {

    }

    @Override
    public void delectCollect() {
        // Re-enables saving. getCurriculum and addCollect above have empty bodies.
        save.setEnabled(true);
    }

    @Override
    public void refresh(RecordModel recordModel) {
        // A null record only re-enables the button below; the list and the note text stay as they
        // were.
        if(recordModel !=null){
            if (note != null) {
                setToastMessage("保存成功",Toast.LENGTH_SHORT);
                note.setText("");
            }
           // Builds the new order in a temporary list and copies it back, because the adapter
           // reads the recordModels field itself. For [A, B] and a saved C, the list becomes [C,
           // A, B].
           List<RecordModel> recordModelList  = new ArrayList<RecordModel>();
            recordModelList.add(recordModel);
            recordModelList.addAll(recordModels);
            recordModels.clear();
            recordModels.addAll(recordModelList);
            listAdapter.notifyDataSetChanged();
        }
        // Checked because the view may already be destroyed when this callback arrives.
        if (save != null) {
            save.setEnabled(true);
        }
    }


    /**
     * Serves recordModels as one row per record, each showing the record's content and creation
     * date.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return recordModels.size();
        }

        @Override
        public Object getItem(int i) {
            return recordModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is just the position, so ids shift when refresh prepends a record.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            // A new row is inflated and its two TextViews are cached in a ViewHolder tag; recycled
            // rows reuse that holder and skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_note_fragment, viewGroup, false);

                holder = new ViewHolder();

                holder.content = (TextView) view.findViewById(R.id.content);
                holder.createDate = (TextView) view.findViewById(R.id.createDate);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();

            }
            RecordModel recordModel = (RecordModel)getItem(i);
            holder.content.setText(recordModel.getContent());

            holder.createDate.setText(recordModel.getCreateDate());
            return view;
        }
    }

    static class ViewHolder {

        TextView content;
        TextView createDate;

    }
}
