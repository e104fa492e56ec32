/*
 * Binds editable rows for AssEntityDes items. Each row's two EditTexts write back into the entity
 * currently attached to the row's ViewHolder. A binding flag stops the writes while the adapter
 * itself fills the fields. The delete link hands the row's entity and position to the
 * SubtantialView. The owner reads the edited data back through getAssEntityDes.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.model.AssEntityDes;
import com.valdafen.evalution.view.listview.SubtantialView;

import java.util.List;

/**
 * 实体性减值项目：每行一个项目的名称和减值价值，输入直接写回该行的 AssEntityDes
 * （价值为空或不是数字时为 null）。还没保存过的行（entityId 为 null）可以填名称，已保存的行名称不能改。
 * “删除”交给 subtantialView.deleteAss。
 */
public class SubtantialAdapter extends BaseAdapter {
    private List<AssEntityDes> assEntityDes;
    private LayoutInflater inflater;
    private SubtantialView subtantialView;

    public SubtantialAdapter(Context context, List<AssEntityDes> assEntityDes, SubtantialView subtantialView) {
        this.assEntityDes = assEntityDes;
        this.subtantialView = subtantialView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the same list the rows write into, so it always reflects what has been typed so far.
     */
    public List<AssEntityDes> getAssEntityDes() {
        return assEntityDes;
    }

    @Override
    public int getCount() {
        return assEntityDes.size();
    }

    @Override
    public Object getItem(int position) {
        return assEntityDes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_subtantial, parent, false);
            holder = new ViewHolder();
            holder.name = (EditText) convertView.findViewById(R.id.subName);
            holder.cost = (EditText) convertView.findViewById(R.id.subCost);
            holder.delete = (TextView) convertView.findViewById(R.id.subDelete);
            // Watchers are added only when a row is inflated and go through holder.entity, so
            // after recycling they update whichever entity the row is bound to now.
            holder.name.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Skipped while binding; otherwise the setText calls below would write the
                    // text straight back, for example trimming a stored name " A " to "A".
                    if (!holder.binding) {
                        holder.entity.setEntityName(s.toString().trim());
                    }
                }
            });
            holder.cost.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!holder.binding) {
                        // A blank or non-numeric entry stores null, so the cost field and the
                        // entity can disagree: typing "12a" leaves the text on screen but sets the
                        // cost to null.
                        holder.entity.setEntityCost(parseCost(s.toString()));
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AssEntityDes entity = assEntityDes.get(position);
        // 新加的行名称为 null：记为 ""（与空的输入框一致），页面据此提示“名称为空”
        if (entity.getEntityName() == null) {
            entity.setEntityName("");
        }
        // binding must be raised before holder.entity and the texts change, and lowered after,
        // because setText fires afterTextChanged synchronously.
        holder.binding = true;
        holder.entity = entity;
        holder.name.setText(entity.getEntityName());
        // Rows that already have an entityId keep their name fixed; only the cost can be edited on
        // them.
        holder.name.setEnabled(entity.getEntityId() == null);
        // A null cost shows as an empty field; 12.5 shows as "12.5", and very large values use
        // Double's own format, for example "1.0E7".
        holder.cost.setText(entity.getEntityCost() == null ? "" : String.valueOf(entity.getEntityCost()));
        holder.binding = false;
        // Replaced on every bind so the click always carries the entity and position of the row
        // being shown now, not the one the view first held.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtantialView.deleteAss(entity, position);
            }
        });
        return convertView;
    }

    /**
     * Examples: " 3 " gives 3.0, "1e3" gives 1000.0, "" or "  " gives null, and "abc" throws
     * NumberFormatException, which is caught and returns null.
     */
    private static Double parseCost(String text) {
        try {
            return text.trim().length() == 0 ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static class ViewHolder {
        EditText name;
        EditText cost;
        TextView delete;
        /** 当前显示的行 */
        AssEntityDes entity;
        /** 正在把 entity 填进输入框，此时不写回 */
        boolean binding;
    }

    /**
     * Empty before and on hooks, so the watchers above only implement afterTextChanged.
     */
    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
