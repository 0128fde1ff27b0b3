// Stand-in for appcompat's ActionMode; only a dead branch of ActionClickListener calls its
// finish().
package androidx.appcompat.view;

public interface ActionMode {
    void finish();
}
