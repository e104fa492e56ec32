/*
 * Shows a dialog that fetches teachers from the server, lists their names and reports the one
 * tapped. The constructor inflates the layout and starts the request at once. While loading, on
 * failure and with an empty list, a state text shows instead of the list. The adapter's names and
 * the teachers list are filled together from one result, so a list position maps to its teacher.
 */
package com.valdafen.sanyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.TeacherEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择老师：老师列表从服务器取（UrlConstant.SELECTTECHUSERACTION，回复 rows 为
 * TeacherEntity 列表）。点中一位后对话框关闭，并把他交给 SelectedCall。
 */
public class TeacherDialog extends Dialog {
    private final SelectedCall selectedCall;
    /**
     * Held in the same order as the adapter's names, so a clicked position indexes the right
     * teacher here.
     */
    private final List<TeacherEntity> teachers = new ArrayList<TeacherEntity>();
    private final ArrayAdapter<String> adapter;
    private final TextView state;

    public TeacherDialog(Context context, SelectedCall selectedCall) {
        super(context, R.style.widget_custom_dialog);
        this.selectedCall = selectedCall;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_list, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.dialog_select_list_title)).setText(R.string.dialog_teacher_title);
        state = (TextView) view.findViewById(R.id.dialog_select_list_state);
        ListView listView = (ListView) view.findViewById(R.id.dialog_select_list_listview);
        adapter = new ArrayAdapter<String>(context, R.layout.dialog_select_list_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed.
                dismiss();
                TeacherDialog.this.selectedCall.selectTeacher(teachers.get(position));
            }
        });
        load();
    }

    private void load() {
        showState(getContext().getString(R.string.widget_loading));
        HttpAsynTask task = new HttpAsynTask(UrlConstant.SELECTTECHUSERACTION, new NetRequestCall<List<TeacherEntity>>() {
            @Override
            public void onNetwork(String json) {
                showState(json);
            }

            @Override
            public void success(DataControlResult<List<TeacherEntity>> result) {
                List<TeacherEntity> list = result.getResultObject();
                // Both lists are cleared before they are refilled, so a repeated success replaces
                // the entries instead of appending to them.
                teachers.clear();
                teachers.addAll(list);
                adapter.clear();
                for (TeacherEntity teacher : list) {
                    adapter.add(teacher.getUserName());
                }
                if (list.isEmpty()) {
                    showState(getContext().getString(R.string.widget_no_data));
                } else {
                    // When there is data, the state line is hidden and only the list shows.
                    state.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String json) {
                // A null or empty failure text falls back to the generic load-failed string.
                showState(json == null || json.length() == 0 ? getContext().getString(R.string.widget_load_fail) : json);
            }
        });
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                // Parses the "rows" array into TeacherEntity objects and stores it as the result
                // object, which success reads back through getResultObject.
                result.setResultObject(client.getList(TeacherEntity.class, "rows"));
                return result;
            }
        });
        task.execute();
    }

    private void showState(String text) {
        state.setText(text);
        state.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the teacher tapped in the list, once per tap, after the dialog has closed.
     */
    public interface SelectedCall {
        void selectTeacher(TeacherEntity teacher);
    }
}
