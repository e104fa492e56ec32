/* Replacement for the maker's library com.jruilibrary: one choice of an OptionDialog, a shown
 * label (key) and its value. */
package com.jruilibrary.widget.spinner;

public class OptionModel {

    private String key;
    private int value;

    public OptionModel(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
