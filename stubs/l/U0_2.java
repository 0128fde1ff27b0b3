// Stand-in for appcompat's Toolbar expanded-action-view menu presenter (obfuscated l.U0_2); only
// a dead branch of ActionClickListener touches it: field b, the expanded menu item.
package l;

import k.n_2;

public class U0_2 {
    public n_2 b;
}
