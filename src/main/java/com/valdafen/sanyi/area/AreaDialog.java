/*
 * Walks an area hierarchy one level per request. load shows the children of a parent, or the top
 * level. open fetches the children of a tapped area and either descends into them or, on an empty
 * reply, completes the choice. path holds the areas descended into, and areas mirrors the
 * adapter's rows, so a click position maps to its CommArea. The loading flag blocks taps and Back
 * while a request is pending, so user actions start at most one request at a time.
 */
package com.valdafen.sanyi.area;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区县选择框。各级地区从服务器取（AREA_URL，参数 parentId，省一级为 0；回复 rows 为
 * CommArea 列表）。点中的地区没有下一级时，对话框关闭并把它交给 SelectedCall；
 * “返回”回到上一级。
 */
public class AreaDialog extends Dialog {
    public static final String AREA_URL = "appPhone/commAreaListJson.action";

    private final SelectedCall selectedCall;
    /**
     * Kept in the same order as the adapter's strings, so the position in onItemClick picks the
     * CommArea shown on that row.
     */
    private final List<CommArea> areas = new ArrayList<CommArea>();
    /** 已进入的各级地区，最后一个是当前列表的上级 */
    private final List<CommArea> path = new ArrayList<CommArea>();
    private final ArrayAdapter<String> adapter;
    private final TextView title;
    private final TextView state;
    private final TextView back;
    /**
     * Set when a request starts; cleared by show, by an empty result in open, or by fail.
     */
    private boolean loading;

    public AreaDialog(Context context, SelectedCall selectedCall) {
        super(context, R.style.widget_custom_dialog);
        this.selectedCall = selectedCall;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_list, null);
        setContentView(view);
        title = (TextView) view.findViewById(R.id.dialog_select_list_title);
        state = (TextView) view.findViewById(R.id.dialog_select_list_state);
        back = (TextView) view.findViewById(R.id.dialog_select_list_back);
        ListView listView = (ListView) view.findViewById(R.id.dialog_select_list_listview);
        adapter = new ArrayAdapter<String>(context, R.layout.dialog_select_list_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Taps during a request are ignored, so a second request cannot overlap and push
                // the wrong area onto path.
                if (!loading) {
                    open(areas.get(position));
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back drops the last entered area and reloads its parent's children. For example,
                // path [province, city] becomes [province], and the list shows that province's
                // cities. If one entry is left, path empties and the top level reloads.
                if (!loading && !path.isEmpty()) {
                    path.remove(path.size() - 1);
                    load(path.isEmpty() ? null : path.get(path.size() - 1));
                }
            }
        });
        // The dialog starts on the top level with an empty path, so Back is hidden.
        load(null);
    }

    /**
     * 取 parent 的下一级（parent 为 null 时取省一级）并显示。
     */
    private void load(final CommArea parent) {
        loading = true;
        title.setText(parent == null ? getContext().getString(R.string.dialog_area_title) : parent.getNodeFullName());
        // Back is shown only when there is a level to go up to.
        back.setVisibility(path.isEmpty() ? View.GONE : View.VISIBLE);
        showState(getContext().getString(R.string.widget_loading));
        request(parent, new Loaded() {
            @Override
            public void loaded(List<CommArea> list) {
                show(list);
            }
        });
    }

    /**
     * 点中一个地区：有下一级时进入下一级，没有时选定它。
     */
    private void open(final CommArea area) {
        // The title and path stay on the current level until the child list arrives.
        loading = true;
        showState(getContext().getString(R.string.widget_loading));
        request(area, new Loaded() {
            @Override
            public void loaded(List<CommArea> list) {
                // An empty child list marks a leaf: loading is cleared, the dialog closes, and the
                // area goes to the caller. A failed request goes to fail instead, so the dialog
                // stays open.
                if (list.isEmpty()) {
                    loading = false;
                    dismiss();
                    selectedCall.selectedArea(area);
                } else {
                    // The area joins path only after its children arrive, so a failed open leaves
                    // path, title and list on the previous level.
                    path.add(area);
                    title.setText(area.getNodeFullName());
                    back.setVisibility(View.VISIBLE);
                    show(list);
                }
            }
        });
    }

    private void request(CommArea parent, final Loaded loaded) {
        HttpAsynTask task = new HttpAsynTask(AREA_URL, new NetRequestCall<List<CommArea>>() {
            @Override
            public void onNetwork(String json) {
                // Network errors and server failures both end in fail, with the text they were
                // given.
                fail(json);
            }

            @Override
            public void success(DataControlResult<List<CommArea>> result) {
                // The result object is the list that putResponse parsed from rows.
                loaded.loaded(result.getResultObject());
            }

            @Override
            public void failed(String json) {
                fail(json);
            }
        });
        task.putParam("parentId", parent == null ? 0L : parent.getAreaId());
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                // Parses the reply's rows array into CommArea objects, which success then receives
                // as the result object.
                result.setResultObject(client.getList(CommArea.class, "rows"));
                return result;
            }
        });
        task.execute();
    }

    private void show(List<CommArea> list) {
        // Cleared before the rows are filled, so taps work again once the list is visible.
        loading = false;
        // areas and the adapter are rebuilt together, keeping row positions aligned.
        areas.clear();
        areas.addAll(list);
        adapter.clear();
        for (CommArea area : list) {
            adapter.add(area.getAreaName());
        }
        // Only load can reach this with an empty list, because open closes the dialog on an empty
        // reply.
        if (list.isEmpty()) {
            showState(getContext().getString(R.string.widget_no_data));
        } else {
            state.setVisibility(View.GONE);
        }
    }

    private void fail(String message) {
        loading = false;
        // A null or empty message falls back to the load-fail string; any other message from the
        // request is shown as it is.
        showState(message == null || message.length() == 0 ? getContext().getString(R.string.widget_load_fail) : message);
    }

    private void showState(String text) {
        state.setText(text);
        state.setVisibility(View.VISIBLE);
    }

    /**
     * Lets load and open share request while handling the child list differently.
     */
    private interface Loaded {
        void loaded(List<CommArea> list);
    }

    public interface SelectedCall {
        void selectedArea(CommArea area);
    }
}
