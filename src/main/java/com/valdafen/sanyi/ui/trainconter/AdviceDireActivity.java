/*
 * Browses a tree of advice categories, starting at root id 0. Tapping an entry whose forum id is 0
 * descends into it: its id and a path label go onto two parallel stacks, and the presenter is
 * asked for its children, which arrive through getDire. Tapping any other entry opens
 * AdviceActivity for that forum. Back climbs up by reading the stacks, and the activity finishes
 * only when the current id equals the root id.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.AdviceDireListlAdapter;
import com.valdafen.sanyi.model.AdviceDireModel;
import com.valdafen.sanyi.presenter.AdviceDirePresenter;
import com.valdafen.sanyi.presenter.view.AdviceDireView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class AdviceDireActivity extends BaseActivity implements AdviceDireView {

    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.marketing_train)
    TextView marketingTrain;
    @InjectView(R.id.listview)
    ListView listview;

    /**
     * Refilled in place by getDire; the item listener indexes it by position.
     */
    List<AdviceDireModel> adviceDireModels = new ArrayList<>();
    AdviceDireListlAdapter adviceDireListlAdapter;

    int rootId;
    int currentDireid;
    String currentdireName;

    AdviceDirePresenter adviceDirePresenter;

    /**
     * routeStack and routeStackName are pushed and popped together, so entries at the same depth
     * pair a category id with its path label. Both start out holding the root.
     */
    Stack routeStack = new Stack();   //控制目录后退
    Stack routeStackName = new Stack();   //控制目录后退

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_dire);
        ButterKnife.inject(this);

        adviceDireListlAdapter = new AdviceDireListlAdapter(this, adviceDireModels);
        listview.setAdapter(adviceDireListlAdapter);

        rootId = 0;
        currentDireid = rootId;
        routeStack.push(currentDireid);

        // The root label is read from the view at start, so it is whatever text the layout gives
        // the path view.
        currentdireName = marketingTrain.getText() + "";
        routeStackName.push(currentdireName);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AdviceDireModel adviceDireModel = adviceDireModels.get(position);
                // A forum id of 0 means descend into this entry's category instead of opening a
                // forum.
                if (adviceDireModel.getForumId() == 0) {
                    routeStack.push(adviceDireModel.getCategoryId());
                    currentDireid = adviceDireModel.getCategoryId();

                    // The label appends the shown name to the current path text. With path text A
                    // and entry B the label is A/B, and a further tap on C gives A/B/C.
                    currentdireName = marketingTrain.getText() + "/" + adviceDireModel.getShowName();
                    routeStackName.push(currentdireName);

                    queryDire();
                } else {
                    Intent intent = new Intent(AdviceDireActivity.this, AdviceActivity.class);
                    intent.putExtra(AdviceActivity.FORUMID, adviceDireModel.getForumId());
                    startActivity(intent);
                }

            }
        });

        adviceDirePresenter = new AdviceDirePresenter(this);
        adviceDirePresenter.queryAdviceDire(rootId);
    }


    /**
     * Requests the children of currentDireid and shows its label, so both fields must be set
     * before the call.
     */
    void queryDire() {
        adviceDirePresenter.queryAdviceDire(currentDireid);
        marketingTrain.setText(currentdireName);
    }

    @Override
    public void getDire(List<AdviceDireModel> adviceDireModels) {
        this.adviceDireModels.clear();
        this.adviceDireModels.addAll(adviceDireModels);
        adviceDireListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (rootId == currentDireid) {     //如果当前已经是根目录
            finish();
        } else {
            // Example with stack [0,5,7] and current 7. The first back pops 7 and peeks 5 into
            // current, leaving [0,5]. The second back pops 5 and peeks 0 into current, leaving
            // [0]. A third back finishes.
            if (currentDireid == (Integer) routeStack.peek()) {
                routeStack.pop();
                routeStackName.pop();
                // The Integer casts rely on routeStack holding only boxed ints pushed from int
                // ids.
                currentDireid = (Integer) routeStack.peek();
                currentdireName = (String) routeStackName.peek();
            } else {
                // Taken when the current id differs from the top: the popped entry itself becomes
                // current.
                currentDireid = (Integer) routeStack.pop();
                currentdireName = (String) routeStackName.pop();
            }
            // Reloads the chosen level and writes its label back into the path view.
            queryDire();
        }
    }
}
