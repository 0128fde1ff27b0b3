// Stand-in for AndroidX's FragmentPagerAdapter: the page count, page factory and page titles the
// ViewPager and TabLayout stand-ins read.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment manager whose activity hosts the pages. */
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public abstract CharSequence getPageTitle(int position);
}
