// Stand-in for Material's MaterialButtonToggleGroup.OnButtonCheckedListener (obfuscated m2.f).
package m2;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface f {
    void a(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
}
