// Stand-in for an ads SDK action waiting on a dialog answer (dead branch: DialogClickListener
// kind 3 only).
package ads;

public interface PendingAction {
    void proceed();
}
