// Stand-in for AndroidX's RecyclerView.ViewHolder (obfuscated i0.U_2): holds one row's view.
package i0;

import android.view.View;

public class U_2 {
    public final View itemView;

    public U_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }
}
