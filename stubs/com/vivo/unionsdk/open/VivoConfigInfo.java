// Stand-in for the vivo union SDK (a sign-in and billing service, not rebuilt): only what the project calls.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
