/*
 * Self-contained paged list widget. A pull or setRefreshing(true) resets page to 1, a load-more
 * increments it, and both call request, which sends the stored params plus page and rows through
 * HttpAsynTask. The subclass's responseHanle turns the reply into a List. On success the list
 * replaces the data (page 1) or is appended to it, ListAdapter reads that data, and getView hands
 * each row to the subclass. page is shared state: request takes a snapshot of it, and a failed or
 * empty load-more rolls it back so the next load asks for the same page again.
 */
package com.valdafen.sanyi.ui.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.jruilibrary.widget.UISearchView;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 自带搜索栏和下拉刷新、上拉加载的分页列表：向 url 提交 putParam 设置的参数以及
 * page（从 1 开始）、rows（每页 ROWS 条），子类在 responseHanle 中把这一页的 List&lt;T&gt;
 * 放进结果，在 getView 中画每一行。刷新替换数据，加载追加数据。搜索栏提交的文字作为
 * keyWord 参数（空时不发送）重新取第一页。创建后不自动取数据，调用 setRefreshing(true) 开始。
 */
public abstract class MyBaseListView<T> extends LinearLayout {
    /**
     * The page size is sent as rows. A page shorter than this is not treated as the end; only an
     * empty page is.
     */
    private static final int ROWS = 10;

    protected Context context;
    protected UISearchView uiSearchView;
    private final RefreshLayout refreshLayout;
    private final ListAdapter adapter = new ListAdapter();
    private final List<T> data = new ArrayList<T>();
    /**
     * A LinkedHashMap keeps insertion order, so each task receives the parameters in the order
     * they were first put, and putting a key again replaces its value in place.
     */
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    private String url;
    private int page = 1;

    public MyBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_base_list_view, this, true);
        uiSearchView = (UISearchView) findViewById(R.id.widget_base_list_search);
        refreshLayout = (RefreshLayout) findViewById(R.id.widget_base_list_refresh);
        ListView listView = (ListView) findViewById(R.id.widget_base_list_listview);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from the first page, which makes the success callback
                // clear the old rows.
                page = 1;
                request();
            }
        });
        refreshLayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // page is incremented before the request; if the request fails or returns an empty
                // page, the callback sets it back.
                page++;
                request();
            }
        });
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent));
        uiSearchView.setSearchViewListener(new UISearchView.SearchViewListener() {
            @Override
            public void searchViewCallText(String text) {
                // An empty search text is stored as null rather than as an empty string.
                putParam("keyWord", text == null || text.length() == 0 ? null : text);
                setRefreshing(true);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 每次请求都带上的参数；null 值不发送。
     */
    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * 第 position 行的数据；越界时返回 null。
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * true：显示刷新圈并重新取第一页；false：只收起刷新圈。
     */
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            page = 1;
            request();
        }
    }

    private void request() {
        // This is a snapshot of page for this request. The callbacks compare against it rather
        // than the live field, which a later pull or load may already have changed. Example: page
        // is 3 when the load fires and the reply is empty, so page goes back to 2.
        final int requestPage = page;
        HttpAsynTask task = new HttpAsynTask(url, new NetRequestCall() {
            @Override
            public void onNetwork(String json) {
                fail(requestPage, json);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void success(DataControlResult result) {
                refreshLayout.setRefreshing(false);
                List<T> list = (List<T>) result.getResultObject();
                // Only a first-page reply clears the rows, so a refresh replaces the data and a
                // load-more appends to it.
                if (requestPage == 1) {
                    data.clear();
                }
                if (list != null) {
                    data.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // An empty later page means there is no more data. page is set back so the next
                // load requests the same page again instead of skipping ahead.
                if (requestPage > 1 && (list == null || list.isEmpty())) {
                    page = requestPage - 1;
                    Toast.makeText(context, PlatformConstans.CodeFactroy.LOAD_FINISH_MSG, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failed(String json) {
                fail(requestPage, json);
            }
        });
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            task.putParam(entry.getKey(), entry.getValue());
        }
        // The paging values are added after the custom params on every request.
        task.putParam("page", requestPage);
        task.putParam("rows", ROWS);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                return responseHanle(result, client);
            }
        });
        task.execute();
    }

    /**
     * Shared by network and server failures: it stops the spinner, rolls back a load-more page and
     * shows the message. A failed first page leaves the old rows in place because nothing is
     * cleared.
     */
    private void fail(int requestPage, String message) {
        refreshLayout.setRefreshing(false);
        if (requestPage > 1) {
            page = requestPage - 1;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 画第 position 行（与 BaseAdapter.getView 相同）。
     */
    protected abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * 从回复中取出这一页的 List&lt;T&gt;，放进 result（setResultObject），在后台线程执行。
     */
    protected abstract DataControlResult responseHanle(DataControlResult result, HttpJSONSynClient client);

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // This reads the list directly; the outer getItem is the bounds-checked version for
            // callers.
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return MyBaseListView.this.getView(position, convertView, parent);
        }
    }
}
