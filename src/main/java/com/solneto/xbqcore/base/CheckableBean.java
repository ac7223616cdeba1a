/*
 * Wraps an item for selection lists: the data is fixed at construction, while the checked flag
 * starts false and can change.
 */
package com.solneto.xbqcore.base;

/**
 * An item with a checked state, for choice lists.
 */
public class CheckableBean<T> {
    private final T data;
    private boolean checked;

    public CheckableBean(T data) {
        this.data = data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public T getData() {
        return data;
    }
}
