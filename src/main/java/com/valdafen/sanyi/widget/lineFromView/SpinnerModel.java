/*
 * Pairs the label a SpinnerDialog lists with a value of any type that the chosen item hands back.
 */
package com.valdafen.sanyi.widget.lineFromView;

/**
 * 下拉选项：显示文字与对应的值。
 */
public class SpinnerModel {
    private String text;
    private Object value;

    public SpinnerModel(String text, Object value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public Object getValue() {
        return value;
    }
}
