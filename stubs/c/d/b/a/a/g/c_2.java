// Stand-in for the ads SDK's rewarded ad listener (c.d.b.a.a.g.c_2).
package c.d.b.a.a.g;

import c.d.b.a.d.a.ge;

public interface c_2 {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoStarted();

    void onRewardedVideoAdOpened();

    void onRewardedVideoCompleted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    /** The user earned the reward. */
    void a(ge reward);
}
