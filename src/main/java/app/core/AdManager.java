/*
 * Static holder for ad state plus a few asset and resource helpers. initialize reads the ad flags
 * and calls reloadAds, which tears down any previous banner, interstitial and rewarded ad. When
 * ads are enabled, reloadAds then builds one shared AdRequest and new ad objects. attachBanner
 * remembers its container so a later reload can re-attach the new banner. loadAssetTree builds an
 * in-memory tree of bundled asset names for findAssetPaths to walk.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.BannerAd;
import app.ads.InterstitialAd;
import app.ads.RewardedAd;
import app.binding.FeatureKeys;
import app.content.loader.ContentLoader;
import app.content.model.ContentNode;

import com.ixnonia.engine.extensions.ArrayListE;
import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Content;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;

/**
 * Contains data for ads.
 */
public class AdManager {
    public static boolean adsEnabled;
    public static boolean personalizedAds;
    /**
     * appContext is set by initialize and used for ads, while applicationContext is set by
     * loadContent; both hold the application context, not an activity.
     */
    public static Context appContext;
    public static ArrayListE<ContentNode> assetTree;
    public static Context applicationContext;

    public static Content content;

    public static AdRequest adRequest;
    public static ViewGroup adContainer;

    public static BannerAd bannerAd;
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardAd;
    public static Resources resources;

    /**
     * Any failure is rethrown wrapped in a RuntimeException, and content then keeps its previous
     * value.
     */
    public static void loadContent(Context context) {

        applicationContext = context.getApplicationContext();
        ContentLoader loader = new ContentLoader(applicationContext.getAssets(), "content");
        try {
            content = loader.loadContent();

        } catch(Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lists the whole asset tree from the asset root; findAssetPaths returns null until this has
     * run.
     */
    public static void loadAssetTree(Context context) {

        AssetManager assets = context.getAssets();

        try {
            assetTree = listAssets("", assets);

        } catch(Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Recursively lists files and folders into a tree structure.
     * @param path The path to list.
     * @param assets The asset manager.
     * @throws IOException If the assets cannot be listed.
     */
    public static ArrayListE<ContentNode> listAssets(String path, AssetManager assets) throws IOException {

        // Normalizing on every call strips the separator that a root-level join adds: at the root,
        // path is "", so child "img" gives fullPath "/img", which the recursive call turns into
        // "img".
        path = normalizePath(path);

        ArrayListE<ContentNode> nodes = new ArrayListE<>();

        String[] children = assets.list(path);

        // A null listing becomes a null children field, which findAssetPaths treats as not found.
        if(children == null) {
            return null;
        }

        for(String child : children) {

            ContentNode node = new ContentNode();
            nodes.add(node);
            node.name = child;

            String fullPath = path + File.separator + child;

            node.children = listAssets(fullPath, assets);
        }

        return nodes;
    }

    /**
     * Depends on resources having been set by AppInitializer.initialize.
     */
    public static String getString(int id) {
        return resources.getString(id);
    }

    /**
     * Removes at most one separator from each end: "/a/b/" becomes "a/b", but "//a" only becomes
     * "/a".
     */
    public static String normalizePath(String path) {

        if(path.startsWith(File.separator)) {
            path = path.substring(1);
        }

        if(path.endsWith(File.separator)) {
            path = path.substring(0, path.length() - 1);
        }

        return path;
    }

    /**
     * Adds all of the files in [path] to a list.
     *
     * Example
     *
     * The asset tree contains these files
     *
     * - example
     * -- root
     * --- a.png
     * --- b.png
     * --- child
     * ---- c.png
     *
     * findAssetPaths("example/root")
     *
     * files = [
     * example/root/a.png,
     * example/root/b.png,
     * example/root/child
     * ]
     */
    public static ArrayListE<String> findAssetPaths(String path) {

        path = normalizePath(path);

        ArrayListE<ContentNode> nodes = assetTree;

        // Each fragment must exactly match a node name at its depth; "example/root" first finds
        // "example" among the top nodes, then "root" among its children.
        String[] fragments = path.split(File.separator);

        for(int i = 0; i < fragments.length; i++) {

            if(nodes == null) {
                return null;
            }

            String fragment = fragments[i];
            ContentNode matching = nodes.firstOrNull(node -> node.name.equals(fragment));

            if(matching == null) {
                return null;
            }

            nodes = matching.children;
        }

        String normalizedPath = path;

        // Lists only one level down, folders alongside files, each prefixed with the normalized
        // path.
        return nodes.map(node -> normalizedPath + File.separator + node.name);
    }

    /**
     * Initializes the ad manager.
     * @param context A context.
     */
    public static void initialize(Context context) {

        AdManager.appContext = context.getApplicationContext();

        // Both flags default to true when never stored, and they must be read before reloadAds,
        // which branches on them.
        AdManager.adsEnabled = FeatureKeys.adsEnabledKey.read(true);
        AdManager.personalizedAds = FeatureKeys.adsPersonalizedKey.read(true);

        reloadAds();
    }

    /**
     * Tears down existing ads and, if ads are enabled, re-creates them.
     */
    public static void reloadAds() {

        // Old ads are disconnected first: their listeners and queued handler callbacks are cleared
        // so nothing fires on stale objects, and the banner view is destroyed and detached.
        if(bannerAd != null) {
            bannerAd.adView.setAdListener(null);
            bannerAd.handler.removeCallbacksAndMessages(null);
            bannerAd.adView.destroy();

            if(bannerAd.adView.getParent() != null) {
                ((ViewGroup) bannerAd.adView.getParent()).removeView(bannerAd.adView);
            }
        }

        if(interstitialAd != null) {
            interstitialAd.interstitial.setAdListener(null);
            interstitialAd.handler.removeCallbacksAndMessages(null);
            interstitialAd.closedSignal.clear();
            interstitialAd.loadedSignal.clear();
            interstitialAd.openedSignal.clear();
            interstitialAd.rewardSignal.clear();
        }

        if(rewardAd != null) {
            rewardAd.handler.removeCallbacksAndMessages(null);
            rewardAd.destroyed = true;
        }

        if(adsEnabled) {

            // Non-personalized requests carry the AdMob "npa" extra set to "1"; the resulting
            // request is shared by all three ads.
            if(personalizedAds) {
                adRequest = new AdRequest.Builder().build();

            } else {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                adRequest = builder.build();
            }

            MobileAds.initialize(appContext, appContext.getString(R.string.admob_app_id));

            bannerAd = new BannerAd(
                    appContext,
                    appContext.getString(R.string.admob_bottom_banner),
                    adRequest);

            interstitialAd = new InterstitialAd(
                    appContext,
                    appContext.getString(R.string.admob_interstitial),
                    adRequest);

            rewardAd = new RewardedAd(
                    appContext,
                    appContext.getString(R.string.admob_reward),
                    adRequest);

            // Places the new banner in the container remembered by an earlier attachBanner call.
            if(adContainer != null) {
                attachBanner(adContainer);
            }
        }
    }

    /**
     * Attaches the banner to the parent.
     * @param parent The parent.
     */
    public static void attachBanner(ViewGroup parent) {

        // The container is stored even when ads are off, so a later reloadAds with ads enabled can
        // still place the banner.
        AdManager.adContainer = parent;

        if(!adsEnabled) {
            return;
        }

        // A view can have only one parent, so the banner is detached from any previous container
        // first.
        if(bannerAd.adView.getParent() != null) {
            ((ViewGroup) bannerAd.adView.getParent()).removeView(bannerAd.adView);
        }

        parent.addView(bannerAd.adView);
    }

    /**
     * Returns true only when ads are enabled and a loaded interstitial was shown.
     */
    public static boolean showInterstitial() {

        if(adsEnabled && interstitialAd.interstitial.isLoaded()) {
            interstitialAd.interstitial.show();
            return true;
        }

        return false;
    }
}
