// Stand-in for an ads SDK object holding a Context (dead branch: DialogClickListener kind 4 only).
package ads;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
