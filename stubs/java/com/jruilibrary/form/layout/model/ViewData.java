/* Replacement for the maker's library com.jruilibrary: one option of a FormSpinner, the shown
 * label (key) and the value the form writes to the model. */
package com.jruilibrary.form.layout.model;

public class ViewData {

    private String key;
    private Object value;

    public ViewData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
