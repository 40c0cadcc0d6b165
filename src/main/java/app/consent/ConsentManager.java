/*
 * Decides whether ads may be personalized, persists that answer and reports the manager ready once
 * an answer exists. onInit loads the stored answer, builds the form controller and asks the
 * consent SDK for the user's status, with a 2500 ms timeout that writes back the stored answer.
 * Outside the EEA, or for a PERSONALIZED or NON_PERSONALIZED status, the answer is written
 * directly. For UNKNOWN, the consent form is shown and its result is written. The updated flag
 * lets only the first of the SDK callback and the timeout act, and release sets it and disables
 * the form so no late callback writes.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.lifecycle.ManagerBase;

import app.core.AppInitializer;
import app.binding.FeatureKeys;
import app.core.prefs.PreferenceFlag;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentManager extends ManagerBase {
    public static final ConsentManager INSTANCE = new ConsentManager();
    public Context activity;
    public ConsentFormController formController;
    /**
     * In-memory copy of the answer; persistPersonalized keeps it in step with personalizedPref.
     */
    public boolean personalized;
    /**
     * this is last consent answer from user; AdManager reads it for the ad request
     */
    public static PreferenceFlag personalizedPref =
            FeatureKeys.adsPersonalizedKey;
    public ConsentUpdateListener updateListener;

    /**
     * posts the runnable with a delay once the manager is initialized
     */
    public static void postIfEnabled(ConsentManager manager, Runnable runnable, long delay) {
        // Before initialize() the runnable is dropped, not queued. ConsentUpdateListener is built
        // inside onInit, after initialize has set initialized, so its timeout does get posted.
        if (manager.initialized) {
            manager.handler.postDelayed(runnable, delay);
        }
    }

    public void requestConsent() {
        // On a form error the current answer is kept instead of the form's false.
        ConsentFormController.ConsentResultCallback callback =
                (error, isPersonalized) -> persistPersonalized(error ? personalized : isPersonalized);
        // Requires onInit to have run first, or formController is null.
        if (!formController.isDisabled) {
            formController.resultListener = callback;
            ConsentForm form = formController.consentForm;
            // A missing or malformed privacy policy URL leaves no form; the error result makes the
            // callback rewrite the current answer.
            if (form == null) {
                if (formController.resultListener != null) {
                    formController.resultListener.onResult(true, false);
                }
            } else {
                form.load();
            }
        }
    }

    public final void persistPersonalized(boolean value) {
        personalized = value;
        personalizedPref.write(value);
        // notifyReady fires listeners only the first time, so later answers update the stored
        // value without a second ready event.
        notifyReady();
    }

    public static void setPersonalized(ConsentManager manager, boolean value) {
        manager.persistPersonalized(value);
    }

    public static boolean isPersonalized(ConsentManager manager) {
        return manager.personalized;
    }

    @Override
    public void onInit(Activity activity) {
        this.activity = activity;

        // Starting from the stored answer gives a failed or timed-out update a value to write
        // back.
        personalized = personalizedPref.read(false);

        URL privacyPolicyUrl = null;
        try {
            // A malformed URL leaves privacyPolicyUrl null, so the controller is built without a
            // form.
            privacyPolicyUrl = new URL(AppInitializer.consentSettings.privacyPolicyUrl);
        } catch (MalformedURLException ignored) {
            // no action
        }

        formController = new ConsentFormController(activity, privacyPolicyUrl);

        String[] publisherIds = {AppInitializer.consentSettings.publisherId};
        // Created before the request is sent, so the 2500 ms timeout is already pending when the
        // SDK answers.
        updateListener = new ConsentUpdateListener(2500);
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        consentInformation.requestConsentInfoUpdate(publisherIds, updateListener);
    }

    @Override
    public void release() {
        // Cuts every path that could still write an answer: form callbacks return early,
        // requestConsent skips the form, and a pending SDK update or timeout sees updated and
        // returns.
        formController.resultListener = null;
        formController.formListener.dismissed = true;
        formController.isDisabled = true;
        updateListener.updated = true;
        this.activity = null;
    }

    private class ConsentUpdateListener implements ConsentInfoUpdateListener {
        public boolean updated;

        public ConsentUpdateListener(long timeout) {
            postIfEnabled(ConsentManager.this, this::onTimeout, timeout);
        }

        public final void onTimeout() {
            if (updated) {
                return;
            }
            onFailedToUpdateConsentInfo("timeout");
        }

        @Override
        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
            // User's consent status successfully updated.
            if (updated) return;
            updated = true;

            // Only a request location known to be outside the EEA takes this branch, and it does
            // so whatever consentStatus is.
            if (!ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
                // consent is disabled, personalized Ads are fine
                setPersonalized(ConsentManager.this, true);
                return;
            }

            if (consentStatus == ConsentStatus.PERSONALIZED) {
                setPersonalized(ConsentManager.this, true);
            }
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                setPersonalized(ConsentManager.this, false);
            }
            // Here the answer waits for the form, so ready is reported only when the form's result
            // or error arrives.
            if (consentStatus == ConsentStatus.UNKNOWN) {
                requestConsent();
            }
        }

        @Override
        public void onFailedToUpdateConsentInfo(String errorDescription) {
            if (updated) return;
            updated = true;
            // User's consent status failed to update.
            Log.e("MY","onFailedToUpdateConsentInfo = " + errorDescription);
            // Writes back the current value so the manager still becomes ready.
            setPersonalized(ConsentManager.this, isPersonalized(ConsentManager.this));
        }
    }
}
