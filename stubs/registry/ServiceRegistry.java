// Stand-in for the ads SDK's service registry (dead branch: DialogClickListener kind 4 only).
package registry;

import ads.AdUtils;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final AdUtils adUtils = new AdUtils();
}
