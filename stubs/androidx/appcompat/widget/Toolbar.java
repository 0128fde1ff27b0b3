// Stand-in for appcompat's Toolbar: a horizontal bar with a clickable navigation button ("<")
// and a title (android:title). Field mExpandedMenuPresenter is the expanded-action-view presenter
// that a dead branch of ActionClickListener reads; nothing sets it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar extends LinearLayout {
    /** The expanded-action-view menu presenter: the expanded menu item. */
    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;
    private final Button navigationButton;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new Button(context);
        navigationButton.setText("<");
        navigationButton.setVisibility(View.GONE);
        addView(navigationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setPadding(24, 0, 24, 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (attrs != null) {
            int titleRes = attrs.getAttributeResourceValue(ANDROID_NS, "title", 0);
            if (titleRes != 0) titleView.setText(titleRes);
            else if (attrs.getAttributeValue(ANDROID_NS, "title") != null) {
                titleView.setText(attrs.getAttributeValue(ANDROID_NS, "title"));
            }
        }
    }

    /** Shows the navigation button; a click on it reaches the listener. */
    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
        navigationButton.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }
}
