// Stand-in for AndroidX's FragmentPagerAdapter (obfuscated K_2): the page count, page factory and
// page titles the ViewPager and TabLayout stand-ins read.
package androidx.fragment.app;

public abstract class K_2 {
    private final G_2 fragmentManager;

    public K_2(G_2 fm) {
        this.fragmentManager = fm;
    }

    /** The fragment manager whose activity hosts the pages. */
    public G_2 getFragmentManager() {
        return fragmentManager;
    }

    public abstract int getCount();

    public abstract q_2 getItem(int position);

    public abstract CharSequence getPageTitle(int position);
}
