// Stand-in for appcompat's MenuItemImpl; only a dead branch of ActionClickListener touches it. No
// item here ever has an expanded action view, so there is nothing to collapse.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public boolean collapseActionView() {
        return false;
    }
}
