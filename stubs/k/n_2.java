// Stand-in for appcompat's MenuItemImpl (obfuscated k.n_2); only a dead branch of
// ActionClickListener touches it. No item here ever has an expanded action view, so there is
// nothing to collapse.
package k;

public class n_2 {
    public boolean collapseActionView() {
        return false;
    }
}
