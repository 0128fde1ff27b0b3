// Stand-in for AndroidX's ViewPager: shows one page of a FragmentPagerAdapter at a time. The pages are
// made when the pager is first attached to a window or measured (not in setAdapter): each fragment
// gets its host activity, then its onCreateView(inflater, pager) view is kept as a child; only the
// current one is visible.
package androidx.viewpager.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /** Told when another page becomes the current one. */
    public interface OnPageChangeListener {
        /**
         * Only onPageSelected here, while AndroidX's interface also has onPageScrolled and
         * onPageScrollStateChanged.
         */
        void onPageSelected(int position);
    }

    private FragmentPagerAdapter adapter;
    private int currentItem;
    private boolean pagesMade;
    private final List<View> pageViews = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        pageViews.clear();
        this.adapter = adapter;
        currentItem = 0;
        pagesMade = false;
        if (isAttachedToWindow()) makePages();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null) return;
        int count = adapter.getCount();
        if (count == 0) return;
        int position = Math.max(0, Math.min(item, count - 1));
        if (position == currentItem) return;
        currentItem = position;
        showCurrent();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(position);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        makePages();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        makePages();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes every page at once, unlike AndroidX's ViewPager, which by default creates only the
     * current page and one on each side.
     */
    private void makePages() {
        if (pagesMade || adapter == null) return;
        pagesMade = true;
        Activity host = hostActivity();
        LayoutInflater inflater = host != null ? host.getLayoutInflater() : LayoutInflater.from(getContext());
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = adapter.getItem(i);
            fragment.attachHost(host);
            View page = fragment.onCreateView(inflater, this);
            pageViews.add(page);
            if (page != null && page.getParent() == null) addView(page);
        }
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < pageViews.size(); i++) {
            View page = pageViews.get(i);
            if (page != null) page.setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
    }

    private Activity hostActivity() {
        if (adapter.getFragmentManager() != null && adapter.getFragmentManager().getActivity() != null) {
            return adapter.getFragmentManager().getActivity();
        }
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
