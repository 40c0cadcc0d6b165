package app.core;

/**
 * The consent settings: the AdMob publisher id and the privacy policy URL.
 */
public class FileNode {

    public String publisherId;
    public String privacyPolicyUrl;
}
