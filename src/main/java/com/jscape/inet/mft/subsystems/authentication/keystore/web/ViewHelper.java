package com.jscape.inet.mft.subsystems.authentication.keystore.web;

/**
 * The request-scope bean the key-generation pages read as viewHelper: the challenge that the form
 * posts back in its hidden field c, and the file formats that the SSH page offers.
 */
public class ViewHelper {
    private final String formChallenge;
    private final String[] generateKeyFileFormats;

    /**
     * The array is kept as given and returned as is, so it is shared with the caller.
     */
    public ViewHelper(String formChallenge, String[] generateKeyFileFormats) {
        this.formChallenge = formChallenge;
        this.generateKeyFileFormats = generateKeyFileFormats;
    }

    public String getFormChallenge() {
        return formChallenge;
    }

    public String[] getGenerateKeyFileFormats() {
        return generateKeyFileFormats;
    }
}
