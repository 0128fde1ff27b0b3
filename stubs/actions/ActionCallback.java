// Stand-in for the ads SDK's OnInitializationCompleteListener: called once MobileAds has initialised.
package actions;

public interface ActionCallback {
    void onAction();
}
