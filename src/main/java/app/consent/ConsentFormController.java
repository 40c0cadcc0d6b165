/*
 * Wraps the consent SDK's form and turns its listener callbacks into one result callback. Given a
 * privacy policy URL, it builds a form offering personalized and non-personalized options and
 * shows it as soon as loading finishes. A load error, a failed show and a close each report
 * through resultListener: errors give error=true and isPersonalized=false, and a close gives
 * isPersonalized true only for a PERSONALIZED status. Setting dismissed on formListener makes
 * every later callback do nothing.
 */
package app.consent;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.URL;

public class ConsentFormController {
    public interface ConsentResultCallback {
        void onResult(boolean error, boolean isPersonalized);
    }

    public ConsentForm consentForm;
    public FormListener formListener = new FormListener();
    public boolean isDisabled;
    public ConsentResultCallback resultListener;

    /**
     * null privacyPolicyUrl means consent is disabled
     */
    public ConsentFormController(Context activity, URL privacyPolicyUrl) {
        // With no URL, consentForm stays null, and ConsentManager.requestConsent reports that as
        // an error result.
        if (privacyPolicyUrl == null) return;

        consentForm =
                new ConsentForm.Builder(activity, privacyPolicyUrl)
                        .withListener(formListener)
                        .withPersonalizedAdsOption()
                        .withNonPersonalizedAdsOption()
                        .build();
    }

    class FormListener extends ConsentFormListener {
        public boolean dismissed;

        @Override
        public void onConsentFormLoaded() {
            if (dismissed) return;

            try {
                // A failure while showing goes through the error path, so the result callback
                // still gets an error result.
                consentForm.show();
            } catch (Throwable e) {
                onConsentFormError(" consentForm.show() hasException " + e.getMessage());
            }
        }

        @Override
        public void onConsentFormError(String errorDescription) {
            if (dismissed) return;

            if (resultListener != null) resultListener.onResult(true, false);
        }

        @Override
        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
            if (dismissed) return;

            if (resultListener != null)
                resultListener.onResult(
                        false, consentStatus == ConsentStatus.PERSONALIZED);
        }
    }
}
