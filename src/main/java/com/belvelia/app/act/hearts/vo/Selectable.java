/*
 * Tracks a selected flag and an enabled flag for an entry of item type 4. After each select or
 * deselect it tells an optional SelectionListener. Code outside the package and subclasses can
 * change the flag only through select and deselect, both of which notify.
 */
package com.belvelia.app.act.hearts.vo;

public class Selectable implements DynamicItem {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    protected void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    private SelectionListener listener;

    public void select() {
        // The flag is stored before the callback so the listener can read isSelected. The callback
        // fires even if the flag was already set.
        setSelected(true);

        if (listener != null) {

            listener.onSelected();
        }
    }

    public void deselect() {
        setSelected(false);

        if (listener != null) {

            listener.onDeselected();
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {

        void onSelected();

        void onDeselected();
    }
}
