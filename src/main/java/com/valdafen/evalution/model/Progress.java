/*
 * Holds one step of a progress display (two image resource ids, a done flag and a label) and draws
 * it into a grid cell holder. buildView first hides every view in the holder. It then shows the
 * label and the icon that matches the flag, and finally turns on the connector lines and arrows
 * chosen by the cell's position. The position sets only connectors: positions 2 and 8 draw the
 * same, as do 1 and 7, and 5 and 11.
 */
package com.valdafen.evalution.model;

import android.text.TextUtils;
import android.view.View;

import com.valdafen.evalution.adapter.GridViewAdapter;

/**
 * 进度信息
 */
public class Progress {
    /**
     * icon1 is drawn when state is true and icon2 when it is false; both are passed straight to
     * ImageView.setImageResource.
     */
    private int icon1,icon2;
    /**
     * Stored as a Boolean but unboxed by getState and buildView, so a null state passed to the
     * constructor throws there.
     */
    private Boolean state;
    private String text;

    public Progress(int icon1, int icon2, Boolean state, String text) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.state = state;
        this.text = text;
    }

    public int getIcon1() {
        return icon1;
    }

    public void setIcon1(int icon1) {
        this.icon1 = icon1;
    }

    public int getIcon2() {
        return icon2;
    }

    public void setIcon2(int icon2) {
        this.icon2 = icon2;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 生成view
     *
     * @param holder
     * @param position
     */
    public void buildView(GridViewAdapter.Holder holder, int position) {
        // Each call starts with every view hidden, so nothing shown for an earlier bind of this
        // holder stays visible unless this position turns it on again.
        holder.text.setVisibility(View.INVISIBLE);
        holder.icon.setVisibility(View.INVISIBLE);
        holder.below_line.setVisibility(View.INVISIBLE);
        holder.top_line.setVisibility(View.INVISIBLE);
        holder.l_line.setVisibility(View.INVISIBLE);
        holder.r_line.setVisibility(View.INVISIBLE);
        holder.xjt.setVisibility(View.INVISIBLE);
        holder.zjt.setVisibility(View.INVISIBLE);
        holder.rjt.setVisibility(View.INVISIBLE);
        // A null or empty label leaves both text and icon hidden, but the connectors below are
        // still drawn, so a blank cell can still link its neighbours.
        if (!TextUtils.isEmpty(text)) {
            holder.text.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.text.setText(text);
            if (state) {
                holder.icon.setImageResource(icon1);
            } else {
                holder.icon.setImageResource(icon2);
            }
        }
        // Positions with no case, 9 and any value above 11, show no connector. For example,
        // position 5 turns on top_line, l_line, xjt and zjt, while position 10 shows only r_line.
        switch (position) {
            case 0:
                holder.r_line.setVisibility(View.VISIBLE);
                holder.rjt.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.l_line.setVisibility(View.VISIBLE);
                holder.r_line.setVisibility(View.VISIBLE);
                holder.rjt.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.below_line.setVisibility(View.VISIBLE);
                holder.l_line.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.below_line.setVisibility(View.VISIBLE);
                holder.r_line.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.l_line.setVisibility(View.VISIBLE);
                holder.r_line.setVisibility(View.VISIBLE);
                holder.zjt.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.top_line.setVisibility(View.VISIBLE);
                holder.l_line.setVisibility(View.VISIBLE);
                holder.xjt.setVisibility(View.VISIBLE);
                holder.zjt.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.top_line.setVisibility(View.VISIBLE);
                holder.r_line.setVisibility(View.VISIBLE);
                holder.xjt.setVisibility(View.VISIBLE);
                holder.rjt.setVisibility(View.VISIBLE);
                break;
            case 7:
                holder.l_line.setVisibility(View.VISIBLE);
                holder.r_line.setVisibility(View.VISIBLE);
                holder.rjt.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.below_line.setVisibility(View.VISIBLE);
                holder.l_line.setVisibility(View.VISIBLE);
                break;
            case 9:
                break;
            case 10:
                holder.r_line.setVisibility(View.VISIBLE);
                break;
            case 11:
                holder.top_line.setVisibility(View.VISIBLE);
                holder.l_line.setVisibility(View.VISIBLE);
                holder.xjt.setVisibility(View.VISIBLE);
                holder.zjt.setVisibility(View.VISIBLE);
                break;
        }
    }

}
